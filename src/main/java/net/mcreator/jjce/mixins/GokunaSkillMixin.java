/*
 * Intercepts the Hollow Purple procedure at its start. When the entity's gokuna flag is set, it
 * clears the flag, syncs it, runs OpenProcedure instead and cancels the original. The flag
 * therefore works as a one-shot switch: one cast after it is set becomes Open, and later casts go
 * back to Hollow Purple.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.procedures.HollowPurpleProcedure;
import net.mcreator.jujutsucraft.procedures.OpenProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = HollowPurpleProcedure.class, remap = false)
public abstract class GokunaSkillMixin {
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true)
	private static void execute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {

		// An entity without the capability reads a fresh PlayerVariables, so the default of gokuna
		// decides that case.
		if (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables()).gokuna) {
			boolean setValue = false;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The flag is cleared and synced before OpenProcedure runs, so the next cast goes
				// back to the normal path.
				capability.gokuna = setValue;
				capability.syncPlayerVariables(entity);
			});
			OpenProcedure.execute(world, x, y, z, entity);
			ci.cancel();
		}
	}
}
