/*
 * Replaces jujutsucraft's ZONE effect start procedure. Once the effect's tick value reaches 20, it
 * sets "Life" to 1.0 in the entity's persistent data. For players it also adds curse power change
 * and Soul.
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
public class ZoneMixin {

    @Overwrite
    public static void execute(Entity entity) {
        if(entity instanceof LivingEntity livEnt){
            double level = 0;
            double tick = 0;
            if(livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
                level = livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_();
                tick = livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19557_();
            }
            // A tick value of 19 or lower leaves the entity untouched.
            if(tick >= 20){
                // Written for any living entity, whether or not it is a player.
                entity.getPersistentData().m_128347_("Life", 1.0);
                if(entity instanceof Player player){
                    // A level of 3, for example, gives 1500 + 3 * 50 = 1650.
                    double newCursePowerChange = 1500 + (level * 50);
                    double newSoulValue = 20;
                    // Each capability is updated and synced on its own, so a player missing one
                    // capability still gets the other's change.
                    player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVars ->{
                            playerVars.PlayerCursePowerChange = playerVars.PlayerCursePowerChange + newCursePowerChange;

                            playerVars.syncPlayerVariables(entity);


                    });
                    player.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY,null).ifPresent(newextensionmodVars ->{

                        // Soul grows by 20 on each call that passes the tick check.
                        newextensionmodVars.Soul = newextensionmodVars.Soul + newSoulValue;
                        newextensionmodVars.syncPlayerVariables(entity);

                    });
                }

            }
        }
    }
}
