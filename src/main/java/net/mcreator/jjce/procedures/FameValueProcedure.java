/*
 * Builds the label "Fame: N" from PlayerFame in the jujutsucraft capability, rounded with
 * Math.round, so 12.6 gives "Fame: 13". A null entity gives an empty string.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FameValueProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "" + ("Fame: " + (Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame)));
	}
}
