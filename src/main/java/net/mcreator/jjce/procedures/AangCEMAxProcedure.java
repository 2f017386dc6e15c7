/*
 * Sets the curse-power cap of players whose second technique slot holds 77, choosing the value
 * from the highest sorcerer-grade advancement they have completed. Grades are tested from special
 * grade downward and the first completed one wins: special 4000, 1 2800, 1 semi 2400, 2 2000, 2
 * semi 1600, 3 1000, 4 800, and 600 when none is done. The end phase of each player tick and the
 * public two-argument execute both lead to the private method. That method writes and syncs the
 * capability each time it runs.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus automatically, so onPlayerTick runs for every player on both
 * logical sides; only the server sets the cap, and the sync carries it to the client.
 */
@Mod.EventBusSubscriber
public class AangCEMAxProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both the START and END phases, so filtering to END updates
		// the cap once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers outside the event bus. The event slot is null, which the body never reads,
	 * so the result matches the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Needed on the client side because every ServerPlayer test below would fail there, and
		// the chain would otherwise fall through to the 600 write.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// When the capability is absent, the field is read from a fresh default object, and the
		// ifPresent writes below do nothing, so such entities keep whatever they had.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 77) {
			// Each test needs a ServerPlayer on a ServerLevel. It looks up the advancement by id
			// in the server's list and asks the player's progress whether it is done. A non-player
			// entity passed through the public execute fails every test and gets 600.
			if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					&& _plr0.m_8960_()
							.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(
									new ResourceLocation("jujutsucraft:sorcerer_grade_special")))
							.m_8193_()) {
				{
					double _setval = 4000;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PlayerCursePowerMAX = _setval;
								// The sync sends the new cap to the client. It runs on every
								// qualifying tick, even when the value is unchanged.
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Reached only without the special-grade advancement.
				if (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
						&& _plr1.m_8960_()
								.m_135996_(_plr1.f_8924_.m_129889_().m_136041_(
										new ResourceLocation("jujutsucraft:sorcerer_grade_1")))
								.m_8193_()) {
					{
						// Example: a player with both grade_1 and grade_2 done stops here with
						// 2800, and grade_2's 2000 is never reached.
						double _setval = 2800;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.PlayerCursePowerMAX = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
							&& _plr2.m_8960_()
									.m_135996_(_plr2.f_8924_.m_129889_().m_136041_(
											new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi")))
									.m_8193_()) {
						{
							double _setval = 2400;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.PlayerCursePowerMAX = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else {
						if (entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel
								&& _plr3.m_8960_()
										.m_135996_(_plr3.f_8924_.m_129889_().m_136041_(
												new ResourceLocation("jujutsucraft:sorcerer_grade_2")))
										.m_8193_()) {
							{
								double _setval = 2000;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.PlayerCursePowerMAX = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						} else {
							if (entity instanceof ServerPlayer _plr4 && _plr4.m_9236_() instanceof ServerLevel
									&& _plr4.m_8960_()
											.m_135996_(_plr4.f_8924_.m_129889_().m_136041_(
													new ResourceLocation("jujutsucraft:sorcerer_grade_2_semi")))
											.m_8193_()) {
								{
									double _setval = 1600;
									entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.PlayerCursePowerMAX = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							} else {
								if (entity instanceof ServerPlayer _plr5 && _plr5.m_9236_() instanceof ServerLevel
										&& _plr5.m_8960_()
												.m_135996_(_plr5.f_8924_.m_129889_().m_136041_(
														new ResourceLocation("jujutsucraft:sorcerer_grade_3")))
												.m_8193_()) {
									{
										double _setval = 1000;
										entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.PlayerCursePowerMAX = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
								} else {
									if (entity instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel
											&& _plr6.m_8960_()
													.m_135996_(_plr6.f_8924_.m_129889_().m_136041_(
															new ResourceLocation("jujutsucraft:sorcerer_grade_4")))
													.m_8193_()) {
										{
											double _setval = 800;
											entity.getCapability(
													JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.PlayerCursePowerMAX = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									} else {
										{
											// The fallback when no listed grade is done, so a
											// player with technique 77 and no grade advancement
											// ends at 600.
											double _setval = 600;
											entity.getCapability(
													JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.PlayerCursePowerMAX = _setval;
														capability.syncPlayerVariables(entity);
													});
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
