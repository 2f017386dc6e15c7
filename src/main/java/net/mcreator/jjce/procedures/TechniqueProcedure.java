package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;

/**
 * What the technique slot procedures share: selecting a slot in the host's player variables, and
 * whether a domain may be opened.
 */
public class TechniqueProcedure {
	/**
	 * Looked up once when the class loads, so the host's effects must be registered before then.
	 */
	public static final MobEffect DOMAINEXPANSIONEFT = JujutsucraftModMobEffects.DOMAIN_EXPANSION.get();

	/** No domain while the unstable effect a domain leaves behind is on. */
	public static boolean canDomain(Player player) {
		return !player.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get());
	}

	/**
	 * Selects the slot with its name and cost, unless it may not be used during a domain and one is
	 * active, or may not be used while a technique is still running and one is.
	 */
	public static boolean setInfo(Player player, int slot, String name, int cost, boolean canDuring, boolean cantDuring) {
		// Both checks return false before any variable changes.
		if (cantDuring && player.m_21023_(DOMAINEXPANSIONEFT))
			return false;
		if (!canDuring && player.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))
			return false;
		player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = slot;
			capability.PlayerSelectCurseTechniqueName = name;
			capability.PlayerSelectCurseTechniqueCost = cost;
			// The original cost is set equal to the cost on every selection.
			capability.PlayerSelectCurseTechniqueCostOrgin = cost;
			capability.syncPlayerVariables(player);
		});
		// True even when the player has no host variables and nothing was set.
		return true;
	}

	/** The slots a technique does not list: no shared slot is offered, so the cycle moves on. */
	public static boolean switchDefault(Player player, int slot) {
		return false;
	}
}
