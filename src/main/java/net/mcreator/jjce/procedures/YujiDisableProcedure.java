/*
 * Handles every living attack event with the damage source's entity as the attacker. If the
 * attacker's capability flag hakari is set and its persistent "cnt6" value equals 5, the target
 * gets a stacking BRAIN_DAMAGE effect, and hakari is cleared so each arming affects only one hit.
 * Separately, when the chaining game rule is on and the attacker's "skill" value is 2106 while it
 * has COOLDOWN_TIME, both cooldown effects on the attacker are removed after a delay of 10.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class YujiDisableProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity can be null, for example for damage with no entity behind it, and
			// execute then returns without doing anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// An attacker without the capability falls back to a new PlayerVariables instance, so its
		// hakari value decides the check.
		if ((sourceentity
				.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).hakari
				&& sourceentity.getPersistentData().m_128459_("cnt6") == 5) {
			// 200 ticks of BRAIN_DAMAGE, with the amplifier raised by one over any existing
			// BRAIN_DAMAGE on the target.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 200,
						((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
								? _livEnt.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_()
								: 0) + 1,
						(false), (false)));
			{
				boolean _setval = (false);
				sourceentity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hakari = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// Only attacks made while the attacker still has COOLDOWN_TIME and skill 2106 qualify;
		// this lets chained attacks clear the cooldown that YujiCdProcedure applied.
		if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_BLACK_FLASH_CHAINING)
				&& sourceentity.getPersistentData().m_128459_("skill") == 2106
				&& (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))) {
			JjceMod.queueServerWork(10, () -> {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
			});
			JjceMod.queueServerWork(10, () -> {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get());
			});
		}
	}
}
