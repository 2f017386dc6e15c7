/*
 * Teleports the entity to the block its line of sight reaches within a game-rule distance, but
 * only when the block under that spot is air. A successful warp stacks a cooldown effect and sends
 * particles. A failed warp waits ten ticks, then removes the cooldown effect and adds the selected
 * technique's cost back to the entity's curse power. Any active cursed-technique effect is removed
 * first.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GojoWarpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) {
			if (entity instanceof LivingEntity _entity1)
				_entity1.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		}
		// Each coordinate repeats the same ray cast and keeps one axis of the hit block's integer
		// position. The ray starts at the eye and follows the look vector scaled by the
		// JJCE_GOJO_WARP_DISTANCE rule, testing block outlines and ignoring fluids. All three
		// casts run in the same call, so they agree.
		double x = entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f)
								.m_82549_(entity.m_20252_(1f).m_82490_((world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_GOJO_WARP_DISTANCE)))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123341_();
		double y = entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f)
								.m_82549_(entity.m_20252_(1f).m_82490_((world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_GOJO_WARP_DISTANCE)))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123342_();
		double z = entity.m_9236_()
				.m_45547_(new ClipContext(entity.m_20299_(1f),
						entity.m_20299_(1f)
								.m_82549_(entity.m_20252_(1f).m_82490_((world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_GOJO_WARP_DISTANCE)))),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
				.m_82425_().m_123343_();
		// The air test is on the block one below the hit position; anything else goes to the
		// delayed refund branch.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50016_) {
			{
				Entity _ent = entity;
				_ent.m_6021_(x, y, z);
				// Server players also get a connection-level teleport that keeps their current yaw
				// and pitch, so the client's position matches the server's.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
			}
			if (entity instanceof LivingEntity _entity) {
				// The new amplifier is the current cooldown amplifier plus one, or 1 if none is
				// active. Warps within 300 ticks therefore stack, for example amplifier 2 becomes
				// 3.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300, (entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
									? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1, false, false));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 3, 3, 3, 1);
		} else {
			// The refund reads both values through a default PlayerVariables when the capability
			// is absent, but ifPresent then writes nothing.
			JjceMod.queueServerWork(10, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				{
					double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower
							+ ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueCost);
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
