/*
 * Holds the deferred block register for the jjce namespace with one block, whose item form
 * JjceModItems.block derives from this entry's id.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.block.TestushBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "jjce");
	public static final RegistryObject<Block> TESTUSH = REGISTRY.register("testush", () -> new TestushBlock());
}
