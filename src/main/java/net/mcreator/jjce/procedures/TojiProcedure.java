/*
 * Finds the entity the caster is looking at within 9 blocks and, if there is one, turns the caster
 * to face it by running a server command. It then applies the mod's COOLDOWN effect for a duration
 * set by a game rule. The look-up is an anonymous ray test run twice: once as the null check and
 * once to store the result in look. Both runs use the same reach, so on an unchanged world they
 * agree. The cooldown is applied at the end whether or not a target was found.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TojiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays null unless the first ray test returns an entity, and is only read inside that
		// branch.
		Entity look = null;
		// Ray-trace for the entity the caster is looking at within the given reach; null if none
		if (null != (new Object() {
			public Entity func(Entity sourceentity, double radius) {
				double entityReach = radius;
				// Starts as the reach squared (81 for radius 9) because every later comparison is
				// against squared distances; a closer block hit lowers this cap so entities behind
				// that block are not picked.
				double distance = radius * radius;
				Vec3 startVec = sourceentity.m_20299_(1.0F);
				HitResult blockHit = entity.m_19907_(entityReach, 1.0F, false);
				if (blockHit != null && blockHit.m_6662_() != HitResult.Type.MISS) {
					distance = blockHit.m_82450_().m_82557_(startVec);
					double blockReachDistance = 5.0D;
					// A block hit farther than 5 blocks (squared 25) is rebuilt from its own
					// location and position, so its distance still caps the entity search.
					if (distance > blockReachDistance * blockReachDistance) {
						Vec3 pos = blockHit.m_82450_();
						blockHit = BlockHitResult.m_82426_(pos, Direction.m_122366_(startVec.f_82479_, startVec.f_82480_, startVec.f_82481_),
								BlockPos.m_274446_(pos));
					}
				}
				Vec3 viewVec = sourceentity.m_20252_(1.0F);
				Vec3 endVec = startVec.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
				// Search box is the caster's bounding box stretched along the view vector times
				// the reach, then grown by 1 on every axis, so entities slightly off the exact
				// line are still tested.
				AABB searchBB = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1.0D, 1.0D, 1.0D);
				EntityHitResult entityHit = ProjectileUtil.m_37287_(sourceentity, startVec, endVec, searchBB,
						e -> !e.m_5833_(), distance);
				if (entityHit != null) {
					Vec3 hitVec = entityHit.m_82450_();
					double entityDistance = startVec.m_82557_(hitVec);
					// Example: a block at squared distance 16 sets distance to 16, so an entity at
					// squared distance 20 fails here and becomes a block result at the entity's
					// point, and null is returned.
					if (entityDistance > distance || entityDistance > radius * radius) {
						blockHit = BlockHitResult.m_82426_(hitVec, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_),
								BlockPos.m_274446_(hitVec));
					} else if (entityDistance < distance) {
						blockHit = entityHit;
					}
				}
				// Only an entity-type result yields an entity; misses and block results give null.
				if (blockHit.m_6662_() == HitResult.Type.ENTITY) {
					return ((EntityHitResult) blockHit).m_82443_();
				}
				return null;
			}
		}.func(entity, 9.0D))) {
			// Repeats the same ray test to store the entity; changes to reach or filtering must be
			// made in both copies or the null check and the stored target can differ.
			look = (new Object() {
				public Entity func(Entity sourceentity, double radius) {
					double entityReach = radius;
					double distance = radius * radius;
					Vec3 startVec = sourceentity.m_20299_(1.0F);
					HitResult blockHit = entity.m_19907_(entityReach, 1.0F, false);
					if (blockHit != null && blockHit.m_6662_() != HitResult.Type.MISS) {
						distance = blockHit.m_82450_().m_82557_(startVec);
						double blockReachDistance = 5.0D;
						if (distance > blockReachDistance * blockReachDistance) {
							Vec3 pos = blockHit.m_82450_();
							blockHit = BlockHitResult.m_82426_(pos, Direction.m_122366_(startVec.f_82479_, startVec.f_82480_, startVec.f_82481_),
									BlockPos.m_274446_(pos));
						}
					}
					Vec3 viewVec = sourceentity.m_20252_(1.0F);
					Vec3 endVec = startVec.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
					AABB searchBB = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1.0D, 1.0D, 1.0D);
					EntityHitResult entityHit = ProjectileUtil.m_37287_(sourceentity, startVec, endVec, searchBB,
							e -> !e.m_5833_(), distance);
					if (entityHit != null) {
						Vec3 hitVec = entityHit.m_82450_();
						double entityDistance = startVec.m_82557_(hitVec);
						if (entityDistance > distance || entityDistance > radius * radius) {
							blockHit = BlockHitResult.m_82426_(hitVec, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_),
									BlockPos.m_274446_(hitVec));
						} else if (entityDistance < distance) {
							blockHit = entityHit;
						}
					}
					if (blockHit.m_6662_() == HitResult.Type.ENTITY) {
						return ((EntityHitResult) blockHit).m_82443_();
					}
					return null;
				}
			}.func(entity, 9.0D));
			// Turn the caster to face the targeted entity
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(look.m_20185_() - 1, look.m_20186_(), look.m_20189_() - 1),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"execute as " + entity.m_20149_() + " run tp @s ~ ~ ~ facing entity " + look.m_20149_());
			// Duration is the game rule value times 20 ticks per second, so a rule value of 5
			// gives 100 ticks, with amplifier 1; it is applied only when m_5776_ is false on the
			// entity's level.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_().m_5470_()
						.m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
		}
		// Runs for every call, including ones where a target was found and the effect was just
		// applied above.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(),
					world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
	}
}
