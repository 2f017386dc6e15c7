/*
 * Draws the Toji's Son entity with a humanoid renderer whose model is baked from a vanilla model
 * layer, with a 0.5 shadow radius. Every instance gets the same texture path from the mod's
 * assets.
 */
package net.mcreator.jjce.client.renderer;

import net.mcreator.jjce.entity.TojisSonEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws Toji's Son with the player model and its own skin.
 */
public class TojisSonRenderer extends HumanoidMobRenderer<TojisSonEntity, HumanoidModel<TojisSonEntity>> {
	public TojisSonRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TojisSonEntity entity) {
		return new ResourceLocation("jjce:textures/entities/tojis_son.png");
	}
}
