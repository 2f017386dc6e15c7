// Stand-in for Minecraft's client: its level, the client copy of the player, and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server;
	public final ClientLevel f_91073_ = new ClientLevel();
	public final Font f_91062_ = new Font();
	public LocalPlayer f_91074_;
	public Screen f_91080_;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public MinecraftServer m_91092_() {
		return server;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		// Always a fixed 427 by 240 here; Minecraft passes the scaled window size.
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	/** The client copy of the server player joins the client level (stand-in only). */
	public void joinAs(ServerPlayer player) {
		m_91152_(null);
		if (f_91074_ != null)
			f_91073_.removeEntity(f_91074_);
		f_91074_ = null;
		if (player == null)
			return;
		LocalPlayer copy = new LocalPlayer(f_91073_, player.m_7755_().getString());
		copy.m_20084_(player.m_20148_());
		copy.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		f_91074_ = copy;
		f_91073_.m_7967_(copy);
	}

	/** One client tick: Forge's start event, the client level's entities, the screen, the end event. */
	public void m_91398_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		f_91073_.tickEntities();
		if (f_91080_ != null)
			f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
