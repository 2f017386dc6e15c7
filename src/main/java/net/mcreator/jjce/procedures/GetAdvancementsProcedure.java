/*
 * On the end phase of every player tick, grants blood-manipulation reward advancements to a server
 * player whose PlayerCurseTechnique2 is 21. A reward is granted once the player holds grade 1 and
 * the matching battle advancement. The tick handler and the public two-argument execute both lead
 * into the private one, and the public one passes a null event. Granting awards every remaining
 * criterion, so a reward completes on the first qualifying tick and is skipped afterwards.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetAdvancementsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Limiting the handler to END keeps the check from running twice per tick, once for each
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Client-side players fail the ServerPlayer and ServerLevel test, so every lookup and
		// award happens on the server.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 21
				&& entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _serverLevel) {
			// index 0 is the grade gate; every other requirement unlocks the reward at the same index
			String[] requiredAdvancements = {"jujutsucraft:sorcerer_grade_1", "jujutsucraft:battle_choso", "jujutsucraft:battle_eso", "jujutsucraft:battle_kechizu"};
			String[] rewardAdvancements = {null, "jjce:blood_manipulation_choso", "jjce:blood_manipulation_eso", "jjce:blood_manipulation_kechizu"};
			Advancement _gradeAdv = _serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation(requiredAdvancements[0]));
			// If the grade advancement is absent from the server's list or not yet done, no reward
			// is checked.
			if (_gradeAdv != null && _player.m_8960_().m_135996_(_gradeAdv).m_8193_()) {
				for (int i = 1; i < requiredAdvancements.length; i++) {
					Advancement _checkAdv = _serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation(requiredAdvancements[i]));
					if (_checkAdv != null && _player.m_8960_().m_135996_(_checkAdv).m_8193_()) {
						String _rewardId = rewardAdvancements[i];
						if (_rewardId != null) {
							Advancement _rewardAdv = _serverLevel.m_7654_().m_129889_().m_136041_(new ResourceLocation(_rewardId));
							if (_rewardAdv != null) {
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_rewardAdv);
								// Completed rewards are left alone. Otherwise each remaining
								// criterion is awarded, so a reward with two criteria gets both in
								// one tick.
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_rewardAdv, criteria);
								}
							}
						}
					}
				}
			}
		}
	}
}
