// Stand-in for the host mod's RozetsuShikigamiVesselEntity: a plain monster.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RozetsuShikigamiVesselEntity extends Monster {
	public RozetsuShikigamiVesselEntity(EntityType<RozetsuShikigamiVesselEntity> type, Level world) {
		super(type, world);
	}
}
