/*
 * Menu behind the DoubleTechnique screen. Its static guistate map is the one that
 * DoubleTechniqueButtonMessage passes to PressedProcedure, shared by all instances and players.
 */
package net.mcreator.jjce.world.inventory;

import java.util.HashMap;

import net.mcreator.jjce.init.JjceModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DoubleTechniqueMenu extends ScreenMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public DoubleTechniqueMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JjceModMenus.DOUBLE_TECHNIQUE.get(), id, inv, extraData);
	}
}
