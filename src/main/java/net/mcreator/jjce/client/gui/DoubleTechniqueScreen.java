/*
 * Shows a 176 by 166 panel for a DoubleTechniqueMenu with one text box, Technique_ID, and a done
 * button. m_7856_ builds both at offsets from f_97735_ and f_97736_ and puts them in the static
 * guistate map shared with DoubleTechniqueMenu under "text:Technique_ID" and "button:button_done".
 * Pressing the button sends id 0 and the menu's x, y, z to the server and runs the same handler
 * locally. m_88315_, m_7933_ and m_181908_ use the box field directly, so they rely on m_7856_
 * having run.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.network.DoubleTechniqueButtonMessage;
import net.mcreator.jjce.world.inventory.DoubleTechniqueMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DoubleTechniqueScreen extends AbstractContainerScreen<DoubleTechniqueMenu> {
	private final static HashMap<String, Object> guistate = DoubleTechniqueMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Technique_ID;
	Button button_done;

	public DoubleTechniqueScreen(DoubleTechniqueMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/double_technique.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn explicitly after super and before m_280072_; the button, added with m_142416_, is
		// not drawn here.
		this.Technique_ID.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Key 256 is taken first; after that a focused Technique_ID box receives every key and its
		// result is returned, so the superclass only sees keys while the box has no focus.
		if (this.Technique_ID.m_93696_())
			return this.Technique_ID.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Ticks the field every client tick, which drives its cursor blink.
		this.Technique_ID.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed at left offset 28, top offset 62, 118 by 18; the overrides keep the m_94167_
		// value equal to the translated label while m_94155_() is empty and null once it holds
		// text, rechecked after each m_94164_ and m_94192_ call.
		this.Technique_ID = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 62, 118, 18, Component.m_237115_("gui.jjce.double_technique.Technique_ID")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.double_technique.Technique_ID").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.double_technique.Technique_ID").getString());
				else
					m_94167_(null);
			}
		};
		// Set here as well, because the overrides only react to later m_94164_ or m_94192_ calls.
		this.Technique_ID.m_94167_(Component.m_237115_("gui.jjce.double_technique.Technique_ID").getString());
		this.Technique_ID.m_94199_(32767);
		guistate.put("text:Technique_ID", this.Technique_ID);
		this.m_7787_(this.Technique_ID);
		// The button sits at left offset 64, top offset 110, 46 by 20; its press sends
		// DoubleTechniqueButtonMessage id 0 with x, y, z through JjceMod.PACKET_HANDLER and then
		// calls handleButtonAction with the same values on this side.
		this.button_done = Button.m_253074_(Component.m_237115_("gui.jjce.double_technique.button_done"), e -> {
			JjceMod.PACKET_HANDLER.sendToServer(new DoubleTechniqueButtonMessage(0, x, y, z));
			DoubleTechniqueButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ + 110, 46, 20).m_253136_();
		guistate.put("button:button_done", this.button_done);
		this.m_142416_(this.button_done);
	}
}
