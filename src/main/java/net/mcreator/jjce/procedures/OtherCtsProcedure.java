/*
 * Halves one remaining cooldown on the entity. COOLDOWN_TIME is checked first and UNSTABLE only
 * when it is absent, so at most one effect is halved per call. The halved effect is taken off and
 * re-added with half its remaining duration, and the JJCE cooldown effect is applied as the cost.
 * With neither effect present, only a message is sent.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class OtherCtsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double tick = 0;
		if ((entity instanceof LivingEntity _livEnt217 ? _livEnt217.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) : false)) {
			// The second presence check repeats the outer test, so tick here is the effect's
			// m_19557_ value; for example 301 gives (int) 150.5 = 150 ticks below, since the cast
			// truncates.
			tick = (entity instanceof LivingEntity _livEnt218 && _livEnt218.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt218.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0;
			// The old instance is removed before the halved one is added, so only the shorter
			// instance is left on the entity.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) (tick / 2), 0, false, false));
			// This is the same JJCE cooldown as the Nobara ability: the JJCECOOLDOWN rule times 20
			// ticks, at amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Your Cooldown Has Been Cut In Half.")), false);
		} else if ((entity instanceof LivingEntity _livEnt224 ? _livEnt224.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()) : false)) {
			// This branch is reached only when COOLDOWN_TIME is absent; UNSTABLE is halved the
			// same way.
			tick = (entity instanceof LivingEntity _livEnt225 && _livEnt225.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())) ? _livEnt225.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_() : 0;
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), (int) (tick / 2), 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Your Cooldown Has Been Cut In Half.")), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You Don't Have Any Cooldown.")), false);
		}
	}
}
