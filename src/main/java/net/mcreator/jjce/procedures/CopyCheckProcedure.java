/*
 * Reads the entity's copy flag. A null entity gives false, and an entity without the capability is
 * read from a fresh default PlayerVariables.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.entity.Entity;

public class CopyCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).copy)
			return true;
		return false;
	}
}
