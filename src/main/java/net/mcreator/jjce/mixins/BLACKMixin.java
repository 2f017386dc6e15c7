/*
 * Swaps the 0.998 literal in the range attack procedure for the entity's BFChance value from this
 * mod's player capability.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(RangeAttackProcedure.class)
public abstract class BLACKMixin {

	@ModifyConstant(method = "execute", constant = @Constant(doubleValue = 0.998), remap = false)
	private static double injectNewValue(double chance, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity != null) {
			// An entity without the capability keeps the original 0.998, and so does a null
			// entity.
			return entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> capability.BFChance).orElse(chance);
		}
		return chance;
	}
}
