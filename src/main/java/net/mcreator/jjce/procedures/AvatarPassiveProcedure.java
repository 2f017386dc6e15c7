/*
 * Toggles AVATAR_AWAKENING on an entity. If the effect is present, it is removed with an "Off"
 * chat message. Otherwise it is added on the server with an "On" message. Either way, the
 * CURSED_TECHNIQUE effect is then cleared.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AvatarPassiveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(JjceModMobEffects.AVATAR_AWAKENING.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JjceModMobEffects.AVATAR_AWAKENING.get());
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Avatar Awakening: Off"), false);
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				// A duration of -1 keeps the effect until something removes it, such as this
				// toggle. Amplifier 1 means level II, and the two false flags mark it non-ambient
				// and hide its particles.
				_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.AVATAR_AWAKENING.get(), -1, 1, false, false));
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Avatar Awakening: On"), false);
		}
		// Runs after either branch, so toggling in either direction also removes CURSED_TECHNIQUE.
		if (((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		}
	}
}
