/*
 * At the end of every player tick, while the JJCE_KEEP_ADAPTIONS game rule is on, copies the
 * Mahoraga wheel helmet a living player wears into the backupnbt field of the mod's
 * player-variables capability and syncs it. MahoragaWorkProcedure reads that same field on
 * respawn, so the copy kept here is what a respawn restores.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MahoragaWheelProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick, in the end phase only, rather than in both phases.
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
		if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_KEEP_ADAPTIONS)) {
			// Health must be at least 1, so a dead player at health 0 no longer overwrites the
			// last backup; non-living entities read as -1 and are skipped.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 1) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get().m_5456_()) {
					// Takes a copy, so later changes to the worn helmet reach the backup only on
					// the next qualifying tick.
					ItemStack helmetCopy = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
					entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.backupnbt = helmetCopy;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
