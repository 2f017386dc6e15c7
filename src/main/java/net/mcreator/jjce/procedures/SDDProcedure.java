/*
 * Listens for living-hurt events. When the attacker passes the soul-trait check, the hit's normal
 * handling is cancelled and half its amount is taken off directly.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SDDProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Events with no causing entity (m_7639_ returns null) are ignored.
		if (event != null && event.getEntity() != null && event.getSource().m_7639_() != null) {
			Entity sourceEntity = event.getSource().m_7639_();
			if (SDCProcedure.execute(sourceEntity))
				applyTrueDamage(event, sourceEntity, event.getAmount());
		}
	}

	private static void applyTrueDamage(LivingHurtEvent event, Entity sourceEntity, double amount) {
		if (event.getEntity() == null || sourceEntity == null)
			return;
		double halfAmount = amount / 2;
		// Half the event amount is subtracted from m_21223_ and written back with m_21153_, so a
		// 10-point hit takes off 5; cancelling the event then stops the usual damage from also
		// applying.
		event.getEntity().m_21153_(event.getEntity().m_21223_() - (float) halfAmount);
		event.setCanceled(true);
	}
}
