/*
 * Runs CopyProcedure on the entity at the start of jujutsucraft's copied-technique right-click
 * procedure whenever GameCheckProcedure passes.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.CopyProcedure;
import net.mcreator.jjce.procedures.GameCheckProcedure;
import net.mcreator.jujutsucraft.procedures.CopiedCursedTechniqueRightclickedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CopiedCursedTechniqueRightclickedProcedure.class, remap = false)
public abstract class YutaNuhUhMixin {
    /**
     * Not cancellable, so the original procedure still runs afterward with the same arguments,
     * whatever CopyProcedure did.
     */
    @Inject(method = "execute", at = @At("HEAD"))
    private static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, CallbackInfo callbackInfo) {
        // Only the world and the entity are checked; the position and the item stack go unused
        // here.
        if(GameCheckProcedure.execute(world,entity)){
            CopyProcedure.execute(entity);
        }

    }

}
