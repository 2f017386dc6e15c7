/*
 * Decides on the server whether a slot of this technique may be selected. Slot 20 needs the host's
 * mastery_domain_expansion advancement to be done, or player.m_7500_() to be true. It also needs
 * no unstable effect and no active domain effect; it is then set through setInfo at cost 1250.
 * Every other slot goes to switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BigRagaDomainProcedure {
	/**
	 * Technique 16's slots: slot 20 is its domain expansion; every other slot goes to
	 * switchDefault. Non-server players always get false.
	 */
	public static boolean execute(LevelAccessor world, Player player, int selected) {
		boolean success = false;
		if (player instanceof ServerPlayer _serverPlayer) {
			if (selected == 20) {
				// Looked up by id on every call; if no advancement has that id, only the m_7500_
				// check can let slot 20 through.
				Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
				if ((_adv != null && _serverPlayer.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) {
					if (TechniqueProcedure.canDomain(player) && !player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT))
						success = TechniqueProcedure.setInfo(player, selected, "Domain Expansion", 1250, false, false);
				}
			} else {
				success = TechniqueProcedure.switchDefault(player, selected);
			}
		}
		return success;
	}
}
