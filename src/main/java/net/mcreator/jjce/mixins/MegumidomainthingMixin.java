/*
 * Hooks the first store of entityToSpawn in the Chimera Shadow Garden procedure. When the caster
 * is a TojisSonEntity, it replaces that entity with a Merged Beast Agito. The new beast is placed
 * on a ring around the domain centre saved in the caster's persistent data and is tagged as
 * belonging to the caster. Other casters keep the entity the procedure created.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.entity.TojisSonEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ChimeraShadowGardenActiveProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = ChimeraShadowGardenActiveProcedure.class, remap = false)
public abstract class MegumidomainthingMixin {

@ModifyVariable(method = "execute", at = @At(value = "STORE", ordinal = 0), name = "entityToSpawn")
private static Entity setEntityToSpawn(Entity entityToSpawn, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity instanceof TojisSonEntity) {
// World must be a ServerLevel here, because the cast is unchecked.
ServerLevel _level = (ServerLevel) world;
        if (entity instanceof LivingEntity livingEntity){
        // The caster must have the domain expansion effect at this point, because its remaining
        // duration in ticks drives the spawn position.
        double duration = livingEntity.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_();
        double range = 2 * JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius;
        // Angle steps through 0, 90, 180 and 270 degrees as duration mod 4 goes 0 to 3. For
        // example, duration 10 gives 10 % 4 = 2, which is 180 degrees.
        double angle = Math.toRadians(90 * (duration % 4));
        // With DomainExpansionRadius 16, range is 32 and the divisor is 16 - 5 = 11. Duration 10
        // then gives 40 % 11 = 7, so the beast appears 7 blocks toward -x from the centre. A
        // radius of 5 makes the divisor 0 and the offset NaN.
        double offset = (4 * duration) % ((range * 0.5) - 5);
        // The centre comes from the x/y/z_pos_doma keys. Missing keys read as 0.
        double x_pos = entity.getPersistentData().m_128459_("x_pos_doma") + Math.cos(angle) * offset;
        double y_pos = entity.getPersistentData().m_128459_("y_pos_doma") + .25;
        double z_pos = entity.getPersistentData().m_128459_("z_pos_doma") + Math.sin(angle) * offset;
        entityToSpawn = JujutsucraftModEntities.MERGED_BEAST_AGITO.get().m_262496_(_level, BlockPos.m_274561_(x_pos, y_pos, z_pos), MobSpawnType.MOB_SUMMONED);
        // Copies the caster's UUID string, its friend_num and a Player flag onto the beast.
        entityToSpawn.getPersistentData().m_128359_("OWNER_UUID", entity.m_20149_());
        entityToSpawn.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
        entityToSpawn.getPersistentData().m_128379_("Player", true);
        }
        }
        // The returned entity replaces the stored local, so the procedure continues with the
        // beast.
        return entityToSpawn;
        }
        }
