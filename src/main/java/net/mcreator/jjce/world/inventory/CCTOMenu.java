/*
 * Menu behind the CCTO screen, of type JjceModMenus.CCTO. ScreenMenu reads the open position, and
 * guistate is one static map shared by every instance.
 */
package net.mcreator.jjce.world.inventory;

import java.util.HashMap;

import net.mcreator.jjce.init.JjceModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class CCTOMenu extends ScreenMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public CCTOMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JjceModMenus.CCTO.get(), id, inv, extraData);
	}
}
