/*
 * Sets the hakari flag in the JJCE player capability and syncs it, then tells the player, on the
 * server side only, that their next physical attack will be charged. Without the capability no
 * flag is set, but the message still appears.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HakariProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hakari = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Your Next Physical Attack Will Be Extra Charged And It Will Give The Enemy Brain Damage."), false);
	}
}
