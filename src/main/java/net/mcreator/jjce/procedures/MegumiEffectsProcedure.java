/*
 * Whenever any entity joins a level, queues a task for one tick later that compares the entity's
 * registry id. For jjce:tojis_son only, the task adds an effect with duration -1 and no particles
 * on the server, then writes four TenShadowsTechnique persistent values.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjce.JjceMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sets up entities of type jjce:tojis_son when they join a level.
 */
@Mod.EventBusSubscriber
public class MegumiEffectsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every joining entity schedules a task, and the type check runs inside it one tick after
		// joining.
		JjceMod.queueServerWork(1, () -> {
			if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jjce:tojis_son")) {
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 19, false, false));
				{
					Entity _ent = entity;
					// Technique 14 gets 1, while 11, 9 and 5 get -2, the same value
					// MegumiProcedure writes for a sacrificed shikigami, so those three start in
					// that state.
					_ent.getPersistentData().m_128347_("TenShadowsTechnique14", 1);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("TenShadowsTechnique11", -2);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("TenShadowsTechnique9", -2);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("TenShadowsTechnique5", -2);
				}
			}
		});
	}
}
