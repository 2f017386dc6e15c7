/*
 * At the fifth store of domainPower2 in the domain tick procedure, it compares the two domain
 * powers and calls WonProcedure with the winner and loser in an order that depends on the gap. The
 * stored value is returned unchanged, so the call is the only effect.
 */
package net.mcreator.jjce.mixins;

import com.llamalad7.mixinextras.sugar.Local;

import net.mcreator.jjce.procedures.WonProcedure;
import net.mcreator.jujutsucraft.procedures.DomainExpansionOnEffectActiveTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = DomainExpansionOnEffectActiveTickProcedure.class, remap = false)
public class PleaseMixin {

	/**
	 * Runs when domainPower2 is stored, using domainPower1, the new domainPower2 being stored and
	 * the current iterated entity, and returns the stored value unchanged.
	 */
	@ModifyVariable(method = "execute", at = @At(value = "STORE", ordinal = 4), name = "domainPower2")
	private static double DomainPower(double storedDomainPower2, LevelAccessor world, double x, double y, double z, Entity entity, @Local(ordinal = 13) double domainPower1,
			@Local(ordinal = 1) Entity entityiterator) {

		// Example: with domainPower1 30 and domainPower2 18, the gap of 12 takes this branch. A
		// gap of 9, a tie, or a larger domainPower2 takes the else branch, which swaps the
		// argument order.
		if (domainPower1 - storedDomainPower2 >= 10) {
			// In each branch, only the entity passed second is required to be living.
			if (entity instanceof LivingEntity livingEntity) {
				WonProcedure.execute(entityiterator, entity);
			}
		} else {
			if (entityiterator instanceof LivingEntity livingEntity) {
				WonProcedure.execute(entity, entityiterator);
			}
		}

		return storedDomainPower2;
	}
}
