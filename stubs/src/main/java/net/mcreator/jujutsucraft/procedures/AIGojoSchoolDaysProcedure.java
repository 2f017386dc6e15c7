// Stand-in for the host mod's AIGojoSchoolDaysProcedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import standin.Runs;

public class AIGojoSchoolDaysProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		Runs.record("AIGojoSchoolDaysProcedure", entity);
	}
}
