/*
 * Grants every remaining criterion of the jjce:domain_understanding advancement to a winning
 * server player when the loser's display name is exactly "Satoru Gojo".
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class WonProcedure {
	public static void execute(Entity loser, Entity winner) {
		if (loser == null || winner == null)
			return;
		// The first operand is always true when the second holds, so the check depends only on the
		// loser's name.
		if (("Satoru Gojo".equals(winner.m_5446_().getString()) || "Satoru Gojo".equals(loser.m_5446_().getString()))
				&& "Satoru Gojo".equals(loser.m_5446_().getString())) {
			if (winner instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:domain_understanding"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
