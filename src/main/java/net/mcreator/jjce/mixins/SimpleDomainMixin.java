/*
 * At the third store of tick in the domain tick procedure, it adds a bonus when the iterated
 * entity has the effect. With no iterated entity, a non-living one, or no effect, tick is stored
 * unchanged.
 */
package net.mcreator.jjce.mixins;

import com.llamalad7.mixinextras.sugar.Local;

import net.mcreator.jujutsucraft.procedures.DomainExpansionOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = DomainExpansionOnEffectActiveTickProcedure.class, remap = false)
public class SimpleDomainMixin {

	@ModifyVariable(method = "execute", at = @At(value = "STORE", ordinal = 2), name = "tick")
	private static double SimpleDomain(double tick, LevelAccessor world, double x, double y, double z, Entity entity, @Local(ordinal = 1) Entity entityiterator) {

		double iterator_str_lv = 0;
		// the strength effect's amplifier raises the tick value
		if (entityiterator != null && entityiterator instanceof LivingEntity _livEnt) {
			MobEffectInstance effectInstance = _livEnt.m_21124_(MobEffects.f_19600_);
			if (effectInstance != null) {
				int amplifier = effectInstance.m_19564_();
				iterator_str_lv = amplifier + 10;
				tick += Math.round(6 * Math.sqrt(iterator_str_lv + 1));
			}
		}
		return tick;
	}
}
