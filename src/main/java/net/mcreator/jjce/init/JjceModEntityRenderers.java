/*
 * Client-only subscriber that binds the entity type to its renderer when renderers are registered;
 * TOJIS_SON.get() requires the type to be registered by then.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.client.renderer.TojisSonRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JjceModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(JjceModEntities.TOJIS_SON.get(), TojisSonRenderer::new);
	}
}
