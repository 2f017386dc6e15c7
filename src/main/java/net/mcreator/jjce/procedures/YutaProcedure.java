/*
 * Lets an entity copy the "skill" value of the entity it looks at, within 9 blocks, into a new
 * item. An anonymous func finds the target: it picks blocks along the view, then searches entities
 * along the look vector, and returns one only when it is nearer than both the block hit and the
 * 9-block limit. That lookup is written out in full five times: for the null test, the value
 * check, the item name, the item's skill tag and the chat line. On success the caller gets a
 * cooldown effect, a give command runs as the caller, and players get a chat message.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import java.util.function.Predicate;

public class YutaProcedure {
	// Escapes a name for the JSON text that sits inside the single-quoted SNBT string of the give command
	private static String escapeName(String name) {
		// The first pass builds a valid JSON string body: each backslash is doubled and each
		// double quote gets a backslash, so a name a"b becomes a\"b.
		String json = name.replace("\\", "\\\\").replace("\"", "\\\"");
		// The second pass escapes that JSON for the single-quoted SNBT string: backslashes are
		// doubled again and single quotes get a backslash, so a\"b becomes a\\"b and O'Neil
		// becomes O\'Neil. Both passes are needed because the text is parsed twice, once as SNBT
		// and then as JSON.
		return json.replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * Copies the looked-at entity's "skill" value into a new item. This runs only when an entity
	 * is found within 9 blocks and the whole-number form of that value does not end in "00".
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The block runs only if a target is found and its "skill" value, cut to a long and turned
		// into text, does not end in "00". For example, 1500.0 gives "1500" and is refused, 1502.7
		// gives "1502" and passes, and 0.0 gives "0" and passes.
		if ((new Object() {
			public Entity func(Entity player, double radius) {
				// This starts as the squared reach, 81 for radius 9; squared distances are
				// compared throughout, so no square roots are taken.
				double reachDistance = radius * radius;
				Vec3 eyePos = player.m_20299_(1.0F);
				// This finds the first block along the view within radius; its distance then caps
				// how far away an entity may be.
				HitResult lookingAt = entity.m_19907_(radius, 1.0F, false);

				if (lookingAt != null && lookingAt.m_6662_() != HitResult.Type.MISS) {
					// The reach shrinks to the squared distance of the block hit, so a block 4
					// blocks away gives 16 and entities beyond it are not chosen.
					reachDistance = lookingAt.m_82450_().m_82557_(eyePos);
					// A block more than 5 blocks away (over 25 squared) is replaced by a
					// BlockHitResult built at the same spot, whose type is never ENTITY.
					if (reachDistance > 5.0 * 5.0) {
						Vec3 blockPos = lookingAt.m_82450_();
						lookingAt = BlockHitResult.m_82426_(blockPos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(blockPos));
					}
				}

				Vec3 lookVec = player.m_20252_(1.0F);
				Vec3 reachEndPos = eyePos.m_82520_(lookVec.f_82479_ * radius, lookVec.f_82480_ * radius, lookVec.f_82481_ * radius);

				// The search box is the looker's bounding box stretched along the look vector by
				// radius and grown by 1 on every side, so entities near the ray are considered.
				AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82490_(radius)).m_82377_(1.0D, 1.0D, 1.0D);
				Predicate<Entity> entityFilter = (e) -> !e.m_5833_();
				// The possibly shortened reachDistance is passed as the squared limit for the
				// entity search.
				EntityHitResult entityHit = ProjectileUtil.m_37287_(player, eyePos, reachEndPos, searchBox, entityFilter, reachDistance);

				if (entityHit != null) {
					Vec3 hitPos = entityHit.m_82450_();
					double distanceToEntity = eyePos.m_82557_(hitPos);

					// An entity hit beyond the block or beyond 81 becomes a block result, and one
					// strictly nearer than the block becomes the answer; at exactly equal
					// distance, lookingAt keeps its earlier value. For example, a block at 4 (16)
					// with an entity at 3 (9) gives the entity, but an entity at 6 (36) does not.
					if (distanceToEntity > reachDistance || distanceToEntity > radius * radius) {
						lookingAt = BlockHitResult.m_82426_(hitPos, Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_), BlockPos.m_274446_(hitPos));
					} else if (distanceToEntity < reachDistance) {
						lookingAt = entityHit;
					}
				}
				// Only an ENTITY result yields a target; block and miss results give null.
				if (lookingAt.m_6662_() == HitResult.Type.ENTITY)
					return ((EntityHitResult) lookingAt).m_82443_();
				return null;
			}
		}.func(entity, (9))) != null && !(("" + (long) (new Object() {
			// The same lookup runs again, this time to read the target's value for the "00" check.
			public Entity func(Entity player, double radius) {
				double reachDistance = radius * radius;
				Vec3 eyePos = player.m_20299_(1.0F);
				HitResult lookingAt = entity.m_19907_(radius, 1.0F, false);

				if (lookingAt != null && lookingAt.m_6662_() != HitResult.Type.MISS) {
					reachDistance = lookingAt.m_82450_().m_82557_(eyePos);
					if (reachDistance > 5.0 * 5.0) {
						Vec3 blockPos = lookingAt.m_82450_();
						lookingAt = BlockHitResult.m_82426_(blockPos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(blockPos));
					}
				}

				Vec3 lookVec = player.m_20252_(1.0F);
				Vec3 reachEndPos = eyePos.m_82520_(lookVec.f_82479_ * radius, lookVec.f_82480_ * radius, lookVec.f_82481_ * radius);

				AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82490_(radius)).m_82377_(1.0D, 1.0D, 1.0D);
				Predicate<Entity> entityFilter = (e) -> !e.m_5833_();
				EntityHitResult entityHit = ProjectileUtil.m_37287_(player, eyePos, reachEndPos, searchBox, entityFilter, reachDistance);

				if (entityHit != null) {
					Vec3 hitPos = entityHit.m_82450_();
					double distanceToEntity = eyePos.m_82557_(hitPos);

					if (distanceToEntity > reachDistance || distanceToEntity > radius * radius) {
						lookingAt = BlockHitResult.m_82426_(hitPos, Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_), BlockPos.m_274446_(hitPos));
					} else if (distanceToEntity < reachDistance) {
						lookingAt = entityHit;
					}
				}
				if (lookingAt.m_6662_() == HitResult.Type.ENTITY)
					return ((EntityHitResult) lookingAt).m_82443_();
				return null;
			}
		}.func(entity, (9))).getPersistentData().m_128459_("skill")).endsWith("00"))) {
			// The cooldown length is the JJCECOOLDOWN game rule times 20, turning seconds into
			// ticks: a rule of 10 gives 200 ticks, at amplifier 1 with both flags false.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, false, false));
			}
			// The give command runs at the caller's position and rotation, with permission level 4
			// and the caller as executor, so @s gives the item to the caller. It is skipped where
			// m_5776_ is true or no server is returned.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("give @s jujutsucraft:copied_cursed_technique{COOLDOWN_TICKS:140.0d,display:{Name:'{\"text\":\"" + escapeName(((new Object() {
							public Entity func(Entity player, double radius) {
								double reachDistance = radius * radius;
								Vec3 eyePos = player.m_20299_(1.0F);
								HitResult lookingAt = entity.m_19907_(radius, 1.0F, false);

								if (lookingAt != null && lookingAt.m_6662_() != HitResult.Type.MISS) {
									reachDistance = lookingAt.m_82450_().m_82557_(eyePos);
									if (reachDistance > 5.0 * 5.0) {
										Vec3 blockPos = lookingAt.m_82450_();
										lookingAt = BlockHitResult.m_82426_(blockPos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(blockPos));
									}
								}

								Vec3 lookVec = player.m_20252_(1.0F);
								Vec3 reachEndPos = eyePos.m_82520_(lookVec.f_82479_ * radius, lookVec.f_82480_ * radius, lookVec.f_82481_ * radius);

								AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82490_(radius)).m_82377_(1.0D, 1.0D, 1.0D);
								Predicate<Entity> entityFilter = (e) -> !e.m_5833_();
								EntityHitResult entityHit = ProjectileUtil.m_37287_(player, eyePos, reachEndPos, searchBox, entityFilter, reachDistance);

								if (entityHit != null) {
									Vec3 hitPos = entityHit.m_82450_();
									double distanceToEntity = eyePos.m_82557_(hitPos);

									if (distanceToEntity > reachDistance || distanceToEntity > radius * radius) {
										lookingAt = BlockHitResult.m_82426_(hitPos, Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_), BlockPos.m_274446_(hitPos));
									} else if (distanceToEntity < reachDistance) {
										lookingAt = entityHit;
									}
								}
								if (lookingAt.m_6662_() == HitResult.Type.ENTITY)
									return ((EntityHitResult) lookingAt).m_82443_();
								return null;
							}
						}.func(entity, (9))).m_5446_().getString())) + "\\'s Cursed Technique\"}'},effect:1.0d,skill:" + (new Object() {
							public Entity func(Entity player, double radius) {
								double reachDistance = radius * radius;
								Vec3 eyePos = player.m_20299_(1.0F);
								HitResult lookingAt = entity.m_19907_(radius, 1.0F, false);

								if (lookingAt != null && lookingAt.m_6662_() != HitResult.Type.MISS) {
									reachDistance = lookingAt.m_82450_().m_82557_(eyePos);
									if (reachDistance > 5.0 * 5.0) {
										Vec3 blockPos = lookingAt.m_82450_();
										lookingAt = BlockHitResult.m_82426_(blockPos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(blockPos));
									}
								}

								Vec3 lookVec = player.m_20252_(1.0F);
								Vec3 reachEndPos = eyePos.m_82520_(lookVec.f_82479_ * radius, lookVec.f_82480_ * radius, lookVec.f_82481_ * radius);

								AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82490_(radius)).m_82377_(1.0D, 1.0D, 1.0D);
								Predicate<Entity> entityFilter = (e) -> !e.m_5833_();
								EntityHitResult entityHit = ProjectileUtil.m_37287_(player, eyePos, reachEndPos, searchBox, entityFilter, reachDistance);

								if (entityHit != null) {
									Vec3 hitPos = entityHit.m_82450_();
									double distanceToEntity = eyePos.m_82557_(hitPos);

									if (distanceToEntity > reachDistance || distanceToEntity > radius * radius) {
										lookingAt = BlockHitResult.m_82426_(hitPos, Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_), BlockPos.m_274446_(hitPos));
									} else if (distanceToEntity < reachDistance) {
										lookingAt = entityHit;
									}
								}
								if (lookingAt.m_6662_() == HitResult.Type.ENTITY)
									return ((EntityHitResult) lookingAt).m_82443_();
								return null;
							}
						}.func(entity, (9))).getPersistentData().m_128459_("skill") + "}"));
			// Only players get the chat line, which shows the copied value as Java prints a
			// double, for example 1502.7.
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You've Copied A Skill With This ID: " + (new Object() {
						public Entity func(Entity player, double radius) {
							double reachDistance = radius * radius;
							Vec3 eyePos = player.m_20299_(1.0F);
							HitResult lookingAt = entity.m_19907_(radius, 1.0F, false);

							if (lookingAt != null && lookingAt.m_6662_() != HitResult.Type.MISS) {
								reachDistance = lookingAt.m_82450_().m_82557_(eyePos);
								if (reachDistance > 5.0 * 5.0) {
									Vec3 blockPos = lookingAt.m_82450_();
									lookingAt = BlockHitResult.m_82426_(blockPos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(blockPos));
								}
							}

							Vec3 lookVec = player.m_20252_(1.0F);
							Vec3 reachEndPos = eyePos.m_82520_(lookVec.f_82479_ * radius, lookVec.f_82480_ * radius, lookVec.f_82481_ * radius);

							AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82490_(radius)).m_82377_(1.0D, 1.0D, 1.0D);
							Predicate<Entity> entityFilter = (e) -> !e.m_5833_();
							EntityHitResult entityHit = ProjectileUtil.m_37287_(player, eyePos, reachEndPos, searchBox, entityFilter, reachDistance);

							if (entityHit != null) {
								Vec3 hitPos = entityHit.m_82450_();
								double distanceToEntity = eyePos.m_82557_(hitPos);

								if (distanceToEntity > reachDistance || distanceToEntity > radius * radius) {
									lookingAt = BlockHitResult.m_82426_(hitPos, Direction.m_122366_(lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_), BlockPos.m_274446_(hitPos));
								} else if (distanceToEntity < reachDistance) {
									lookingAt = entityHit;
								}
							}
							if (lookingAt.m_6662_() == HitResult.Type.ENTITY)
								return ((EntityHitResult) lookingAt).m_82443_();
							return null;
						}
					}.func(entity, (9))).getPersistentData().m_128459_("skill")), (false));
			}
		}
	}
}
