/*
 * Returns true only when the entity is a player whose open container menu is a StatsMenu. Null and
 * non-player entities give false.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.world.inventory.StatsMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FameConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Player _plr && _plr.f_36096_ instanceof StatsMenu);
	}
}
