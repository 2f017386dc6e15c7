/*
 * Applies the CURSED_TECHNIQUE effect with duration -1, marks the entity's persistent data with
 * PRESS_Z true and skill 1619, and sets the sukuna player variable to false with a sync.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SUkunaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The amplifier is read from the existing CURSED_TECHNIQUE instance before the new one is
		// added, and (1 - 1) adds nothing, so an amplifier 2 effect stays at 2 and an absent
		// effect gives 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), -1,
					((((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) ? _livEnt1.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0))
							+ (1 - 1)),
					false, false));
		entity.getPersistentData().m_128379_("PRESS_Z", true);
		entity.getPersistentData().m_128347_("skill", 1619);
		{
			final boolean _setval = false;
			// Entities without the player-variables capability keep the persistent data changes
			// but get no sukuna update.
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sukuna = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
