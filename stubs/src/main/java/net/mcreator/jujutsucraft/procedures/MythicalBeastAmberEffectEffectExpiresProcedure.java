// Stand-in for the host mod's MythicalBeastAmberEffectEffectExpiresProcedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import standin.Runs;

public class MythicalBeastAmberEffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		Runs.record("MythicalBeastAmberEffectEffectExpiresProcedure", entity);
	}
}
