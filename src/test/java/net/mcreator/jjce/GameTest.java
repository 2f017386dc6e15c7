/*
 * Shared base for the game tests. A single launcher, created when the class is first loaded,
 * serves every subclass, and before each test logIn fetches a new server player through it. The
 * static helpers reach the client player, the server level and the game rules through that
 * launcher. They also read an entity's jjce and host player-variable capabilities, and award or
 * check advancements by id.
 */
package net.mcreator.jjce;

import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.BeforeEach;

import standin.Launcher;

/** Starts the mod once through the launcher; each test gets a new player in a cleared world. */
public abstract class GameTest {
	protected static final Launcher launcher = Launcher.start();
	protected ServerPlayer player;

	@BeforeEach
	void logIn() {
		player = launcher.freshPlayer();
	}

	protected static LocalPlayer client() {
		return launcher.minecraft.f_91074_;
	}

	protected static ServerLevel level() {
		return launcher.server.m_129783_();
	}

	protected static GameRules rules() {
		return launcher.server.m_129900_();
	}

	protected static JjceModVariables.PlayerVariables vars(Entity entity) {
		// Null when the entity has no such capability, so a test given a non-player fails on its
		// first field access rather than here.
		return entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
	}

	protected static JujutsucraftModVariables.PlayerVariables hostVars(Entity entity) {
		return entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null);
	}

	/** Awards every criterion of the advancement, as a grant does. */
	protected static void grant(ServerPlayer player, String id) {
		Advancement advancement = launcher.server.m_129889_().m_136041_(new ResourceLocation(id));
		// Awards one criterion at a time, taking the names from the player's progress on that
		// advancement.
		for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_())
			player.m_8960_().m_135988_(advancement, criterion);
	}

	protected static boolean has(ServerPlayer player, String id) {
		return player.m_8960_().m_135996_(launcher.server.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}
}
