/*
 * Defines six client-side key mappings and registers them on the mod bus. Each mapping is an
 * anonymous subclass that tracks its own down state. When the key changes from up to down, it
 * sends the server a KeyPressedMessage carrying its type number. Those numbers, 0 to 5, must match
 * the cases in KeyPressedMessage.pressAction.
 */
package net.mcreator.jjce.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.network.KeyPressedMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only key mappings; each press (the key going down) is sent to the server, which runs the
 * key's procedure.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class JjceModKeyMappings {
	public static final KeyMapping EXTENSION_SKILL = key("extension_skill", InputConstants.KEY_G, 0);
	public static final KeyMapping SURE_HIT = key("sure_hit", InputConstants.KEY_H, 1);
	public static final KeyMapping CHANGE_MODE = key("change_mode", InputConstants.KEY_J, 2);
	public static final KeyMapping F = key("f", InputConstants.KEY_F, 3);
	public static final KeyMapping DEATH = key("death", InputConstants.KEY_K, 4);
	public static final KeyMapping AUTO_RCT = key("auto_rct", InputConstants.KEY_N, 5);

	private static KeyMapping key(String name, int key, int type) {
		return new KeyMapping("key.jjce." + name, key, "key.categories.jjce") {
			// Per-mapping state, so repeated calls with true send only one message; a release
			// followed by a new press sends again.
			private boolean isDownOld = false;

			@Override
			public void m_7249_(boolean isDown) {
				super.m_7249_(isDown);
				// Example: a call sequence of false, true, true, false, true sends exactly two
				// messages, one at each change to true.
				if (isDownOld != isDown && isDown)
					JjceMod.PACKET_HANDLER.sendToServer(new KeyPressedMessage(type));
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(EXTENSION_SKILL);
		event.register(SURE_HIT);
		event.register(CHANGE_MODE);
		event.register(F);
		event.register(DEATH);
		event.register(AUTO_RCT);
	}

	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Every client tick, each mapping's m_90859_ is called, but only while
			// Minecraft.m_91087_().f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				EXTENSION_SKILL.m_90859_();
				SURE_HIT.m_90859_();
				CHANGE_MODE.m_90859_();
				F.m_90859_();
				DEATH.m_90859_();
				AUTO_RCT.m_90859_();
			}
		}
	}
}
