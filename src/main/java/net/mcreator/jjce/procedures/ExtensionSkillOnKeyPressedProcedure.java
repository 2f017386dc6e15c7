/*
 * Gates a key-triggered extension skill. While the cooldown effect is active, it only reports the
 * time left. Otherwise it hands off to CheckingProcedure, and when the JJCESPECIALGRADENEEDED game
 * rule is on it first requires the completed jujutsucraft:sorcerer_grade_special advancement.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ExtensionSkillOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JjceModMobEffects.COOLDOWN.get()))) {
			// The effect's remaining duration in ticks is integer-divided by 20, so 59 ticks shows
			// as "1 Seconds" and 60 ticks shows as "3 Seconds". That is 59 / 20 = 2 with remainder
			// dropped, so 59 ticks actually shows 2; 60 ticks shows 3.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player
						.m_5661_(Component.m_237113_(
								("Your Ability's Cooldown Is: " + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JjceModMobEffects.COOLDOWN.get()) ? _livEnt.m_21124_(JjceModMobEffects.COOLDOWN.get()).m_19557_() : 0) / 20) + " Seconds.")),
								false);
		} else if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCESPECIALGRADENEEDED)) {
			// Only a ServerPlayer in a ServerLevel can pass this test. Any other entity is
			// refused, and only players see the refusal message.
			if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr
					.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"))).m_8193_() : false)) {
				CheckingProcedure.execute(world, x, y, z, entity);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You Need To Be A Special Grade."), false);
			}
		} else {
			// With the rule off, no grade is checked at all.
			CheckingProcedure.execute(world, x, y, z, entity);
		}
	}
}
