/*
 * Works as a two-step ability keyed on the "NT" persistent string. With no stored target, it
 * ray-traces up to 9 blocks from the eyes and saves the m_20149_ string of the entity being looked
 * at into NT. With a target stored, it runs three server "effect give" commands aimed at that
 * stored value, puts the caster on the JJCE cooldown effect and clears NT, so the next call starts
 * over with selection.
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class NobaraProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity look = null;
		if (entity.getPersistentData().m_128461_("NT").equals("")) {
			{
				Entity _ent = entity;
				// Ray-traces along the view direction and returns the entity being looked at, if any
				if (new Object() {
					public Object func(Entity player, double entityReach) {
						// Squared lengths are compared throughout; with reach 9 the starting limit
						// is 81, so nothing beyond 9 blocks can be picked.
						double distance = entityReach * entityReach;
						Vec3 eyePos = player.m_20299_(1);
						Object o = _ent.m_19907_(entityReach, 1, false);
						if (o != null && o instanceof HitResult _hit && _hit.m_6662_() != HitResult.Type.MISS) {
							distance = _hit.m_82450_().m_82557_(eyePos);
							double blockReach = 5;
							if (distance > blockReach * blockReach) {
								Vec3 pos = _hit.m_82450_();
								o = BlockHitResult.m_82426_(pos, Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_), BlockPos.m_274446_(pos));
							}
						}
						Vec3 viewVec = player.m_20252_(1);
						Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
						AABB aabb = _ent.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
						// The entity search covers only the box swept along the view by the reach,
						// grown by 1 on each side, skips entities for which m_5833_ is true, and
						// is bounded by the squared distance of the earlier hit.
						EntityHitResult entityhitresult = ProjectileUtil.m_37287_(player, eyePos, toVec, aabb, e -> !e.m_5833_(), distance);
						if (entityhitresult != null) {
							Vec3 targetPos = entityhitresult.m_82450_();
							double distanceToTarget = eyePos.m_82557_(targetPos);
							// The nearer hit wins: with a block 4 blocks away (16), an entity at 6
							// blocks (36) exceeds the limit and gives a block result, while one at
							// 3 blocks (9) becomes the result and is returned below.
							if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
								o = BlockHitResult.m_82426_(targetPos, Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(targetPos));
							} else if (distanceToTarget < distance) {
								o = entityhitresult;
							}
						}
						// Only an entity-type result yields a target; block hits and misses return
						// null, which leaves look unset.
						if (((HitResult) o).m_6662_() == HitResult.Type.ENTITY)
							return ((EntityHitResult) o).m_82443_();
						return null;
					}
				}.func(_ent, 9) instanceof Entity _entfound)
					look = _entfound;
			}
			if (look != null) {
				// The stored value is later spliced into command text as the target, so it is the
				// m_20149_ string and not the display name shown to the player.
				entity.getPersistentData().m_128359_("NT", look.m_20149_());
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("The Target Now Is: " + look.m_5446_().getString())), false);
			}
		} else {
			// Each command runs from a new source at x, y, z with permission level 4 and a blank
			// name; on a non-server level none of the commands run, but the cooldown and reset
			// below still happen.
			if (world instanceof ServerLevel _level) {
				// In "blindness 3 1 true" the numbers are seconds and amplifier, and true hides
				// particles, as in the vanilla effect command.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("effect give " + entity.getPersistentData().m_128461_("NT") + " blindness 3 1 true"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("effect give " + entity.getPersistentData().m_128461_("NT") + " slowness 3 1 true"));
			}
			if (world instanceof ServerLevel _level) {
				// The jujutsucraft:unstable effect lasts 5 seconds rather than 3.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("effect give " + entity.getPersistentData().m_128461_("NT") + " jujutsucraft:unstable 5 1 true"));
			}
			// The cooldown length is the JJCECOOLDOWN game rule times 20 ticks, so a rule value of
			// 10 gives 200 ticks at amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, false, false));
			// NT is cleared only after all three commands have read it; clearing it earlier would
			// build commands with an empty target.
			entity.getPersistentData().m_128359_("NT", "");
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Resonance Successful.")), false);
		}
	}
}
