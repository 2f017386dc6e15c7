/*
 * Accessor interface for Entity's level field, so code that casts an entity to it can read its
 * level.
 */
package net.mcreator.jjce.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityLevelAccessorMixin {

	@Accessor("level")
	Level getLevel();
}
