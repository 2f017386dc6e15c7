/*
 * A neutral mob effect that adds no tick action of its own; m_6584_ answers true for any duration
 * and amplifier.
 */
package net.mcreator.jjce.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AvatarDomainModeMobEffect extends MobEffect {
	public AvatarDomainModeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
