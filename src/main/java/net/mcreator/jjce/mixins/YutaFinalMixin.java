/*
 * Takes over jujutsucraft's Rika lookup when both GameCheckProcedure and CopyCheckProcedure pass.
 * In that case it clears the entity's jjce copy flag, syncs it, and returns true without running
 * the original body. Otherwise the original runs as usual.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jjce.procedures.CopyCheckProcedure;
import net.mcreator.jjce.procedures.GameCheckProcedure;
import net.mcreator.jujutsucraft.procedures.LocateRikaProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LocateRikaProcedure.class, remap = false)
public abstract class YutaFinalMixin {
    @Inject(method = "execute", at = @At("HEAD"),cancellable = true)
    private static void onExecute(LevelAccessor world, Entity entity, CallbackInfoReturnable<Boolean> callbackInfo) {
        if(GameCheckProcedure.execute(world, entity) && CopyCheckProcedure.execute(entity)){
            if (entity != null) {
                // Held in a local so that the capability lambda can capture it.
                boolean setval = false;
                entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.copy = setval;
                    capability.syncPlayerVariables(entity);

                });

            }
            // Forces true as the lookup result, skipping the original body, even when the entity
            // is null or has no jjce capability.
            callbackInfo.setReturnValue(true);
            callbackInfo.cancel();
        }

    }
}
