/*
 * Decides whether an attacker counts as having the soul trait. It is true if the persistent
 * "skill" number is 2110, if the attacker is a server player whose progress for the
 * jjce:soul_trait advancement passes m_8193_, or if its entity type key is
 * jujutsucraft:itadori_yuji_shinjuku.
 */
package net.mcreator.jjce.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class SDCProcedure {
	public static boolean execute(Entity sourceentity) {
		if (sourceentity == null)
			return false;
		// && binds tighter than ||, so the whole player chain forms the middle alternative, and
		// evaluation stops at the first true one.
		return sourceentity.getPersistentData().m_128459_("skill") == 2110 || sourceentity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_()
						.m_135996_(
								_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation(("jjce:soul_trait"))))
						.m_8193_()
				|| ForgeRegistries.ENTITY_TYPES.getKey(sourceentity.m_6095_()).toString().equals("jujutsucraft:itadori_yuji_shinjuku");
	}
}
