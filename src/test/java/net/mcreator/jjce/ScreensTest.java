/*
 * Opens each of the mod's menus on the server player and drives the client screen that results:
 * clicking its button, typing into its edit box, drawing it into a recording GuiGraphics and
 * pressing Esc. Helpers open a menu at the player's block, find the first widget of a class, draw
 * a screen and confirm that closing cleared every open screen and menu. The checks cover the
 * technique and SecondCT values a screen sets, the text it draws from the synced variables, and
 * its texture.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.mcreator.jjce.client.gui.CustomCtGUIScreen;
import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.init.JjceModMenus;
import net.mcreator.jjce.world.inventory.ScreenMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ScreensTest extends GameTest {
	/** Opens the menu on the server at the player's block, as a menu provider does. */
	private Screen open(MenuType<?> type) {
		// The menu is created with a buffer that holds only this block position.
		BlockPos pos = player.m_20183_();
		NetworkHooks.openScreen(player, new SimpleMenuProvider(
				(id, inv, p) -> type.create(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237113_("menu")), pos);
		// Whatever screen the client shows after the server-side open, or null if none opened.
		return launcher.minecraft.f_91080_;
	}

	private static <T extends AbstractWidget> T widget(Screen screen, Class<T> type) {
		// First widget of the given class; orElseThrow throws NoSuchElementException when the
		// screen has none.
		return type.cast(screen.m_6702_().stream().filter(type::isInstance).findFirst().orElseThrow());
	}

	private static GuiGraphics draw(Screen screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	/**
	 * Closing must clear all three: the client screen and the open menu on both the server and
	 * client player.
	 */
	private void assertClosed() {
		assertNull(launcher.minecraft.f_91080_);
		assertNull(player.f_36096_);
		assertNull(client().f_36096_);
	}

	@Test
	void theBookOpensCustomCtGuiWhoseAangButtonGivesTechnique77AndCursedEnergyCapsByGrade() {
		// The block position floors each coordinate, so 10.7 gives x 10 and -3.2 gives z -4, as
		// the menu's coordinates show.
		player.m_6034_(10.7, 64, -3.2);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(JjceModItems.CUSTOM_CT_BOOK.get()));
		player.m_21205_().m_41682_(level(), player, InteractionHand.MAIN_HAND);
		CustomCtGUIScreen screen = assertInstanceOf(CustomCtGUIScreen.class, launcher.minecraft.f_91080_);
		ScreenMenu menu = screen.m_6262_();
		assertEquals(List.of(10, 64, -4), List.of(menu.x, menu.y, menu.z));
		assertEquals("Aang", widget(screen, Button.class).m_6035_().getString());
		assertTrue(draw(screen).blits.contains(new ResourceLocation("jjce:textures/screens/custom_ct_gui.png")));

		// The Aang button sets both technique slots to 77, uses up the book and closes the screen.
		widget(screen, Button.class).m_5691_();
		assertEquals(77, hostVars(player).PlayerCurseTechnique);
		assertEquals(77, hostVars(player).PlayerCurseTechnique2);
		assertTrue(player.m_21205_().m_41619_());
		assertClosed();

		// On the next tick maximum cursed energy is 600, and after the special-grade advancement
		// it is 4000, synced to the client as well.
		launcher.tick();
		assertEquals(600, hostVars(player).PlayerCursePowerMAX);
		grant(player, "jujutsucraft:sorcerer_grade_special");
		launcher.tick();
		assertEquals(4000, hostVars(player).PlayerCursePowerMAX);
		assertEquals(4000, hostVars(client()).PlayerCursePowerMAX);
	}

	@Test
	void doubleTechniqueDoneStoresTheTypedIdAsSecondCtAndAnEmptyFieldAsZero() {
		Screen screen = open(JjceModMenus.DOUBLE_TECHNIQUE.get());
		// Typing 12 stores 12 as SecondCT; clicking with the field left empty stores 0.
		widget(screen, EditBox.class).m_94164_("12");
		widget(screen, Button.class).m_5691_();
		assertEquals(12, vars(player).SecondCT);
		assertClosed();

		widget(open(JjceModMenus.DOUBLE_TECHNIQUE.get()), Button.class).m_5691_();
		assertEquals(0, vars(player).SecondCT);
	}

	@Test
	void statsDrawsFameAndTechniqueLevelFromTheHostVariables() {
		// Fame 42.4 is drawn as 42 and level 7.6 as 8, so both are rounded to the nearest whole
		// number rather than cut.
		hostVars(player).PlayerFame = 42.4;
		hostVars(player).PlayerTechniqueUsedNumber = 7.6;
		hostVars(player).syncPlayerVariables(player);
		List<String> drawn = draw(open(JjceModMenus.STATS.get())).strings.stream().map(GuiGraphics.DrawnString::text).toList();
		assertEquals(List.of("Fame: 42", "Cursed Technique Level: 8"), drawn);
	}

	@Test
	void everyScreenDrawsItsTextureAndEscClosesItEvenFromAFocusedField() {
		for (String name : List.of("custom_ct_gui", "testing", "ccto", "stats", "double_technique")) {
			AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) open(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("jjce", name)));
			GuiGraphics graphics = draw(screen);
			assertEquals(List.of(new ResourceLocation("jjce:textures/screens/" + name + ".png")), graphics.blits);
			if (name.equals("ccto"))
				assertEquals(List.of("Name", "Cost", "Skill"), graphics.strings.stream().map(GuiGraphics.DrawnString::text).toList());
			// Focusing the first edit box, where there is one, checks that Esc (key code 256)
			// still closes the screen instead of being taken by the field.
			screen.m_6702_().stream().filter(EditBox.class::isInstance).findFirst().ifPresent(screen::m_7522_);
			assertTrue(screen.m_7933_(256, 0, 0));
			assertClosed();
		}
	}
}
