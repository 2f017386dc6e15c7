/*
 * Removes AVATAR_AWAKENING from an entity whose PlayerCursePower is not above 300, so the effect
 * stays only while power exceeds 300. Example: 300 ends it, 301 keeps it, and a NaN value also
 * ends it because of the negated comparison.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AvatarAwakeningOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower > 300)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JjceModMobEffects.AVATAR_AWAKENING.get());
		}
	}
}
