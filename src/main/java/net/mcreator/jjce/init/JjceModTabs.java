/*
 * Holds the mod's deferred register for creative tabs and adds one mod entry to each of three
 * vanilla tabs. On each tab-contents event it compares the tab key and adds at most one entry.
 */
package net.mcreator.jjce.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jjce");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, and each event carries one tab, so only one branch
		// can match per call.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// A block is added through its item form, because tab contents hold items.
			tabData.m_246326_(JjceModBlocks.TESTUSH.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(JjceModItems.BLUE_HELMET.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(JjceModItems.TOJIS_SON_SPAWN_EGG.get());
		}
	}
}
