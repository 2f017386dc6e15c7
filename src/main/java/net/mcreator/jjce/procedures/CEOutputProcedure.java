/*
 * Handles one request to raise a player's cursed energy output by one step. Checks run in order:
 * the advancement, the persistent "skill" value and selected technique, enough curse power, and
 * the game-rule cap on the persistent "cnt6" counter. When all of them pass, cnt6 grows by one,
 * curse power drops by part of the technique cost, and the new output is shown in chat. Each
 * failed check sends its own message, except the skill/technique check, which sends none.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CEOutputProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only players who completed the cursed energy output advancement may raise their output
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jjce:cursed_energy_output"))).m_8193_()) {
			// When skill is below 1 or the selected technique is 20, the method ends without any
			// message.
			if (entity.getPersistentData().m_128459_("skill") >= 1
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique != 20) {
				// The gate compares power against half of PlayerSelectCurseTechniqueCostOrgin,
				// while the deductions below use PlayerSelectCurseTechniqueCost; with an origin
				// cost of 40, any power of 20 or more passes.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= (entity
								.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables()))
								.PlayerSelectCurseTechniqueCostOrgin
								/ 2) {
					// cnt6 may only grow while it is below the JJCE_MAX_OUTPUT rule. With a cap of
					// 5 it climbs to 5, and the next request gets the max message; a counter
					// already above a lowered cap gets it too.
					if (!(entity.getPersistentData().m_128459_("cnt6") >= world.m_6106_().m_5470_()
							.m_46215_(JjceModGameRules.JJCE_MAX_OUTPUT))) {
						entity.getPersistentData().m_128347_("cnt6", (entity.getPersistentData().m_128459_("cnt6") + 1));
						// Players under the SIX_EYES effect pay (cost * 10) / 2 and others pay
						// cost / 2, so a cost of 40 deducts 200 versus 20.
						if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))) {
							{
								double _setval = (entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- ((entity
												.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCost
												* 10)
												/ 2;
								// Writes and calls syncPlayerVariables only if the capability
								// exists; without it power is left unchanged, though cnt6 was
								// already raised above.
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.PlayerCursePower = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						} else {
							{
								double _setval = (entity
										.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
										- (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftModVariables.PlayerVariables()))
												.PlayerSelectCurseTechniqueCost
										/ 2;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.PlayerCursePower = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
						// Shows the counter after the increment; it is a double, so the text reads
						// like "CE Output: 3.0".
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									"CE Output: " + (entity.getPersistentData().m_128459_("cnt6"))), (false));
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You Have Reached Max CE Output."), (false));
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You Don't Have Enough CE."), (false));
				}
			}
		} else {
			// Non-player entities also land here but get no message, since only a Player is sent
			// chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You Are Too Unexperienced For This."), (false));
		}
	}
}
