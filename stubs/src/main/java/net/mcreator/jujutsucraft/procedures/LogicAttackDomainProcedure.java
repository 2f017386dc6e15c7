// Stand-in for the host mod's LogicAttackDomainProcedure: it only records that it ran.
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.world.entity.Entity;
import standin.Runs;

public class LogicAttackDomainProcedure {
	public static boolean execute(Entity entity, Entity entityiterator) {
		Runs.record("LogicAttackDomainProcedure", entity);
		return false;
	}
}
