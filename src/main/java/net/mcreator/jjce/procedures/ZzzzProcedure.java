/*
 * Resets two persistent-data entries on the entity: "Zpressed" to false and "rakm" to zero.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class ZzzzProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Zpressed", (false));
		entity.getPersistentData().m_128347_("rakm", 0);
	}
}
