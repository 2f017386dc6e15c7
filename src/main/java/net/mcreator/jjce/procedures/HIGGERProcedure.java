/*
 * On every attack event, gives the attacked entity a vanilla effect with no end in two cases: it
 * has no cursed technique (value -1), or it is one of two specific entity types. The public
 * overload runs the same checks without an event, and the event argument is never read.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HIGGERProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is read through a fresh PlayerVariables, so that
		// object's default technique value decides this test.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1) {
			if (entity instanceof LivingEntity _entity) {
				// A duration of -1 makes the effect infinite. It is applied again on each attack,
				// and only on the server.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 2, false, false));
			}
		}
		// The Maki check needs an exact id, while the Toji check below uses contains, so any id
		// containing that text also matches. Both give amplifier 3, against 2 above, and an entity
		// can pass more than one check.
		if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).toString().equals("jujutsucraft:zenin_maki_culling_game")) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3, false, false));
			}
		}
		if ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).toString().contains("jujutsucraft:fushiguro_toji")) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, -1, 3, false, false));
			}
		}
	}
}
