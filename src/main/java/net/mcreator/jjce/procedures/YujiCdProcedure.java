/*
 * Applies the cooldown after a black flash use and clears the capability flag black that
 * YujiProcedure sets. Depending on two game rules, it may then remove the cooldown effects shortly
 * afterwards.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class YujiCdProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Duration is the rule value times 20 ticks; the "+ 0" keeps any existing amplifier
		// instead of stacking it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(),
					world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCE_KOKUSEN_CD) * 20,
					((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
							? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
							: 0) + 0,
					(false), (false)));
		{
			boolean _setval = (false);
			// Clearing black and syncing it lets the client see the same value as the server.
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.black = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (!world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_BLACK_FLASH_CHAINING)) {
			// Draws a value from 1 to 3, and only 3 passes the check below.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			// The kokusencd persistent flag is set once this branch runs and is never cleared
			// here, so the early removal can happen at most once per entity.
			if (!entity.getPersistentData().m_128471_("kokusencd") && rand > 2) {
				// Removal is queued with a delay of 10, so the cooldown applied above exists first
				// and is then taken away.
				JjceMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				});
				JjceMod.queueServerWork(10, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
				});
				entity.getPersistentData().m_128379_("kokusencd", (true));
			}
		}
		// With the combat cooldown rule off, the combat cooldown is removed on every call after
		// the same delay.
		if (!world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_KOKUSEN_COMBAT_CD)) {
			JjceMod.queueServerWork(10, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			});
		}
	}
}
