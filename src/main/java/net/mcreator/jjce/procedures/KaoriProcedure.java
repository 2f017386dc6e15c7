/*
 * Writes 160 to an entity's persistent "skill" value and raises its persistent "PRESS_Z" flag,
 * which a task queued for 20 ticks later lowers again; on the server a living entity also gets the
 * cursed-technique effect with duration -1 and no particles.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KaoriProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The amplifier is read from the effect already present, or 0 if there is none, so
		// re-applying keeps the current level instead of dropping it to 0.
		if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), -1, 0 + (entity instanceof LivingEntity _entLvl ? _entLvl.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()) ? _entLvl.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19564_() : 0 : 0), false, false));
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("skill", 160);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128379_("PRESS_Z", true);
		}
		JjceMod.queueServerWork(20, () -> {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128379_("PRESS_Z", false);
			}
		});
	}
}
