// Stand-in for Minecraft's MobEffectInstance: a duration of -1 never ends.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	public boolean m_267577_() {
		return duration == -1;
	}

	/** Takes the other's level and duration when it is stronger, or as strong and longer. */
	public boolean m_19558_(MobEffectInstance other) {
		boolean longer = other.m_267577_() ? !m_267577_() : !m_267577_() && other.duration > duration;
		// A weaker but longer effect is dropped here, while Minecraft keeps it hidden to resume
		// later.
		if (other.amplifier > amplifier || other.amplifier == amplifier && longer) {
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		return false;
	}

	/** One tick: applies the effect when it asks to, then counts down; false once it has ended. */
	public boolean m_19552_(LivingEntity entity) {
		if (m_267577_() || duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(entity, amplifier);
			if (!m_267577_())
				duration--;
		}
		return m_267577_() || duration > 0;
	}
}
