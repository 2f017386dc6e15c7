/*
 * Returns true when the JJCE_NO_NEED_RIKA game rule is on or when PlayerCurseTechnique2 in the
 * jujutsucraft capability equals 67. Each true result is logged, and a null entity gives false.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GameCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Entities without the capability are compared using a fresh default PlayerVariables.
		if ((!(world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_NO_NEED_RIKA)))
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 67) {
			return false;
		}
		JjceMod.LOGGER.info(("it returned: " + true));
		return true;
	}
}
