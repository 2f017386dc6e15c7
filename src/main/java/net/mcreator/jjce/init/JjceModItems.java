/*
 * Registers the mod's items in the jjce namespace: standalone items, a spawn egg for the custom
 * mob, and a block item derived from a block entry.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.item.BloodContainerItem;
import net.mcreator.jjce.item.BlueItem;
import net.mcreator.jjce.item.CustomCTBookItem;
import net.mcreator.jjce.item.SkibidiWandItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jjce");
	public static final RegistryObject<Item> CUSTOM_CT_BOOK = REGISTRY.register("custom_ct_book", () -> new CustomCTBookItem());
	/**
	 * The egg takes the RegistryObject, not the entity type itself, so the type is resolved lazily
	 * after entity registration.
	 */
	public static final RegistryObject<Item> TOJIS_SON_SPAWN_EGG = REGISTRY.register("tojis_son_spawn_egg", () -> new ForgeSpawnEggItem(JjceModEntities.TOJIS_SON, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLUE_HELMET = REGISTRY.register("blue_helmet", () -> new BlueItem.Helmet());
	public static final RegistryObject<Item> SKIBIDI_WAND = REGISTRY.register("skibidi_wand", () -> new SkibidiWandItem());
	public static final RegistryObject<Item> BLOOD_CONTAINER = REGISTRY.register("blood_container", () -> new BloodContainerItem());
	public static final RegistryObject<Item> TESTUSH = block(JjceModBlocks.TESTUSH);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item id is the block's registry path, so block and item share a name. block.get()
		// runs inside the supplier because the block is not yet available when this field
		// initializes.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
