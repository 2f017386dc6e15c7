/*
 * Hooks the second store of domainPower1 in the domain expansion tick procedure and returns the
 * value it receives. The local therefore keeps the value the procedure computed.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jujutsucraft.procedures.DomainExpansionOnEffectActiveTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = DomainExpansionOnEffectActiveTickProcedure.class, remap = false)
public class GetDomainPowerMixin {

	@ModifyVariable(method = "execute", at = @At(value = "STORE", ordinal = 1), name = "domainPower1")
	private static double set(double domainPower1, LevelAccessor world, double x, double y, double z, Entity entity) {
		return domainPower1;
	}
}
