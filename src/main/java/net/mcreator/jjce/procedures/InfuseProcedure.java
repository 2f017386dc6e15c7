/*
 * Transfers a blood container's "ct" value into the "skr" data of a rozetsu_shikigami_vessel that
 * the entity owns and looks at within four blocks, then uses up one container. Any
 * cursed-technique effect is removed first, whatever the entity holds. Each look-at search casts a
 * block ray, then searches for entities no farther than that block hit, and returns an entity only
 * when it is the chosen result.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class InfuseProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        Entity vessel = null;
        // container stays empty unless the blood-container branch assigns the held stack. It is
        // then the very stack in the hand, so shrinking it changes the held item.
        ItemStack container = ItemStack.f_41583_;
        if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) : false) {
            if (entity instanceof LivingEntity _entity3)
                _entity3.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
        }
        // A non-living entity counts as holding an empty stack, and that item id never matches.
        if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _lvMiEnt ? _lvMiEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
                .toString().equals("jjce:blood_container")) {
            container = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
            // The look-at search is repeated three times: a null check, a type check, and the
            // fetch. All three must agree on the target for vessel to be non-null on the next lines.
            if (new Object() {
                // base supplies the eye position and look vector, while the pick and the bounding
                // box use the captured entity. Every call passes entity, so both refer to the same
                // thing.
                public Entity func(Entity base, double entityReach) {
                    // distance always holds squared lengths; with reach 4 it starts at 16.
                    double distance = entityReach * entityReach;
                    Vec3 eyePos = base.m_20299_(1);
                    // A block-only pick of reach 4 that ignores fluids; when it misses, distance
                    // stays at 16.
                    Object object = entity.m_19907_(entityReach, 1, false);
                    if (object != null && ((HitResult) object).m_6662_() != HitResult.Type.MISS) {
                        // A block hit 3 blocks away sets distance to 9, so entities behind that
                        // block are left out of the search below.
                        distance = ((HitResult) object).m_82450_().m_82557_(eyePos);
                        double reach = 5;
                        // A block hit beyond a squared 5-block range is replaced by a miss result
                        // at the same spot.
                        if (distance > reach * reach)
                            object = BlockHitResult.m_82426_(((HitResult) object).m_82450_(), Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_),
                                    BlockPos.m_274446_(((HitResult) object).m_82450_()));
                    }
                    Vec3 viewVec = base.m_20252_(1);
                    Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
                    // The box is the entity's own box stretched 4 blocks along the look vector and
                    // grown by 1 on every side, so it covers the whole ray.
                    AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
                    // Spectators are skipped, and only entities within the squared distance found
                    // above are considered.
                    EntityHitResult entityHit = ProjectileUtil.m_37287_(base, eyePos, toVec, aabb, target -> {
                        return !target.m_5833_();
                    }, distance);
                    if (entityHit != null) {
                        Vec3 targetPos = entityHit.m_82450_();
                        double targetDistance = eyePos.m_82557_(targetPos);
                        // An entity past the block or past reach turns into a miss. Otherwise it
                        // wins only if strictly nearer, so a tie keeps the block result. Example:
                        // block at 3 gives 9, entity at 2 gives 4, and 4 < 9 returns the entity.
                        if (targetDistance > distance || targetDistance > entityReach * entityReach) {
                            object = BlockHitResult.m_82426_(new Vec3(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_),
                                    Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(new Vec3(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_)));
                        } else {
                            if (targetDistance < distance)
                                object = entityHit;
                        }
                    }
                    // Only an entity result gives a target; a block hit or a miss returns null,
                    // which the first condition checks before the type lookup.
                    if (((HitResult) object).m_6662_() == HitResult.Type.ENTITY)
                        return ((EntityHitResult) ((HitResult) object)).m_82443_();
                    return null;
                }
            }.func(entity, 4) != null
                    && (ForgeRegistries.ENTITY_TYPES.getKey((new Object() {
                        // The second search repeats the first so its entity's registry id can be
                        // compared with the vessel id.
                        public Entity func(Entity base, double entityReach) {
                            double distance = entityReach * entityReach;
                            Vec3 eyePos = base.m_20299_(1);
                            Object object = entity.m_19907_(entityReach, 1, false);
                            if (object != null && ((HitResult) object).m_6662_() != HitResult.Type.MISS) {
                                distance = ((HitResult) object).m_82450_().m_82557_(eyePos);
                                double reach = 5;
                                if (distance > reach * reach)
                                    object = BlockHitResult.m_82426_(((HitResult) object).m_82450_(), Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_),
                                            BlockPos.m_274446_(((HitResult) object).m_82450_()));
                            }
                            Vec3 viewVec = base.m_20252_(1);
                            Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
                            AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
                            EntityHitResult entityHit = ProjectileUtil.m_37287_(base, eyePos, toVec, aabb, target -> {
                                return !target.m_5833_();
                            }, distance);
                            if (entityHit != null) {
                                Vec3 targetPos = entityHit.m_82450_();
                                double targetDistance = eyePos.m_82557_(targetPos);
                                if (targetDistance > distance || targetDistance > entityReach * entityReach) {
                                    object = BlockHitResult.m_82426_(new Vec3(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_),
                                            Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(new Vec3(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_)));
                                } else {
                                    if (targetDistance < distance)
                                        object = entityHit;
                                }
                            }
                            if (((HitResult) object).m_6662_() == HitResult.Type.ENTITY)
                                return ((EntityHitResult) ((HitResult) object)).m_82443_();
                            return null;
                        }
                    }.func(entity, 4)).m_6095_())).toString().equals("jujutsucraft:rozetsu_shikigami_vessel")) {
                // The third search fetches the same target, and the two checks above guarantee it
                // is a non-null vessel.
                vessel = new Object() {
                    public Entity func(Entity base, double entityReach) {
                        double distance = entityReach * entityReach;
                        Vec3 eyePos = base.m_20299_(1);
                        Object object = entity.m_19907_(entityReach, 1, false);
                        if (object != null && ((HitResult) object).m_6662_() != HitResult.Type.MISS) {
                            distance = ((HitResult) object).m_82450_().m_82557_(eyePos);
                            double reach = 5;
                            if (distance > reach * reach)
                                object = BlockHitResult.m_82426_(((HitResult) object).m_82450_(), Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_),
                                        BlockPos.m_274446_(((HitResult) object).m_82450_()));
                        }
                        Vec3 viewVec = base.m_20252_(1);
                        Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach, viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
                        AABB aabb = entity.m_20191_().m_82369_(viewVec.m_82490_(entityReach)).m_82377_(1, 1, 1);
                        EntityHitResult entityHit = ProjectileUtil.m_37287_(base, eyePos, toVec, aabb, target -> {
                            return !target.m_5833_();
                        }, distance);
                        if (entityHit != null) {
                            Vec3 targetPos = entityHit.m_82450_();
                            double targetDistance = eyePos.m_82557_(targetPos);
                            if (targetDistance > distance || targetDistance > entityReach * entityReach) {
                                object = BlockHitResult.m_82426_(new Vec3(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_),
                                        Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_), BlockPos.m_274446_(new Vec3(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_)));
                            } else {
                                if (targetDistance < distance)
                                    object = entityHit;
                            }
                        }
                        if (((HitResult) object).m_6662_() == HitResult.Type.ENTITY)
                            return ((EntityHitResult) ((HitResult) object)).m_82443_();
                        return null;
                    }
                }.func(entity, 4);
                // Only an entity whose UUID string equals the vessel's OWNER_UUID infuses it;
                // anyone else keeps the container and nothing changes.
                if ((vessel.getPersistentData().m_128461_("OWNER_UUID")).equals((entity.m_20149_()))) {
                    // "ct" is read from the container's tag, which is created if absent; a missing
                    // key reads as 0.0.
                    vessel.getPersistentData().m_128347_("skr", container.m_41784_().m_128459_("ct"));
                    // A stack of one becomes empty after this.
                    container.m_41774_(1);
                }
            }
        }
    }
}
