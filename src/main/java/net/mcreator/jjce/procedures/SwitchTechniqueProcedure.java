/*
 * When this mod's `SecondCT` is above 0, swaps it with the jujutsucraft `PlayerCurseTechnique2`
 * and syncs both capabilities to the entity. For example, technique 5 with `SecondCT` 12 becomes
 * technique 12 with `SecondCT` 5. At 0 or below, only a failure message is shown.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SwitchTechniqueProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double save = 0;
		if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JjceModVariables.PlayerVariables())).SecondCT > 0) {
			// The current technique is read before either write, because the first `ifPresent`
			// overwrites it.
			save = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2;
			double secondCT = (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjceModVariables.PlayerVariables())).SecondCT;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique2 = secondCT;
				capability.syncPlayerVariables(entity);
			});
			// Copied into a local that is never reassigned so the lambda can capture it; `save` is
			// assigned twice and cannot be.
			double savedValue = save;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SecondCT = savedValue;
				capability.syncPlayerVariables(entity);
			});
			// `true` shows the text on the action bar rather than in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("Switch Succesful."), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You Don't Have A Second Technique."), true);
		}
	}
}
