// Stand-in for the host mod's JogoFlame2Procedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import standin.Runs;

public class JogoFlame2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		Runs.record("JogoFlame2Procedure", entity);
	}
}
