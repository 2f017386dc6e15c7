/*
 * Sets both of the entity's technique slots to 78 in its player variables, syncing after each
 * write, then takes one item from the main hand and closes the player's open screen.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BakugoGUIButtonClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double curseTechnique = 78;
		// An entity without the capability is left unchanged, but it still loses the held item
		// below.
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCurseTechnique = curseTechnique;
			capability.syncPlayerVariables(entity);
		});
		double curseTechnique2 = 78;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerCurseTechnique2 = curseTechnique2;	// Sets the second technique slot as well
			capability.syncPlayerVariables(entity);
		});
		(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_).m_41774_(1);	// removes item from hand
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
