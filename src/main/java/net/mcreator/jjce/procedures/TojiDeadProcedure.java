/*
 * Returns true when any player in the level has progress on the jujutsucraft:battle_toji_fushiguro
 * advancement for which `m_8193_` is true. Every entry is checked, with no early exit once one
 * matches.
 */
package net.mcreator.jjce.procedures;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TojiDeadProcedure {
	public static boolean execute(LevelAccessor world) {
		boolean dead = false;
		// Loops over a copy of the list from `m_6907_`; only `ServerPlayer` entries in a
		// `ServerLevel` can set `dead`.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel
					&& _player.m_8960_()
							.m_135996_(_player.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("jujutsucraft:battle_toji_fushiguro")))
							.m_8193_())) {
				dead = true;
			}
		}
		return dead;
	}
}
