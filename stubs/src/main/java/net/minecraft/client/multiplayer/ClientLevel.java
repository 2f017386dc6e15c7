// Stand-in for Minecraft's ClientLevel: the client side's copy of the level.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true, new GameRules());
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}
}
