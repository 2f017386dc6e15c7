/*
 * Reports whether any online player on a server level has completed the
 * jujutsucraft:battle_sukuna_3 advancement, and prints the result to standard output.
 */
package net.mcreator.jjce.procedures;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HeianDeadProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean dead = false;

		// The player list is copied before the loop, so players joining or leaving do not affect
		// it. Once dead is true, later players cannot reset it.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entityiterator instanceof ServerPlayer _plr7) {
				if ((entityiterator.m_9236_() instanceof ServerLevel)) {
					if (_plr7.m_8960_()
							.m_135996_(_plr7.f_8924_
									.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:battle_sukuna_3")))
							.m_8193_()) {
						dead = true;
					}
				}
			}
		}
		System.out.println("found is: " + dead);
		return dead;
	}
}
