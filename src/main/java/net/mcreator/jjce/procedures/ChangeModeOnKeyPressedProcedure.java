/*
 * Cycles the addon's Mode variable on a key press and tells the player the new mode. From 0 it
 * moves to 1, and from 1 to 2 or 0, only while SUKUNA_EFFECT is active; from 2 it always returns
 * to 0. Each change writes through the capability, syncs it, then sends a chat line. Any other
 * Mode value, or a missing effect in Mode 0 or 1, leaves everything unchanged and sends nothing.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChangeModeOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjceModVariables.PlayerVariables())).Mode == 0) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))) {
				{
					double _setval = 1;
					// ifPresent writes and syncs only if the capability exists; without it Mode
					// stays put, yet the message below is still sent.
					entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your Ability Now Is Sukuna Mode."), (false));
			}
		} else if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjceModVariables.PlayerVariables())).Mode == 1) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))) {
				// Inside Mode 1, technique 2 advances to Mode 2 and any other technique goes back
				// to 0, so players without technique 2 only toggle between 0 and 1.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 2) {
					{
						double _setval = 2;
						entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your Ability Now Is Gojo Mode."), (false));
				} else {
					{
						double _setval = 0;
						entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your Ability Now Is Normal Mode."), (false));
				}
			}
		} else if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjceModVariables.PlayerVariables())).Mode == 2) {
			{
				// Mode 2 resets to 0 with no effect check, so a player who lost SUKUNA_EFFECT
				// while in Mode 2 can still leave it.
				double _setval = 0;
				entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Your Ability Now Is Normal Mode."), (false));
		}
	}
}
