/*
 * On respawn, while the JJCE_KEEP_ADAPTIONS game rule is on, puts the helmet stack that
 * MahoragaWheelProcedure saved in the player-variables field backupnbt into the head slot. The
 * swap happens only when the head slot already holds a Mahoraga wheel helmet, so the saved stack
 * replaces that helmet rather than filling an empty head.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MahoragaWorkProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_KEEP_ADAPTIONS)) {
			// A respawned entity without the helmet on its head is left unchanged, even when a
			// backup exists.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get().m_5456_()) {
				if (entity instanceof Player _player) {
					// armor slot 3 is the head slot
					_player.m_150109_().f_35975_.set(3, (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).backupnbt);
					// Marks the inventory as changed, because the item was written straight into
					// its armor list.
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjceModVariables.PlayerVariables())).backupnbt);
			}
		}
	}
}
