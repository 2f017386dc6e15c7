// Stand-in for Minecraft's CommandSourceStack: who runs a command, and where.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, Entity entity) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack m_81324_() {
		return this;
	}

	public Entity m_81373_() {
		return entity;
	}
}
