/*
 * Arms the supercharge: it sets the player's gojo capability flag, syncs it, and on the non-client
 * side tells the player. GojoSkillProcedure later clears the flag when a matching skill runs.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GojoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Held in a local for the lambda; true arms the next ability.
		boolean change = true;
		entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.gojo = change;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Your Next Ability Will Be SuperCharged."), false);
	}
}
