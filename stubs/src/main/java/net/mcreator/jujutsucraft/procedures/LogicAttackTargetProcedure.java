// Stand-in for the host mod's LogicAttackTargetProcedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import standin.Runs;

public class LogicAttackTargetProcedure {
	public static boolean execute(Entity entity) {
		Runs.record("LogicAttackTargetProcedure", entity);
		return false;
	}
}
