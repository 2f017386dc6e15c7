/*
 * Replaces jujutsucraft's ZONE effect start procedure. Once the effect's tick value reaches 20, it
 * sets "Life" to 1.0 in the entity's persistent data. For players it also raises curse power
 * change, lowers BFChance and adds Soul. ZoneMixin overwrites the same method with a variant that
 * has no BFChance change.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ZoneEffectStartedappliedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ZoneEffectStartedappliedProcedure.class, remap = false)
public class ZiggaMixin {

    @Overwrite
    public static void execute(Entity entity) {
        if(entity instanceof LivingEntity livEnt){
            double level = 0;
            double tick = 0;
            // If the check against ZONE fails, level and tick stay 0, so the tick >= 20 test fails
            // and nothing is changed.
            if(livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
                level = livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_();
                tick = livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19557_();
            }
            if(tick >= 20){
                entity.getPersistentData().m_128347_("Life", 1.0);
                if(entity instanceof Player player){
                    // A level of 2, for example, adds 1500 + 2 * 50 = 1600 to curse power change.
                    double newCursePowerChange = 1500 + (level * 50);
                    double newBlackValue = 0.01;
                    double newSoulValue = 20;

                    player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVars -> {

                        // Increase the cursepower
                        playerVars.PlayerCursePowerChange = playerVars.PlayerCursePowerChange + newCursePowerChange;

                        // Nested inside the jujutsucraft lambda, so both syncs run only when both
                        // capabilities exist. Without the jjce capability, the curse power change
                        // is still made but is not synced here.
                        player.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY,null).ifPresent(newExtensionmodVars ->{

                            newExtensionmodVars.BFChance = newExtensionmodVars.BFChance - newBlackValue;

                            newExtensionmodVars.Soul = newExtensionmodVars.Soul + newSoulValue;

                            playerVars.syncPlayerVariables(entity);

                            newExtensionmodVars.syncPlayerVariables(entity);
                        });
                    });
                }

            }
        }
    }
}
