/*
 * Reports whether a TESTUSH block lies within a cube around a position, where the cube's
 * half-width is the JJCE_ANTI_GRIEF_RADIUS game rule.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModBlocks;
import net.mcreator.jjce.init.JjceModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ReturnerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The block that holds the position, so -0.5 maps to block -1.
		BlockPos center = BlockPos.m_274561_(x, y, z);
		// The cube's side is 2 × radius + 1, so radius 3 checks 7 × 7 × 7 = 343 positions, and the
		// cost grows with the cube of the rule value.
		int radius = world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_ANTI_GRIEF_RADIUS);
		Block targetBlock = JjceModBlocks.TESTUSH.get();
		if (targetBlock == null)
			return false;
		// Scan the cube around the position for the anti-grief block
		int minX = center.m_123341_() - radius;
		int minY = center.m_123342_() - radius;
		int minZ = center.m_123343_() - radius;
		int maxX = center.m_123341_() + radius;
		int maxY = center.m_123342_() + radius;
		int maxZ = center.m_123343_() + radius;
		// The scan stops at the first match. A radius of 0 checks only the centre block, and a
		// negative radius makes min exceed max, so no position is checked and the result is false.
		for (int i = minX; i <= maxX; i++) {
			for (int j = minY; j <= maxY; j++) {
				for (int k = minZ; k <= maxZ; k++) {
					BlockPos pos = new BlockPos(i, j, k);
					BlockState blockState = world.m_8055_(pos);
					if (blockState.m_60734_() == targetBlock)
						return true;
				}
			}
		}
		return false;
	}
}
