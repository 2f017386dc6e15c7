/*
 * Clears the "NT" target string in the entity's persistent data when one is held, and tells a
 * player that the target was reset.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NobaraCancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128461_("NT").equals("")) {
			entity.getPersistentData().m_128359_("NT", "");
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Target Resetted.")), false);
		}
	}
}
