/*
 * Runs at the end of each player tick to use up one-shot boosts. When the gojo flag is set and the
 * stored skill lies strictly between 104 and 118, or between 204 and 218, it sets cnt6 to 5 and
 * clears the flag, so only one use is boosted. Otherwise, when hakari is set and skill lies
 * strictly between 2899 and 2904, cnt6 becomes 10 on every such tick. Finally Mode is reset to 0
 * whenever the entity lacks SUKUNA_EFFECT.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GojoSkillProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only in the END phase keeps this to one pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, so the flags read as their
		// defaults.
		if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).gojo) {
			if (entity.getPersistentData().m_128459_("skill") < 118 && entity.getPersistentData().m_128459_("skill") > 104) {
				entity.getPersistentData().m_128347_("cnt6", 5);
				boolean change = false;
				entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gojo = change;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Skills 105 to 117 are handled above; this second window covers 205 to 217.
				if (entity.getPersistentData().m_128459_("skill") < 218 && entity.getPersistentData().m_128459_("skill") > 204) {
					entity.getPersistentData().m_128347_("cnt6", 5);
					boolean change = false;
					entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gojo = change;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).hakari) {
				if (entity.getPersistentData().m_128459_("skill") < 2904 && entity.getPersistentData().m_128459_("skill") > 2899) {
					// hakari is not cleared here, so cnt6 is rewritten on each tick that skill
					// stays in range.
					entity.getPersistentData().m_128347_("cnt6", 10);
				}
			}
		}
		// Non-living entities count as lacking the effect, so their Mode is also reset and synced
		// every tick.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) : false)) {
			double value = 0;
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mode = value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
