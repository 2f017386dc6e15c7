/*
 * Binds each of five menu types from JjceModMenus to the screen class the client builds when that
 * menu opens. It runs only on the client, through the mod event bus, once client setup fires.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.client.gui.CCTOScreen;
import net.mcreator.jjce.client.gui.CustomCtGUIScreen;
import net.mcreator.jjce.client.gui.DoubleTechniqueScreen;
import net.mcreator.jjce.client.gui.StatsScreen;
import net.mcreator.jjce.client.gui.TestingScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JjceModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The registrations run on the main thread through enqueueWork rather than on the parallel
		// setup worker that delivers this event.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(JjceModMenus.CUSTOM_CT_GUI.get(), CustomCtGUIScreen::new);
			MenuScreens.m_96206_(JjceModMenus.TESTING.get(), TestingScreen::new);
			MenuScreens.m_96206_(JjceModMenus.CCTO.get(), CCTOScreen::new);
			MenuScreens.m_96206_(JjceModMenus.STATS.get(), StatsScreen::new);
			MenuScreens.m_96206_(JjceModMenus.DOUBLE_TECHNIQUE.get(), DoubleTechniqueScreen::new);
		});
	}
}
