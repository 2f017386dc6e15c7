/*
 * Runs the jujutsucraft Open procedure at the given position, then sets the jogo flag in the JJCE
 * player capability to false and syncs it. A jogo flag set to true elsewhere is therefore cleared
 * after this one call.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.procedures.OpenProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JogoAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		OpenProcedure.execute(world, x, y, z, entity);
		{
			boolean _setval = false;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jogo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
