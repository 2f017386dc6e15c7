/*
 * When the selected technique in the jujutsucraft player variables lies from 5 to 18, writes -2
 * into the matching TenShadowsTechnique persistent value. It then shows a player a chat message on
 * the server and runs KeyChangeTechniqueOnKeyPressedProcedure with the same arguments.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MegumiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Selections outside 5 to 18 do nothing; a missing capability falls back to a default
		// variables object.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique >= 5 && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique <= 18) {
			{
				Entity _ent = entity;
				// Subtracting 4 maps selections 5 to 18 onto keys 1 to 14, so selection 9 writes
				// "TenShadowsTechnique5".
				_ent.getPersistentData().m_128347_("TenShadowsTechnique" + Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique - 4), -2);
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You've Sacrificed The Shikigami You Are Selecting."), false);
			// Runs only after the value is written and the message sent.
			KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}
}
