/*
 * Rewrites the result of the third hasEffect call in the domain attack logic. The result becomes
 * true only for a server player who has the domain amplification effect and has also completed the
 * advancement jjce:domain_amplification_2. In every other case the original check result passes
 * through, so this hook can force true but never false.
 */
package net.mcreator.jjce.mixins;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.LogicAttackDomainProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = LogicAttackDomainProcedure.class, remap = false)
public abstract class DAEMixin {

	@ModifyExpressionValue(method = "execute", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;hasEffect(Lnet/minecraft/world/effect/MobEffect;)Z", ordinal = 2))
	private static boolean modifyHasEffectReturnValue(boolean original, Entity entity, Entity entityiterator) {
		MobEffect domainAmplification = JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get();

		// Only the effect on entityiterator is checked, not on the attacking entity.
		boolean hasEffect = entityiterator instanceof LivingEntity && ((LivingEntity) entityiterator).m_21023_(domainAmplification);
		boolean hasAdvancement;

		if (entityiterator instanceof Player player) {
			if (player instanceof ServerPlayer serverPlayer) {
				// Looks the advancement up by id in the server's advancement list. A null result
				// counts as not completed.
				Advancement domainAdvancement = serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:domain_amplification_2"));
				hasAdvancement = domainAdvancement != null && serverPlayer.m_8960_().m_135996_(domainAdvancement).m_8193_();

			} else {
				// A client-side player has no server advancement progress to read, so it never
				// gets the override.
				hasAdvancement = false;
			}
			if (hasEffect && hasAdvancement) {
				return true;
			}
		}
		// Non-players, and players missing either condition, keep the original value.
		return original;
	}
}
