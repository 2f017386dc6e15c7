/*
 * Sets the entity's copy flag to true in its player-variables capability and syncs it at once.
 * This is the flag that CopyCheckProcedure reads back.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.entity.Entity;

public class CopyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.copy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
