/*
 * Menu behind the Testing screen, of type JjceModMenus.TESTING. Position handling comes from
 * ScreenMenu, and its static guistate map is shared across instances.
 */
package net.mcreator.jjce.world.inventory;

import java.util.HashMap;

import net.mcreator.jjce.init.JjceModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TestingMenu extends ScreenMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public TestingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JjceModMenus.TESTING.get(), id, inv, extraData);
	}
}
