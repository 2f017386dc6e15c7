// Stand-in for the host mod's LogicAttackTargetStartProcedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import standin.Runs;

public class LogicAttackTargetStartProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		Runs.record("LogicAttackTargetStartProcedure", entity);
		return false;
	}
}
