/*
 * Lets a caster make one of their own summoned entities act, by looking at it from up to 9 blocks
 * away. A ray-cast helper, written twice as identical anonymous classes, returns the entity under
 * the caster's gaze or null. execute then requires the target's OWNER_UUID tag to equal the
 * caster's m_20149_ string. It also picks a skill number from the first name fragment found in the
 * target's m_5446_ text. On a match the target gets CURSED_TECHNIQUE for 1200 ticks, a PRESS_Z
 * flag and that skill value, and the caster gets UNSTABLE for 300 ticks.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GetoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays null unless the first ray-cast finds an entity, so the ownership check below only
		// runs on a real target.
		Entity summon = null;
		// ray-cast from the eyes and take the entity being looked at, if any
		if (null != new Object() {
			// Returns the entity hit by a ray of length entityReach from eyePos, or null when a
			// nearer block or nothing is hit.
			public Entity func(Entity player, double entityReach) {
				// Squared distances are compared throughout; with reach 9 the starting limit is
				// 81.
				double distance = entityReach * entityReach;
				Vec3 eyePos = player.m_20299_(1f);
				// Casts with the captured outer entity rather than player; execute passes the same
				// object as both, so they agree.
				Object rov = entity.m_19907_(entityReach, 1f, false);
				if (rov != null && rov instanceof HitResult _rt && _rt.m_6662_() != HitResult.Type.MISS) {
					// A block hit shrinks the limit to its squared distance, so entities behind
					// that block are rejected later.
					distance = _rt.m_82450_().m_82557_(eyePos);
					double blockReach = 5;
					// Block hits beyond 5 blocks are rebuilt as a new BlockHitResult at the same
					// point, but distance keeps the larger value. For example, a block at 7 blocks
					// gives distance 49, so an entity at 6 blocks (36) still wins.
					if (distance > blockReach * blockReach) {
						Vec3 pos = _rt.m_82450_();
						rov = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
					}
				}
				Vec3 viewVec = player.m_20252_(1f);
				Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
				// Sweeps the caster's box along the full view vector and pads it by 1 on each
				// axis, so entities near the ray line are candidates.
				AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
				// Entities for which m_5833_ is true are skipped, and distance is passed as the
				// squared search limit.
				EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, entity1 -> !entity1.m_5833_(), distance);
				if (entityhitresult != null) {
					Vec3 targetPos = entityhitresult.m_82450_();
					double distanceToTarget = eyePos.m_82557_(targetPos);
					// An entity farther than the block hit or past 81 is turned into a block
					// result and so yields null. With a block at 4 blocks (16), an entity at 3
					// blocks (9) is kept and one at 6 blocks (36) is dropped.
					if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
						rov = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
					} else if (distanceToTarget < distance) {
						rov = entityhitresult;
					}
				}
				// Only an entity result that is not MISS produces an entity; block results and
				// misses give null.
				if (rov instanceof EntityHitResult _rt && _rt.m_6662_() != HitResult.Type.MISS)
					return _rt.m_82443_();
				return null;
			}
		}.func(entity, 9)) {
			// Repeats the same search to fetch the entity itself, since the first call was only
			// used as a non-null test.
			summon = new Object() {
				public Entity func(Entity player, double entityReach) {
					double distance = entityReach * entityReach;
					Vec3 eyePos = player.m_20299_(1f);
					Object rov = entity.m_19907_(entityReach, 1f, false);
					if (rov != null && rov instanceof HitResult _rt && _rt.m_6662_() != HitResult.Type.MISS) {
						distance = _rt.m_82450_().m_82557_(eyePos);
						double blockReach = 5;
						if (distance > blockReach * blockReach) {
							Vec3 pos = _rt.m_82450_();
							rov = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
						}
					}
					Vec3 viewVec = player.m_20252_(1f);
					Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
					AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
					EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, entity1 -> !entity1.m_5833_(), distance);
					if (entityhitresult != null) {
						Vec3 targetPos = entityhitresult.m_82450_();
						double distanceToTarget = eyePos.m_82557_(targetPos);
						if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
							rov = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
						} else if (distanceToTarget < distance) {
							rov = entityhitresult;
						}
					}
					if (rov instanceof EntityHitResult _rt && _rt.m_6662_() != HitResult.Type.MISS)
						return _rt.m_82443_();
					return null;
				}
			}.func(entity, 9);
			// Only summons whose OWNER_UUID tag matches the caster respond; others are left
			// untouched.
			if ((summon.getPersistentData().m_128461_("OWNER_UUID"))
					.equals(entity.m_20149_())) {
				// Fragments are tested in this order and the first match wins, so a name
				// containing both "Mahito" and "Jogo" gets 1520.
				if (((summon.m_5446_()).getString()).contains("Smallpox")) {
					// The amplifier is the target's current CURSED_TECHNIQUE level plus 0, or 0 if
					// it has none. Recasting therefore resets the duration to 1200 ticks without
					// raising the level.
					if (summon instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 1200,
								(summon instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _livEnt22.m_21124_(
										JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0)
										+ 0,
								false, false));
					// PRESS_Z together with skill tells the summon which move to perform; Smallpox
					// maps to 2520.
					summon.getPersistentData().m_128379_("PRESS_Z", true);
					summon.getPersistentData().m_128347_("skill", 2520);
					// The caster pays with UNSTABLE for 300 ticks, keeping any level it already
					// has.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 300,
								(entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
										? _livEnt82.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
										: 0) + 0,
								false, false));
				} else if (((summon.m_5446_()).getString()).contains("Mahito")) {
					if (summon instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 1200,
								(summon instanceof LivingEntity _livEnt84 && _livEnt84.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _livEnt84.m_21124_(
										JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0)
										+ 0,
								false, false));
					summon.getPersistentData().m_128379_("PRESS_Z", true);
					// Mahito maps to skill 1520.
					summon.getPersistentData().m_128347_("skill", 1520);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 300,
								(entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
										? _livEnt86.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
										: 0) + 0,
								false, false));
				} else if (((summon.m_5446_()).getString()).contains("Dagon")) {
					if (summon instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 1200,
								(summon instanceof LivingEntity _livEnt88 && _livEnt88.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _livEnt88.m_21124_(
										JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0)
										+ 0,
								false, false));
					summon.getPersistentData().m_128379_("PRESS_Z", true);
					// Dagon maps to skill 820.
					summon.getPersistentData().m_128347_("skill", 820);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 300,
								(entity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
										? _livEnt90.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
										: 0) + 0,
								false, false));
				} else if (((summon.m_5446_()).getString()).contains("Jogo")) {
					if (summon instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 1200,
								(summon instanceof LivingEntity _livEnt94 && _livEnt94.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _livEnt94.m_21124_(
										JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0)
										+ 0,
								false, false));
					summon.getPersistentData().m_128379_("PRESS_Z", true);
					// Jogo maps to skill 420.
					summon.getPersistentData().m_128347_("skill", 420);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 300,
								(entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
										? _livEnt96.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
										: 0) + 0,
								false, false));
				} else if (((summon.m_5446_()).getString()).contains("Naoya")) {
					if (summon instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 1200,
								(summon instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _livEnt102.m_21124_(
										JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0)
										+ 0,
								false, false));
					summon.getPersistentData().m_128379_("PRESS_Z", true);
					// Naoya maps to skill 1920.
					summon.getPersistentData().m_128347_("skill", 1920);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 300,
								(entity instanceof LivingEntity _livEnt104 && _livEnt104.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
										? _livEnt104.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
										: 0) + 0,
								false, false));
				} else if (((summon.m_5446_()).getString()).contains("Hanami")) {
					if (summon instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 1200,
								(summon instanceof LivingEntity _livEnt108 && _livEnt108.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _livEnt108.m_21124_(
										JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0)
										+ 0,
								false, false));
					summon.getPersistentData().m_128379_("PRESS_Z", true);
					// Hanami maps to skill 1420.
					summon.getPersistentData().m_128347_("skill", 1420);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 300,
								(entity instanceof LivingEntity _livEnt110 && _livEnt110.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
										? _livEnt110.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
										: 0) + 0,
								false, false));
				}
			}
		}
	}
}
