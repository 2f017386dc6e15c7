// Stand-in for Minecraft's GuiGraphics: keeps what a screen draws. Blitting a texture that is
// not on the classpath fails.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record DrawnString(String text, int x, int y, int color) {
	}

	public final List<DrawnString> strings = new ArrayList<>();
	public final List<ResourceLocation> blits = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (GuiGraphics.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture);
		blits.add(texture);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(new DrawnString(text, x, y, color));
		// Assumes six pixels per character, unlike Minecraft, which measures each glyph with the
		// Font.
		return x + text.length() * 6;
	}
}
