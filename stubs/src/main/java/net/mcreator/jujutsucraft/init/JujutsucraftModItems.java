// Stand-in for the host mod's item registry: the items the add-on names, as plain items.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsucraft");
	public static final RegistryObject<Item> COPIED_CURSED_TECHNIQUE = item("copied_cursed_technique");
	public static final RegistryObject<Item> HAIR_FUSHIGURO_MEGUMI_HELMET = item("hair_fushiguro_megumi_helmet");
	public static final RegistryObject<Item> MAHORAGA_WHEEL_HELMET = item("mahoraga_wheel_helmet");
	public static final RegistryObject<Item> UNIFORM_NORMAL_BOOTS = item("uniform_normal_boots");
	public static final RegistryObject<Item> UNIFORM_NORMAL_CHESTPLATE = item("uniform_normal_chestplate");
	public static final RegistryObject<Item> UNIFORM_NORMAL_LEGGINGS = item("uniform_normal_leggings");

	private static RegistryObject<Item> item(String name) {
		// Plain items can't be worn, so these helmets and uniform pieces fill no armor slot,
		// unlike armor items.
		return REGISTRY.register(name, () -> new Item(new Item.Properties().m_41487_(1)));
	}
}
