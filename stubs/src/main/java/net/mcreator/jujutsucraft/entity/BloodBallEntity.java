// Stand-in for the host mod's BloodBallEntity, named by the add-on only in a type check.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BloodBallEntity extends Entity {
	public BloodBallEntity(EntityType<BloodBallEntity> type, Level world) {
		super(type, world);
	}
}
