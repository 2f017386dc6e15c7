/*
 * Sets the entity's Zpressed persistent flag only for a server player who has completed the
 * jjce:rct_burnout advancement. Otherwise a player is told, on the server side, that they lack RCT
 * Burnout.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a ServerPlayer in a ServerLevel fail this test, and non-players
		// among them get no message.
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr
				.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jjce:rct_burnout"))).m_8193_() : false)) {
			entity.getPersistentData().m_128379_("Zpressed", true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You Don't Have RCT Burnout(Kill Hakari)."), false);
		}
	}
}
