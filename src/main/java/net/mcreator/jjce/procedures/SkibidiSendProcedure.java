/*
 * Handles a player right-clicking an entity while holding the SKIBIDI_WAND. It first computes a
 * domain power for the clicker and prints it only to standard output. It then sends the clicker a
 * chat line with a domain level for the clicked entity, scaled by text found in that entity's
 * display string. The public two-argument `execute` enters the same path with no event.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SkibidiSendProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Skips interactions whose hand differs from the one `m_7655_` returns for the player.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double tmp = 0;
		// A non-living source compares the empty stack's item, so only a living source whose
		// `m_21205_` stack is the wand gets past this check.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JjceModItems.SKIBIDI_WAND.get()) {

			if (sourceentity instanceof LivingEntity livingEntity) {
			    float maxHealth = livingEntity.m_21233_();
			    double Se = livingEntity.m_21023_(MobEffects.f_19600_) ? livingEntity.m_21124_(MobEffects.f_19600_).m_19564_() : 0;
			    double tick1 = livingEntity.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())
			            ? livingEntity.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_() : 0;
			    
			    // Base strength level plus 10
			    double str_lv = Se + 10;
			    
			    float health = livingEntity.m_21223_();
			    double totalDamage = entity.getPersistentData().m_128459_("totalDamage");
			    // The clicker's health, floored at 1, minus twice the target's stored
			    // `totalDamage` (negatives count as 0), then clamped at 0; for example health 20
			    // and `totalDamage` 4 give 12.
			    double remainingHP = Math.max(Math.max(health, 1.0f) - Math.max(totalDamage, 0.0) * 2, 0.0);
			    // Scaled by max health, which is floored at 1; continuing the example, 12 / 20 =
			    // 0.6.
			    double healthFactor = remainingHP / Math.max(maxHealth, 1f);

			    double domainPower = str_lv * healthFactor;
			    // `tick1` is capped at 1200, so the factor runs from 0.5 up to 1.0; for example
			    // `tick1` 600 gives 0.75, and with effect level 2 the power is (2 + 10) × 0.6 ×
			    // 0.75 = 5.4.
			    double timeFactor = Math.min(tick1, 1200.0) / 2400.0 + 0.5; // Max 1.0
			    domainPower = domainPower * Math.min(timeFactor, 1.0);
			    System.out.println("Your Own Domain Power Is: " + domainPower);
			}
			// "Higuruma" in the target's text wins and gives 1.5 times the base; otherwise
			// "Hakari" gives 2 times; otherwise the base is shown. The base is the target's
			// `f_19600_` effect level plus 10, or 10 without the effect, so level 1 with "Hakari"
			// shows 22.0.
			if (!entity.m_5446_().getString().contains("Higuruma")) {
				if (!entity.m_5446_().getString().contains("Hakari")) {
					tmp = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 10;
					// The message goes out only when the clicker is a player whose level is not
					// client side; `false` sends it to chat.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Domain Level: " + tmp), false);
				} else {
					tmp = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 10;
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Domain Level: " + (tmp * 2)), false);
				}
			} else {
				tmp = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 10;
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Domain Level: " + (tmp * 1.5)), false);
			}
		}
	}
}
