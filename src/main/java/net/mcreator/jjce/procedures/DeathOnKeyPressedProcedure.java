/*
 * Writes 3 into the entity's persistent-data key cnt1 and ignores null entities.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class DeathOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("cnt1", 3);
	}
}
