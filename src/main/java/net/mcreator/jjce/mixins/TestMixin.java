/*
 * Intercepts the technique-change key procedure for players. It steps the selected slot forward,
 * or backward while sneaking, and asks the procedure for the player's technique (ids 2, 17, 77 or
 * 16) whether that slot exists. It tries up to 52 slots and cancels the original procedure once
 * one is accepted. Other technique ids return early, and the original then runs.
 */
package net.mcreator.jjce.mixins;

import net.mcreator.jjce.procedures.AvatarProcedure;
import net.mcreator.jjce.procedures.BigRagaDomainProcedure;
import net.mcreator.jjce.procedures.GojoMovesProcedure;
import net.mcreator.jjce.procedures.TakabaProcedure;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KeyChangeTechniqueOnKeyPressedProcedure.class)
public class TestMixin {
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
	private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		if (entity == null)
			return;
		boolean found = false;

		if (entity instanceof Player player) {
			JujutsucraftModVariables.PlayerVariables playerVariables = player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY)
					.orElse(new JujutsucraftModVariables.PlayerVariables());
			// The double fields are truncated to int.
			int selected = (int) playerVariables.PlayerSelectCurseTechnique;
			int technique = (int) playerVariables.PlayerCurseTechnique;
			int technique2 = (int) playerVariables.PlayerCurseTechnique2;
			// With noChangeTechnique set, the search starts at the current slot without the first
			// step.
			if (!playerVariables.noChangeTechnique) {
				selected += player.m_6144_() ? -1 : 1;
			}

			// 52 tries cover every slot from 0 to 50, plus one.
			for (int i = 0; i < 52; i++) {
				// Forward from 50 reaches 51 and wraps to 0, and backward from 0 reaches -1 and
				// wraps to 50. Each wrap flips SecondTechnique unless technique2 is 21 or
				// technique is 1.
				if (selected == (player.m_6144_() ? -1 : 51)) {
					selected = player.m_6144_() ? 50 : 0;
					{
						player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
							if (technique2 != 21 && technique != 1) {
								cap.SecondTechnique = !cap.SecondTechnique;
							}
							cap.syncPlayerVariables(player);

						});
					}
				}
				// In each case the world must be a Level, otherwise found stays false for that
				// try.
				switch (technique) {
				case 2: {
					if (world instanceof Level _lvl)
						found = GojoMovesProcedure.execute(world, player, selected);
					break;
				}
				case 17: {
					if (world instanceof Level _lvl)
						found = TakabaProcedure.execute(world, player, selected);
					break;
				}
				case 77: {
					if (world instanceof Level _lvl)
						found = AvatarProcedure.execute(world, player, selected);
					break;
				}
				case 16: {
					if (world instanceof Level _lvl)
						found = BigRagaDomainProcedure.execute(world, player, selected);
					break;
				}
				default:
					// Returns without cancelling, so the original procedure handles every other
					// technique.
					return;
				}

				if (found)
					break;
				// Advances to the next slot in the same direction for the next try.
				selected += player.m_6144_() ? -1 : 1;
			}
			// If no slot is accepted in 52 tries, nothing is cancelled and the original procedure
			// runs.
			if (found) {
				ci.cancel();
			}
		}

	}
}
