/*
 * Listens to every entity joining a level and looks up its type's registry key. Two types get
 * fixed values for max health and for two other attributes, and their current health is set to the
 * new maximum. All other types are left unchanged.
 */
package net.mcreator.jjce.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class YujiBuffProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it runs the same checks.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jujutsucraft:itadori_yuji_shinjuku")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(450);
			// Health is set after the max health attribute is raised, so the value 450 fits within
			// the new limit.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(450);
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(65);
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(65);
		}
		// Independent of the first check; an entity matches at most one of the two keys.
		if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("jjce:tojis_son")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(400);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(400);
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(62);
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(62);
		}
	}
}
