// Stand-in for the host mod's KeyReverseCursedTechniqueOnKeyReleasedProcedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import standin.Runs;

public class KeyReverseCursedTechniqueOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		Runs.record("KeyReverseCursedTechniqueOnKeyReleasedProcedure", entity);
	}
}
