/*
 * A neutral mob effect that hands each affected entity to
 * AvatarAwakeningOnEffectActiveTickProcedure.
 */
package net.mcreator.jjce.potion;

import net.mcreator.jjce.procedures.AvatarAwakeningOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AvatarAwakeningMobEffect extends MobEffect {
	public AvatarAwakeningMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * The amplifier is not passed on, so the procedure sees only the entity.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AvatarAwakeningOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * Answers true for any duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
