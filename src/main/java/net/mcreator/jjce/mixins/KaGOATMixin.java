/*
 * When the Mythical Beast Amber effect's expiry procedure runs, and the NOTCANON game rule is on
 * for a living entity, it removes the effect and cancels the original procedure. With the rule
 * off, with a non-living entity, or with null arguments, the original expiry logic runs unchanged.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.MythicalBeastAmberEffectEffectExpiresProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = MythicalBeastAmberEffectEffectExpiresProcedure.class, remap = false)
public class KaGOATMixin {

	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private static void overwriteExecute(LevelAccessor world, Entity entity, double amplifier, CallbackInfo ci) {
		// A null world or entity returns without cancelling, so the original procedure still runs.
		if (world == null || entity == null) {
			return;
		}
		if (entity instanceof LivingEntity livingEntity) {
			// Reads the boolean game rule from the world's level data. When it is false the
			// injection returns and the original runs.
			if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.NOTCANON)) {
				livingEntity.m_21195_(JujutsucraftModMobEffects.MYTHICAL_BEAST_AMBER_EFFECT.get());
				ci.cancel();
			}
			return;
		}

	}
}
