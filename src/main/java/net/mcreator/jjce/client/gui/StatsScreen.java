/*
 * Shows a 176 by 166 panel for a StatsMenu with no widgets and draws two text values on it.
 * m_280003_ writes the string from FameValueProcedure and then the one from CTLValueProcedure,
 * each only when FameConditionProcedure.execute(entity) is true, at 0.9 scale. The world and
 * entity passed to these procedures are copied from the menu in the constructor.
 */
package net.mcreator.jjce.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jjce.procedures.CTLValueProcedure;
import net.mcreator.jjce.procedures.FameConditionProcedure;
import net.mcreator.jjce.procedures.FameValueProcedure;
import net.mcreator.jjce.world.inventory.StatsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StatsScreen extends AbstractContainerScreen<StatsMenu> {
	private final static HashMap<String, Object> guistate = StatsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public StatsScreen(StatsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jjce:textures/screens/stats.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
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
		// m_85836_ here and m_85849_ at the end are paired on the same object, with the m_85841_
		// call and both text draws between them.
		guiGraphics.m_280168_().m_85836_();
		float scale = 0.9F;
		guiGraphics.m_280168_().m_85841_(scale, scale, scale);
		// Each position is divided by the same 0.9 passed to m_85841_, and the int cast truncates:
		// 12 / 0.9 = 13.33 gives 13, 10 gives 11, 13 gives 14 and 30 gives 33, so multiplying back
		// by 0.9 lands within a unit of 12, 10, 13 and 30.
		int fameX = (int) (12 / scale);
		int fameY = (int) (10 / scale);
		int ctlX = (int) (13 / scale);
		int ctlY = (int) (30 / scale);
		// Each draw re-runs FameConditionProcedure, so the check is evaluated twice per call, and
		// the CTL line depends on the same condition as the fame line.
		if (FameConditionProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, FameValueProcedure.execute(world, entity), fameX, fameY, -6750208, false);
		if (FameConditionProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, CTLValueProcedure.execute(world, entity), ctlX, ctlY, -16711681, false);
		guiGraphics.m_280168_().m_85849_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
