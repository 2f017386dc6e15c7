// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	/**
	 * Sources here carry only the entity, with none of the damage types that Minecraft's have.
	 */
	public DamageSource m_269075_(Player player) {
		return new DamageSource(player);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(mob);
	}

	public DamageSource m_269341_() {
		return new DamageSource(null);
	}
}
