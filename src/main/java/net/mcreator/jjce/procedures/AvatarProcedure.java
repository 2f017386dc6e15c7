/*
 * Decides whether an Avatar technique can fill a given slot for a server player, and if so records
 * it through TechniqueProcedure.setInfo, returning whether a technique was set. Three effects gate
 * the choice: awakening, avatar domain mode and an active domain expansion. Completed battle
 * advancements unlock the earth, fire and water groups, and the special-grade advancement unlocks
 * the passives. Air techniques need no advancement. Slots not listed here are passed to
 * TechniqueProcedure.switchDefault.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

// Fills the Avatar technique slots depending on active effects and unlocked advancements
public class AvatarProcedure {
	/**
	 * Returns false whenever the slot's conditions fail, and no other technique is tried for that
	 * slot.
	 */
	public static boolean execute(LevelAccessor world, Player player, int selected) {
			boolean found = false;
			MobEffect Awak = JjceModMobEffects.AVATAR_AWAKENING.get();		// Detemines if player awakening is active
			boolean has = (player.m_21023_(Awak));
			MobEffect AVD = JjceModMobEffects.AVATAR_DOMAIN_MODE.get();		// Detemines if avatar domain is active
			boolean hasAVD = (player.m_21023_(AVD));
			MobEffect Domain = JujutsucraftModMobEffects.DOMAIN_EXPANSION.get();		// Detemines if in a domain
			boolean hasD = (player.m_21023_(Domain));
			// A player that is not a ServerPlayer skips the switch entirely, so every slot,
			// default ones included, returns false for it.
			if (player instanceof ServerPlayer _player) {		//Pulls the check of each sort
				// Each lookup may yield null, which is why every case checks for null before
				// reading whether the player's progress on it is done.
				Advancement fire = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:battle_jogo"));
				Advancement water = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:battle_dagon"));
				Advancement earth = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:battle_hanami"));
				Advancement special = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"));
				// For example, a player with awakening active and domain mode off gets slot 15
				// High Pressure, while slot 8 Air Blast fails its !has test and returns false.
				switch (selected) {
					default -> {
						found = TechniqueProcedure.switchDefault(player, selected);
					}
					// Special Skill Passives
					case 4 -> {
						// Slot 4 depends only on the special-grade advancement; no effect state
						// matters.
						if (special != null && _player.m_8960_().m_135996_(special).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Avatar Awakening", 0, true, false);
						}
					}
					case 5 -> {
						// Slot 5 also needs awakening active, so domain mode can only be offered
						// after awakening.
						if (special != null && _player.m_8960_().m_135996_(special).m_8193_() && has) {
							found = TechniqueProcedure.setInfo(player, selected, "Avatar Domain Mode", 0, true, false);
						}
					}
					// Normal Skills Earth Group
					case 6 -> {
						// Normal skills in slots 6 to 13 require both awakening and domain mode to
						// be absent.
						if (!hasAVD && !has && earth != null && _player.m_8960_().m_135996_(earth).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Earth Bending: Stone Spear", 100, false, false);
						}
					}
					case 7 -> {
						if (!hasAVD && !has && earth != null && _player.m_8960_().m_135996_(earth).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Earth Bending: Root", 150, false, false);
						}
					}
					// Normal Skills Air Group
					case 8-> {
						// Air skills have no advancement check, so any player outside awakening
						// and domain mode gets them.
						if (!hasAVD && !has) {
							found = TechniqueProcedure.setInfo(player, selected, "Air Bending: Air Blast", 150, false, false);
						}
					}
					case 9 -> {
						if (!hasAVD && !has) {
							found = TechniqueProcedure.setInfo(player, selected, "Air Bending: Air Burst", 250, false, false);
						}
					}
					// Normal Skills Fire Group
					case 10 -> {
						if (!hasAVD && !has && fire != null && _player.m_8960_().m_135996_(fire).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Fire Bending: Disaster Flames", 150, false, false);
						}
					}
					case 11 -> {
						if (!hasAVD && !has && fire != null && _player.m_8960_().m_135996_(fire).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Fire Bending: Fire Zone", 150, false, false);
						}
					}
					// Normal Skills Water Group
					case 12 -> {
						if (!hasAVD && !has && water != null && _player.m_8960_().m_135996_(water).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Water Bending: Water Ball", 80, false, false);
						}
					}
					case 13 -> {
						if (!hasAVD && !has && water != null && _player.m_8960_().m_135996_(water).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Water Bending: Basic Fish Attack", 100, false, false);
						}
					}
					// Ultimate Skills Fire Group
					case 14 -> {
						// Ultimates in slots 14 to 17 require awakening active but domain mode
						// off.
						if (!hasAVD && has && fire != null && _player.m_8960_().m_135996_(fire).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Ultimate Fire Bending: Meteor", 1000, false, false);
						}
					}
					// Ultimate Skills Air Group
					case 15 -> {
						if (!hasAVD && has) {
							found = TechniqueProcedure.setInfo(player, selected, "Ultimate Air Bending: High Pressure", 400, false, false);
						}
					}
					// Ultimate Skills Water Group
					case 16 -> {
						if (!hasAVD && has && water != null && _player.m_8960_().m_135996_(water).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Blood Bending: Piercing Blood", 200, false, false);
						}
					}
					// Ultimate Skills Earth Group
					case 17 -> {
						if (!hasAVD && has && earth != null && _player.m_8960_().m_135996_(earth).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Ultimate Earth Bending: Huge Roots", 350, false, false);
						}
					}
					// Domain Skills Fire Group
					case 18 -> {
						// Domain skills in slots 18 to 20 require domain mode and no domain
						// expansion effect already on the player; this group has no earth slot.
						if (hasAVD && !hasD && fire != null && _player.m_8960_().m_135996_(fire).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Domain Bending: Fire Domain", 1250, false, false);
						}
					}
					// Domain Skills Air Group
					case 19 -> {
						if (hasAVD && !hasD) {
							found = TechniqueProcedure.setInfo(player, selected, "Domain Bending: Air Domain", 1250, false, false);
						}
					}
					// Domain Skills Water Group
					case 20 -> {
						if (hasAVD && !hasD && water != null && _player.m_8960_().m_135996_(water).m_8193_()) {
							found = TechniqueProcedure.setInfo(player, selected, "Domain Bending: Water Domain", 1250, false, false);
						}
					}
				}
			}
		return found;
	}
}
