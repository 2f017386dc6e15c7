/*
 * Shows a fixed 176 by 166 panel for a CCTOMenu with three text boxes, name, cost and skill, and
 * no buttons. m_7856_ builds the boxes at offsets from f_97735_ and f_97736_ and stores each in
 * the static guistate map shared with CCTOMenu, so other code can reach them by key. m_88315_,
 * m_7933_ and m_181908_ use the box fields directly, so they rely on m_7856_ having run first.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.world.inventory.CCTOMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CCTOScreen extends AbstractContainerScreen<CCTOMenu> {
	/**
	 * Static alias of CCTOMenu.guistate, so the menu class and every CCTOScreen share one map; a
	 * later m_7856_ replaces the entries an earlier one put.
	 */
	private final static HashMap<String, Object> guistate = CCTOMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox name;
	EditBox cost;
	EditBox skill;

	public CCTOScreen(CCTOMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are passed twice to m_280163_ in m_7286_, once after the 0, 0 offset
		// and again as the last two arguments.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/ccto.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs first and m_280072_ last; the three boxes are drawn between them, after
		// what super draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.cost.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.skill.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Key code 256 is checked before any box, so it never reaches a focused box; it calls
		// m_6915_ on f_91074_ of f_96541_ and reports the key as handled.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Otherwise the first focused box in the order name, cost, skill gets the key and its
		// result is returned as is, so the superclass only sees keys when no box has focus.
		if (this.name.m_93696_())
			return this.name.m_7933_(key, b, c);
		if (this.cost.m_93696_())
			return this.cost.m_7933_(key, b, c);
		if (this.skill.m_93696_())
			return this.skill.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		this.name.m_94120_();
		this.cost.m_94120_();
		this.skill.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each box is an anonymous subclass whose m_94164_ and m_94192_ overrides, after the
		// inherited code, set m_94167_ to the translated label while m_94155_() is empty and to
		// null otherwise; e.g. once m_94155_() returns "abc" the value is null.
		this.name = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 27, 118, 18, Component.m_237115_("gui.jjce.ccto.name")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.ccto.name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.ccto.name").getString());
				else
					m_94167_(null);
			}
		};
		// Set here too, because the overrides only react to later m_94164_ or m_94192_ calls.
		this.name.m_94167_(Component.m_237115_("gui.jjce.ccto.name").getString());
		this.name.m_94199_(32767);
		// Published under "text:name"; cost and skill follow the same "text:" plus field-name
		// pattern.
		guistate.put("text:name", this.name);
		this.m_7787_(this.name);
		// Boxes stack 48 units apart: name at top offset 27, cost at 75, skill at 123, all 118 by
		// 18; cost alone sits at left offset 29 instead of 28.
		this.cost = new EditBox(this.f_96547_, this.f_97735_ + 29, this.f_97736_ + 75, 118, 18, Component.m_237115_("gui.jjce.ccto.cost")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.ccto.cost").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.ccto.cost").getString());
				else
					m_94167_(null);
			}
		};
		this.cost.m_94167_(Component.m_237115_("gui.jjce.ccto.cost").getString());
		this.cost.m_94199_(32767);
		guistate.put("text:cost", this.cost);
		this.m_7787_(this.cost);
		this.skill = new EditBox(this.f_96547_, this.f_97735_ + 28, this.f_97736_ + 123, 118, 18, Component.m_237115_("gui.jjce.ccto.skill")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.ccto.skill").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.jjce.ccto.skill").getString());
				else
					m_94167_(null);
			}
		};
		this.skill.m_94167_(Component.m_237115_("gui.jjce.ccto.skill").getString());
		this.skill.m_94199_(32767);
		guistate.put("text:skill", this.skill);
		this.m_7787_(this.skill);
	}
}
