/*
 * Maps a selected technique slot to a named technique and passes it to TechniqueProcedure.setInfo,
 * but only for a ServerPlayer who has completed the matching advancement or passes m_7500_. Slots
 * 5, 6, 7, 8, 15 and 20 are handled here, and any other slot goes to
 * TechniqueProcedure.switchDefault. A private helper tests for nearby BloodBallEntity instances
 * owned by the player.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.entity.BloodBallEntity;
import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class GojoMovesProcedure {
	/**
	 * Returns false when the player is not a ServerPlayer, lacks the advancement, or setInfo
	 * reports failure.
	 */
	public static boolean execute(LevelAccessor world, Player player, int selected) {
		boolean success = false;
		if (selected == 5) {
			if (player instanceof ServerPlayer _player) {
				// Infinity is the only slot that passes true as the first flag to setInfo, and its
				// numeric value is 0.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:skill_infinity"));
				if (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || player.m_7500_()))
					success = TechniqueProcedure.setInfo(player, selected, (Component.m_237115_("jujutsu.technique.infinity").getString()), 0, true, false);
			}
		} else if (selected == 6) {
			if (player instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:skill_cursed_technique_lapse_blue"));
				if (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || player.m_7500_()))
					success = TechniqueProcedure.setInfo(player, selected, (Component.m_237115_("jujutsu.technique.blue").getString()), 200, false, false);
			}
		} else if (selected == 7) {
			if (player instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:skill_cursed_technique_reversal_red"));
				if (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || player.m_7500_()))
					success = TechniqueProcedure.setInfo(player, selected, (Component.m_237115_("jujutsu.technique.red").getString()), 500, false, false);
			}
		} else if (selected == 8) {
			if (player instanceof ServerPlayer _player) {
				// Blue Warp looks up the jjce advancement and uses a literal name instead of a
				// translation key.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:blue_warp"));
				if (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || player.m_7500_()))
					success = TechniqueProcedure.setInfo(player, selected, "Maximum Mastery: Blue Warp", 300, false, false);
			}
		} else if (selected == 15) {
			if (player instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:skill_hollow_technique_purple"));
				if (_adv != null && (_player.m_8960_().m_135996_(_adv).m_8193_() || player.m_7500_()))
					success = TechniqueProcedure.setInfo(player, selected, (Component.m_237115_("jujutsu.technique.purple").getString()), 1000, false, false);
			}
		} else if (selected == 20) {
			if (player instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
				// Because && binds tighter than ||, m_7500_ alone is enough here even when the
				// advancement lookup returns null, unlike in the other branches.
				if (_adv != null && _player.m_8960_().m_135996_(_adv).m_8193_() || player.m_7500_()) {
					// The domain is also refused while canDomain is false or the player already
					// has DOMAINEXPANSIONEFT.
					if (TechniqueProcedure.canDomain(player) && !player.m_21023_(TechniqueProcedure.DOMAINEXPANSIONEFT))
						success = TechniqueProcedure.setInfo(player, selected, (Component.m_237115_("jujutsu.technique.unlimited_void").getString()), 1250, false, false);
				}
			}
		} else
			success = TechniqueProcedure.switchDefault(player, selected);
		return success;
	}

	/**
	 * True if any BloodBallEntity inside the player's block box, grown by 4 in every direction,
	 * has an OWNER_UUID tag equal to the player's m_20149_ string.
	 */
	private static boolean isBloodBall(Player player) {
		return !player.m_9236_()
				.m_6443_(BloodBallEntity.class, new AABB(player.m_20183_()).m_82400_(4), e -> (e.getPersistentData().m_128461_("OWNER_UUID")).equals(player.m_20149_()))
				.isEmpty();
	}
}
