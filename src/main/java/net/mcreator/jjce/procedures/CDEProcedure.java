/*
 * Ends an entity's domain: drops the domain expansion effect, adds the unstable effect on the
 * server, and drops the cursed technique effect.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CDEProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Unlike the unstable effect, the removals run on either side.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());	// Remove Domain Effect
		}
		// Unstable lasts 600 ticks and keeps the current amplifier: an entity already at amplifier
		// 2 is refreshed at 2, and one without it gets 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(		// Applys Domain Unstable to user
					new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 600,
							((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
									? _livEnt9.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
									: 0) + 0,
							(false), (false)));
		if ((((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());		// Removes the cursed technique effect
		}
	}
}
