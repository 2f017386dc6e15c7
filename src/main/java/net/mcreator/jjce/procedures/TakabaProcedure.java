/*
 * Decides whether skill slot `selectSkill` is available to a server player and, if so, registers
 * its name and cost through `TechniqueProcedure.setInfo`. Slot 6 is unconditional, and slots 10
 * and 15 depend on whether the COMEDIAN effect is active. Slot 20 needs the domain mastery
 * advancement or `m_7500_`, plus `canDomain` and no active domain effect. Every other slot is
 * answered by `TechniqueProcedure.switchDefault`.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TakabaProcedure {
	public static boolean execute(LevelAccessor world, Player player, int selectSkill) {
		boolean skill = false;
		String name = "";
		int cos = 0;
		// Neither flag is changed on any path; both reach `setInfo` as false.
		boolean canDuring = false;
		boolean cantDuring = false;
		boolean disableACT = false;
		if (player instanceof ServerPlayer _serverPlayer) {
			switch (selectSkill) {
				case 6 ->{
					name = Component.m_237115_("jujutsu.technique.flying_kick").getString();
					cos = 50;
					skill = true;
				}
				case 10 ->{
					if (player.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get())) {
						name = Component.m_237115_("jujutsu.message.takaba2").getString();
						cos = 500;
						skill = true;
					}
				}
				case 15 ->{
					if (!player.m_21023_(JujutsucraftModMobEffects.COMEDIAN.get())) {
						name = Component.m_237115_("jujutsu.message.takaba1").getString();
						cos = 200;
						skill = true;
					}
				}
				// The advancement is looked up by id on the server; if the lookup returns null,
				// only the `m_7500_` check can let the slot through.
				case 20 -> {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
					if ((_adv != null && _serverPlayer.m_8960_().m_135996_(_adv).m_8193_()) || player.m_7500_()) {
						if (TechniqueProcedure.canDomain(player)) {
							if (!player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT)) {
								name = "Domain Expansion: Plot Armor";
								cos = 1250;
								skill = true;
							}
						}
					}
				}
				// `disableACT` marks that `switchDefault` already gave the result, so `setInfo` is
				// skipped for these slots.
				default -> {
					disableACT = true;
					skill = TechniqueProcedure.switchDefault(player, selectSkill);
				}
			}
			// A matched slot whose condition failed leaves `skill` false, so false is returned
			// without calling `setInfo`.
			if (skill && !disableACT)
				skill = TechniqueProcedure.setInfo(player, selectSkill, name, cos, canDuring, cantDuring);
		}
		// A player that is not a `ServerPlayer` always gets false.
		return skill;
	}
}
