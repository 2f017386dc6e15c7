// Stand-in for Minecraft's ServerPlayer: the player on the server side, with its advancements.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/** Advancements belong to the player, not to this entity: a respawned one keeps them. */
	public void copyAdvancements(ServerPlayer old) {
		this.advancements = old.advancements;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Closes the menu here and tells this player's client to close its screen. */
	@Override
	public void m_6915_() {
		m_9230_();
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (client != null && client.m_20148_().equals(m_20148_()))
			client.m_108762_();
	}

	public void m_9230_() {
		super.m_6915_();
	}
}
