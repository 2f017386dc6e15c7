/*
 * Reports whether the entity's PlayerCurseTechnique2 is 16, 17, 30, 31 or 37; a null entity or any
 * other value gives false.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class CanDomainProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double c = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2;
		if (c == 16 || c == 17 || c == 30 || c == 31 || c == 37) {
			return true;
		} else {
			return false;
		}
	}
}
