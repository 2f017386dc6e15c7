// Stand-in for the host mod's MergedBeastAgitoEntity: a plain monster.
package net.mcreator.jujutsucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MergedBeastAgitoEntity extends Monster {
	public MergedBeastAgitoEntity(EntityType<MergedBeastAgitoEntity> type, Level world) {
		super(type, world);
	}
}
