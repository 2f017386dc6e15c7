/*
 * Builds the display string for the technique level, rounding PlayerTechniqueUsedNumber to a whole
 * number (3.6 shows as 4); a null entity yields an empty string.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CTLValueProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "Cursed Technique Level: "
				+ (Math.round((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber));
	}
}
