/*
 * Registers the mod's single entity type and, on the mod event bus, hooks up its attributes and
 * spawn placement. Attributes are supplied through EntityAttributeCreationEvent, and the spawn
 * rule is installed during common setup.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.entity.TojisSonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jjce");
	public static final RegistryObject<EntityType<TojisSonEntity>> TOJIS_SON = register("tojis_son",
			EntityType.Builder.<TojisSonEntity>m_20704_(TojisSonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TojisSonEntity::new)
					.m_20699_(0.6f, 1.95f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is only built inside the supplier, when the registry event fires, and the
		// registry name doubles as the id passed to build.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Spawn placement registration is deferred onto the main thread, because common setup
		// handlers may run in parallel.
		event.enqueueWork(() -> {
			TojisSonEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living entity type needs an attribute set, so without this entry the mob could not
		// be created.
		event.put(TOJIS_SON.get(), TojisSonEntity.createAttributes().m_22265_());
	}
}
