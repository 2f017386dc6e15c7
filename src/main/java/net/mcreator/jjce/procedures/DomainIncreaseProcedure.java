package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class DomainIncreaseProcedure {
	public static double execute(LevelAccessor world) {
		// Scales the jJCEDomainIncrease rule's percentage to a fraction, e.g. 25 gives 0.25.
		return (world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_DOMAIN_INCREASE) / 100.0);
	}
}
