package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DomainIncreaseProcedure {
	public static double execute(LevelAccessor world) {
		// Scales the stored percentage to a fraction, e.g. a DomainIncrease of 25 gives 0.25.
		return (double) (JjceModVariables.MapVariables.get(world).DomainIncrease / 100.0);
	}
}
