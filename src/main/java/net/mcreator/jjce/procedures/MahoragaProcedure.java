/*
 * When the caller looks at an entity within 9 blocks whose persistent "skill" value exceeds 100,
 * and the caller wears the Mahoraga wheel helmet, records that skill on the helmet and reports it.
 * Skill values whose truncated text ends in "00" are passed over. For all others, a server-side
 * cooldown effect is applied first, then "skill" plus the rounded value is set to 1000 in the
 * helmet's tag. Each test and write repeats the same look trace through a fresh anonymous object
 * instead of keeping one result, so every step looks up the target again.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class MahoragaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts empty and is replaced by the real head item only once the target's skill passes
		// 100; otherwise it stays unused.
		ItemStack head = ItemStack.f_41583_;
		// each func call returns the entity being looked at within the given reach, or null
		if (null != new Object() {
			public Entity func(Entity player, double entityReach) {
				// Squared reach, 81 for reach 9, bounds the entity search unless a nearer block
				// shortens it; squared values let every comparison skip square roots.
				double distance = entityReach * entityReach;
				Vec3 eyePos = player.m_20299_(1f);
				// Block trace from the eyes along the view for the full reach, ignoring fluids; it
				// uses the outer entity, which is the same object passed in as player.
				Object o = entity.m_19907_(entityReach, 1.0f, false);
				if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
					// A block hit shrinks the search bound to the block's squared distance, so
					// entities behind that block cannot be chosen.
					distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
					double d = 5.0d;
					// Block hits farther than 5 blocks (squared 25) are replaced by a plain block
					// result at the same point; only an entity result is ever returned at the end.
					// Example: a wall 7 blocks out sets the bound to 49, so a mob at 6 blocks (36)
					// can still be picked but one at 8 blocks (64) cannot.
					if (distance > d * d) {
						Vec3 $location$ = ((HitResult) o).m_82450_();
						o = BlockHitResult.m_82426_($location$, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_($location$));
					}
				}
				Vec3 viewVec = player.m_20252_(1.0f);
				Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
				// Sweeps the caller's box along the view vector for the full reach and pads it by
				// 1 on each axis, giving the region where candidate entities are gathered.
				AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
				// Finds the nearest non-spectator entity, other than the caller, whose box the
				// segment from the eyes to full reach crosses within the squared bound.
				EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);
				if (entityhitresult != null) {
					Vec3 $location$ = entityhitresult.m_82450_();
					double distanceToTarget = eyePos.m_82557_($location$);
					// A target past the bound or past reach becomes a block result. A target
					// exactly at the bound matches neither branch, so the earlier result stays.
					// Example: with no block hit the bound stays 81, so an entity 8 blocks away
					// (64) is returned.
					if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
						o = BlockHitResult.m_82426_($location$, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_($location$));
					} else if (distanceToTarget < distance) {
						o = entityhitresult;
					}
				}
				// Only an entity result yields a target; misses and block results give null.
				if (((HitResult) o).m_6662_() == HitResult.Type.ENTITY)
					return ((EntityHitResult) o).m_82443_();
				return null;
			}
		}.func(entity, 9)) {
			// The target's persistent "skill" must exceed 100, so 100 and lower values are
			// ignored; for example, the 160 written by KaoriProcedure passes.
			if (new Object() {
				public Entity func(Entity player, double entityReach) {
					double distance = entityReach * entityReach;
					Vec3 eyePos = player.m_20299_(1f);
					Object o = entity.m_19907_(entityReach, 1.0f, false);
					if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
						distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
						double d = 5.0d;
						if (distance > d * d) {
							Vec3 $location$ = ((HitResult) o).m_82450_();
							o = BlockHitResult.m_82426_($location$, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_($location$));
						}
					}
					Vec3 viewVec = player.m_20252_(1.0f);
					Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
					AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
					EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);
					if (entityhitresult != null) {
						Vec3 $location$ = entityhitresult.m_82450_();
						double distanceToTarget = eyePos.m_82557_($location$);
						if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
							o = BlockHitResult.m_82426_($location$, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_($location$));
						} else if (distanceToTarget < distance) {
							o = entityhitresult;
						}
					}
					if (((HitResult) o).m_6662_() == HitResult.Type.ENTITY)
						return ((EntityHitResult) o).m_82443_();
					return null;
				}
			}.func(entity, 9).getPersistentData().m_128459_("skill") > 100) {
				// Reads the caller's head slot; a non-living caller gets the empty stack, which
				// never matches the helmet.
				head = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				if (head.m_41720_() == JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get()) {
					// No adaptation to skill IDs whose whole-number text ends in "00", e.g. 200.
					if (!("" + (long) new Object() {
						public Entity func(Entity player, double entityReach) {
							double distance = entityReach * entityReach;
							Vec3 eyePos = player.m_20299_(1f);
							Object o = entity.m_19907_(entityReach, 1.0f, false);
							if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
								distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
								double d = 5.0d;
								if (distance > d * d) {
									Vec3 $location$ = ((HitResult) o).m_82450_();
									o = BlockHitResult.m_82426_($location$, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_($location$));
								}
							}
							Vec3 viewVec = player.m_20252_(1.0f);
							Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
							AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
							EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);
							if (entityhitresult != null) {
								Vec3 $location$ = entityhitresult.m_82450_();
								double distanceToTarget = eyePos.m_82557_($location$);
								if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
									o = BlockHitResult.m_82426_($location$, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_($location$));
								} else if (distanceToTarget < distance) {
									o = entityhitresult;
								}
							}
							if (((HitResult) o).m_6662_() == HitResult.Type.ENTITY)
								return ((EntityHitResult) o).m_82443_();
							return null;
						}
					}.func(entity, 9).getPersistentData().m_128459_("skill")).endsWith("00")) {
						// The cooldown has amplifier 1 and lasts the JJCECOOLDOWN game rule times
						// 20 ticks, so a rule of 5 gives 100 ticks; it is applied only on the
						// server side.
						if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
							_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, false, false));
						// Writes 1000 under "skill" plus the rounded skill in the tag of the stack
						// in the head slot, creating that tag if absent. The filter above
						// truncates while this key rounds, so 199.6 passes as "199" but is stored
						// as "skill200".
						head.m_41784_().m_128347_("skill" + Math.round(new Object() {
							public Entity func(Entity player, double entityReach) {
								double distance = entityReach * entityReach;
								Vec3 eyePos = player.m_20299_(1f);
								Object o = entity.m_19907_(entityReach, 1.0f, false);
								if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
									distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
									double d = 5.0d;
									if (distance > d * d) {
										Vec3 $location$ = ((HitResult) o).m_82450_();
										o = BlockHitResult.m_82426_($location$, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_($location$));
									}
								}
								Vec3 viewVec = player.m_20252_(1.0f);
								Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
								AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
								EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);
								if (entityhitresult != null) {
									Vec3 $location$ = entityhitresult.m_82450_();
									double distanceToTarget = eyePos.m_82557_($location$);
									if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
										o = BlockHitResult.m_82426_($location$, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_($location$));
									} else if (distanceToTarget < distance) {
										o = entityhitresult;
									}
								}
								if (((HitResult) o).m_6662_() == HitResult.Type.ENTITY)
									return ((EntityHitResult) o).m_82443_();
								return null;
							}
						}.func(entity, 9).getPersistentData().m_128459_("skill")), 1000);
						// Shows the rounded skill in the caller's chat rather than the action bar,
						// and only from the server.
						if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							_player.m_5661_(Component.m_237113_("You've Adapted To Skill ID: " + Math.round(new Object() {
								public Entity func(Entity player, double entityReach) {
									double distance = entityReach * entityReach;
									Vec3 eyePos = player.m_20299_(1f);
									Object o = entity.m_19907_(entityReach, 1.0f, false);
									if (o != null && ((HitResult) o).m_6662_() != HitResult.Type.MISS) {
										distance = ((HitResult) o).m_82450_().m_82557_(eyePos);
										double d = 5.0d;
										if (distance > d * d) {
											Vec3 $location$ = ((HitResult) o).m_82450_();
											o = BlockHitResult.m_82426_($location$, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_($location$));
										}
									}
									Vec3 viewVec = player.m_20252_(1.0f);
									Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
									AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
									EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);
									if (entityhitresult != null) {
										Vec3 $location$ = entityhitresult.m_82450_();
										double distanceToTarget = eyePos.m_82557_($location$);
										if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
											o = BlockHitResult.m_82426_($location$, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_($location$));
										} else if (distanceToTarget < distance) {
											o = entityhitresult;
										}
									}
									if (((HitResult) o).m_6662_() == HitResult.Type.ENTITY)
										return ((EntityHitResult) o).m_82443_();
									return null;
								}
							}.func(entity, 9).getPersistentData().m_128459_("skill"))), false);
					}
				}
			}
		}
	}
}
