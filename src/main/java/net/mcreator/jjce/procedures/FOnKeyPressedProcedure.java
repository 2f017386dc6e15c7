/*
 * Writes three persistent-data keys on the entity: Cover becomes false, cnt2 becomes 5 and Range
 * becomes 198.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;

public class FOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Cover", false);
		entity.getPersistentData().m_128347_("cnt2", 5);
		entity.getPersistentData().m_128347_("Range", 198);
	}
}
