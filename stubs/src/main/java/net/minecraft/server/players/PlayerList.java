// Stand-in for Minecraft's PlayerList: logs players in and respawns them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/**
	 * Stand-in for placing a new player: it joins the level at the spawn point, its client copy
	 * joins the client level, then Forge's login event is fired.
	 */
	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		players.add(player);
		server.m_129783_().m_7967_(player);
		Minecraft.m_91087_().joinAs(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Stand-in for a player leaving: it and its client copy leave their levels. */
	public void logout(ServerPlayer player) {
		players.remove(player);
		player.m_146870_();
		Minecraft.m_91087_().joinAs(null);
	}

	/**
	 * A new player takes the old one's place at the spawn point, keeping its UUID and advancements,
	 * and its inventory when nothing was lost or the keepInventory rule is on; Forge's clone event,
	 * then its respawn event, are fired around the client's respawn.
	 */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		ServerLevel level = server.m_129783_();
		players.remove(old);
		old.m_146870_();
		ServerPlayer player = new ServerPlayer(server, level, old.m_7755_().getString());
		player.m_20084_(old.m_20148_());
		player.copyAdvancements(old);
		// Minecraft also keeps the inventory for a spectator; this stub doesn't.
		if (keepEverything || server.m_129900_().m_46207_(GameRules.f_46133_))
			player.m_150109_().m_36006_(old.m_150109_());
		// Always this fixed point here; Minecraft uses the respawn point or the level's spawn.
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.add(player);
		level.m_7967_(player);
		Minecraft.m_91087_().joinAs(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
