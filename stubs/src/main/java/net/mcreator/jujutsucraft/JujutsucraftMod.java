// Stand-in for the host mod's main class: registers the host's effects, items and entity types.
package net.mcreator.jujutsucraft;

import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("jujutsucraft")
public class JujutsucraftMod {
	public JujutsucraftMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JujutsucraftModMobEffects.REGISTRY.register(bus);
		JujutsucraftModItems.REGISTRY.register(bus);
		JujutsucraftModEntities.REGISTRY.register(bus);
	}
}
