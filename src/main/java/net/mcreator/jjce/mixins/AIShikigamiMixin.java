/*
 * Injects at the start of the other mod's shikigami AI procedure. For Rozetsu shikigami vessel
 * entities it runs this mod's AIProcedure and cancels the original. Every other entity falls
 * through to the unchanged procedure.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.AIProcedure;
import net.mcreator.jujutsucraft.entity.RozetsuShikigamiVesselEntity;
import net.mcreator.jujutsucraft.procedures.AIShikigamiProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AIShikigamiProcedure.class, remap = false)
public abstract class AIShikigamiMixin {
	@Inject(method = "execute", at = @At("HEAD"), remap = false, cancellable = true)
	private static void ai(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		if (entity instanceof RozetsuShikigamiVesselEntity) {
			AIProcedure.execute(world, x, y, z, entity);
			// Cancelling after the replacement stops the original AI from also running for the
			// same call.
			ci.cancel();
		}
	}
}
