/*
 * Grants a stacking GUARD effect for 5 seconds and tells a player caster about it.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class UroProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Amplifier is the current GUARD amplifier plus one, or 1 if the entity has none, so
		// repeated uses raise it; 100 ticks matches the 5 seconds in the message.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.GUARD.get(), 100,
					((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.GUARD.get()))
							? _livEnt.m_21124_(JujutsucraftModMobEffects.GUARD.get()).m_19564_()
							: 0) + 1,
					(false), (false)));
		// Only players get the message; other living entities still get the effect.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("You Have Auto Guard/Counter For The Next 5 Seconds."), (false));
	}
}
