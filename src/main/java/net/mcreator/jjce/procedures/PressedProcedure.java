/*
 * Reads the Technique_ID text box from a GUI state map, parses it as a number and stores it as the
 * SecondCT player variable, then syncs it. It calls m_6915_ on a player before reading the box.
 */
package net.mcreator.jjce.procedures;

import java.util.HashMap;

import net.mcreator.jjce.network.JjceModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PressedProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The input is trimmed before parsing, so " 12 " gives 12.0; a missing box, blank text or
		// non-numeric text all fall back to 0.
		double secondCT = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert((guistate.containsKey("text:Technique_ID") ? ((EditBox) guistate.get("text:Technique_ID")).m_94155_() : ""));
		{
			final double _setval = secondCT;
			// If the entity has no player-variables capability, nothing is stored.
			entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SecondCT = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
