/*
 * Sets the capability flag black to true on the entity and syncs it; YujiCdProcedure clears the
 * same flag.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.entity.Entity;

public class YujiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (true);
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.black = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
