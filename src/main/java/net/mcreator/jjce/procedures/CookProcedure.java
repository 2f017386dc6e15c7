/*
 * Stores the given x, y and z as the entity's saved chunk position in its player-variables
 * capability, then sends a player a chat message naming those coordinates.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CookProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = x;
			// Each coordinate gets its own capability lookup and its own sync, so three syncs go
			// out. Entities without the capability are skipped with no error.
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.savedchunkx = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = y;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.savedchunky = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = z;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.savedchunkz = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only players get the message, and only on the server side. The raw doubles are printed,
		// e.g. "Chunk Saved At: 12.0 64.0 -3.0".
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Chunk Saved At: " + x + " " + y + " " + z), false);
	}
}
