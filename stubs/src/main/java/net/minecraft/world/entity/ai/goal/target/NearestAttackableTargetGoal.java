// Stand-in for Minecraft's NearestAttackableTargetGoal: finds the nearest entity of its class
// within the mob's follow range and makes it the target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	protected final Class<T> f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26050_ = targetType;
	}

	@Override
	public boolean m_8036_() {
		T nearest = f_26135_.m_9236_().m_6443_(f_26050_, f_26135_.m_20191_().m_82400_(f_26135_.m_21133_(Attributes.f_22277_)), e -> e != f_26135_).stream()
				.min(Comparator.comparingDouble(e -> e.m_20182_().m_82557_(f_26135_.m_20182_()))).orElse(null);
		f_26135_.m_6710_(nearest);
		return nearest != null;
	}
}
