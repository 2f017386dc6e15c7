// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends BlockGetter {
	LevelData m_6106_();

	List<? extends Player> m_6907_();

	MinecraftServer m_7654_();
}
