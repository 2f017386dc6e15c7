/*
 * Shows a 176 by 166 panel for a CustomCtGUIMenu with a single button and forwards its press.
 * m_7856_ creates the button at an offset from f_97735_ and f_97736_, registers it through
 * m_142416_ and records it in the static guistate map. A press sends button id 0 with the menu's
 * x, y, z to the server and runs the same handler locally. m_7933_ intercepts key 256 and passes
 * every other key to the superclass.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.network.CustomCtGUIButtonMessage;
import net.mcreator.jjce.world.inventory.CustomCtGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CustomCtGUIScreen extends AbstractContainerScreen<CustomCtGUIMenu> {
	private final static HashMap<String, Object> guistate = CustomCtGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_aang;

	public CustomCtGUIScreen(CustomCtGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/custom_ct_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Nothing is drawn here between super and m_280072_; the button is not drawn explicitly.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The press handler sends a CustomCtGUIButtonMessage through JjceMod.PACKET_HANDLER, then
		// calls handleButtonAction directly with the same arguments, so both calls get id 0 and
		// the x, y, z copied from the menu in the constructor; the button sits at left offset 55,
		// top offset 80, 46 by 20.
		this.button_aang = Button.m_253074_(Component.m_237115_("gui.jjce.custom_ct_gui.button_aang"), e -> {
			JjceMod.PACKET_HANDLER.sendToServer(new CustomCtGUIButtonMessage(0, x, y, z));
			CustomCtGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 55, this.f_97736_ + 80, 46, 20).m_253136_();
		// Stored under "button:button_aang"; a later m_7856_ overwrites this entry with the new
		// button.
		guistate.put("button:button_aang", this.button_aang);
		this.m_142416_(this.button_aang);
	}
}
