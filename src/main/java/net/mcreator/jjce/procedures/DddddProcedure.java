/*
 * Sets the entity's sukuna flag to true in its player-variables capability and syncs it. A player
 * is then told, on the server side only, that their next Dismantle will be a WCS.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DddddProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sukuna = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Your Next Dismantle Will Be A WCS."), false);
	}
}
