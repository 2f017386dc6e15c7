/*
 * Drives the burnout mechanic once per player tick using three persistent-data values. While
 * Zpressed is set, rakm climbs by one per tick and is shown as a percentage. When rakm equals 100,
 * the unstable and cooldown effects are removed, burnout goes up by one and ZzzzProcedure runs.
 * Reaching five burnouts applies brain damage and resets the count, and while brain damage lasts
 * nothing advances.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BetProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player is processed once per tick, not twice.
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
		if ((((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_() && entity.getPersistentData().m_128471_("Zpressed"))
				_player.m_5661_(Component.m_237113_("Burnout Failed, You Have Brain Damage."), true);
		} else {
			// Checked before the success branch, so the fifth success is only punished on the
			// following tick.
			if ((entity.getPersistentData().m_128459_("burnout")) >= 5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 6000, ((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()))
							? _livEnt33.m_21124_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()).m_19564_()
							: 0) + 3, false, false));	// Fails and gives braindamage
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Burnout Failed."), true);
				entity.getPersistentData().m_128347_("burnout", 0);
			}
			if ((entity.getPersistentData().m_128459_("rakm")) == 100) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());				// removes effects if active
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Burnout Succesful."), true);
				entity.getPersistentData().m_128347_("burnout", (entity.getPersistentData().m_128459_("burnout")) + 1);
				ZzzzProcedure.execute(entity);
			}
			if (entity.getPersistentData().m_128471_("Zpressed")) {
				// Starting from 0, 100 ticks of Zpressed bring rakm to 100, which the equality
				// check above sees on the next tick.
				entity.getPersistentData().m_128347_("rakm", (entity.getPersistentData().m_128459_("rakm")) + 1);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Burnout At: " + (Math.round((entity.getPersistentData().m_128459_("rakm")))) + "%"), true);
			}
		}
	}
}
