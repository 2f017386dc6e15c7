/*
 * Returns the entity's SoulText player variable, or the SoulText of a new default PlayerVariables
 * when the capability is absent, and "" for a null entity.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.entity.Entity;

public class OverProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).SoulText;
	}
}
