/*
 * Reduces the skill number modulo 200 and runs the technique procedure that matches it, passing
 * along the world, position and entity. The returned flag is false on every path.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.HollowPurpleProcedure;
import net.mcreator.jujutsucraft.procedures.InfinityProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueBlueProcedure;
import net.mcreator.jujutsucraft.procedures.TechniqueRedProcedure;
import net.mcreator.jujutsucraft.procedures.UnlimitedVoidProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GojoUtilsProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, int skill) {
		boolean maxPower = false;
		// Example: 206 becomes 6 and runs the Blue procedure. Java's % keeps the sign, so -194
		// stays -194 and matches no case. Unlisted values such as 9 do nothing.
		skill = skill % 200;
		switch (skill) {
			case 5 -> {
				InfinityProcedure.execute(world, x, y, z, entity);
			}
			case 6 -> {
				TechniqueBlueProcedure.execute(world, x, y, z, entity);
			}
			case 7 -> {
				TechniqueRedProcedure.execute(world, x, y, z, entity);
			}
			case 20 -> {
				UnlimitedVoidProcedure.execute(world, x, y, z, entity);
			}
			case 15 -> {
				HollowPurpleProcedure.execute(world, x, y, z, entity);
			}
			case 8 -> {
				GojoWarpProcedure.execute(world, entity);
			}
		}
		return maxPower;
	}
}
