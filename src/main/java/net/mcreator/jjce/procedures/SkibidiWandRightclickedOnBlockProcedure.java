/*
 * Reports the entity's own domain level, picked by its jujutsucraft `PlayerCurseTechnique2`: 27
 * gives 1.5 times the base, 29 gives twice the base, and any other value gives the base. The base
 * is the level read from the entity's `f_19600_` effect plus 10, or 10 without the effect.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SkibidiWandRightclickedOnBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double tmp = 0;
		// A missing capability falls back to a new `PlayerVariables`, so the comparison then uses
		// that object's default technique value.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 27) {
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 29) {
				if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MobEffects.f_19600_)) {
					MobEffectInstance effectInstance = livingEntity.m_21124_(MobEffects.f_19600_);
					// If the instance comes back null despite the check, `tmp` keeps its initial 0
					// and the message shows 0 or its scaled value.
					if (effectInstance != null)
						tmp = effectInstance.m_19564_() + 10;
				} else {
					tmp = 10.0;
				}
				// Sent to chat only on the server side; for example effect level 2 with technique
				// 29 shows "Domain Level: 24.0".
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Domain Level: " + tmp), false);
			} else {
				if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MobEffects.f_19600_)) {
					MobEffectInstance effectInstance = livingEntity.m_21124_(MobEffects.f_19600_);
					if (effectInstance != null)
						tmp = effectInstance.m_19564_() + 10;
				} else {
					tmp = 10.0;
				}
				if (entity instanceof Player player && !player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Domain Level: " + (tmp * 2.0)), false);
			}
		} else {
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MobEffects.f_19600_)) {
				MobEffectInstance effectInstance = livingEntity.m_21124_(MobEffects.f_19600_);
				if (effectInstance != null)
					tmp = effectInstance.m_19564_() + 10;
			} else {
				tmp = 10.0;
			}
			if (entity instanceof Player player && !player.m_9236_().m_5776_())
				player.m_5661_(Component.m_237113_("Domain Level: " + (tmp * 1.5)), false);
		}
	}
}
