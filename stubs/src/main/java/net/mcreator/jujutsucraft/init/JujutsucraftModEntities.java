// Stand-in for the host mod's entity type registry: the types the add-on names.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.entity.MergedBeastAgitoEntity;
import net.mcreator.jujutsucraft.entity.RozetsuShikigamiVesselEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsucraft");
	public static final RegistryObject<EntityType<RozetsuShikigamiVesselEntity>> ROZETSU_SHIKIGAMI_VESSEL = REGISTRY.register("rozetsu_shikigami_vessel",
			() -> EntityType.Builder.<RozetsuShikigamiVesselEntity>m_20704_(RozetsuShikigamiVesselEntity::new, MobCategory.MONSTER).m_20712_("rozetsu_shikigami_vessel"));
	public static final RegistryObject<EntityType<MergedBeastAgitoEntity>> MERGED_BEAST_AGITO = REGISTRY.register("merged_beast_agito",
			() -> EntityType.Builder.<MergedBeastAgitoEntity>m_20704_(MergedBeastAgitoEntity::new, MobCategory.MONSTER).m_20712_("merged_beast_agito"));
}
