/*
 * Flips the avatar domain mode effect on an entity. If the effect is present it is removed,
 * otherwise it is added, and a player is told On or Off in chat in either case. The cursed
 * technique effect is then cleared, whichever way the toggle went.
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

public class AvatarPassiveTwoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {		// Toggles avatar domain mode on the entity
		if (entity == null)
			return;
		// The effect itself is the only toggle state, so nothing else needs resetting when the
		// mode is turned off.
		if ((((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JjceModMobEffects.AVATAR_DOMAIN_MODE.get()))))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JjceModMobEffects.AVATAR_DOMAIN_MODE.get());
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			    _player.m_5661_(Component.m_237113_("Avatar Domain Mode: Off"), false);
		    }
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.AVATAR_DOMAIN_MODE.get(), -(1), 1, false, false));
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			    _player.m_5661_(Component.m_237113_("Avatar Domain Mode: On"), false);
		    }
		}
		// Runs after both branches, so turning the mode on or off each drops the cursed technique
		// effect.
		if ((((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))))) {		// Removes effects if active
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		}
	}
}
