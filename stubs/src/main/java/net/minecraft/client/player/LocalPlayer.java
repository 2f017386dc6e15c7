// Stand-in for Minecraft's LocalPlayer: the client copy of the server player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** Tells the server the menu is closed, then closes it here with its screen. */
	@Override
	public void m_6915_() {
		for (ServerPlayer player : Minecraft.m_91087_().m_91092_().m_6846_().m_11314_()) {
			if (player.m_20148_().equals(m_20148_()))
				player.m_9230_();
		}
		m_108762_();
	}

	public void m_108762_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
