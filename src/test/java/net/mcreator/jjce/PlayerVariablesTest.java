/*
 * Checks the mod's per-player variables from outside. A flag set by a procedure on the server
 * player must show up in the client player's copy. A set of fields of several types must survive
 * two paths: writing the player to a tag and reading it into a fresh player, and a respawn. The
 * domain-increase procedure must read its game rule as a fraction. Each test starts from the state
 * GameTest builds, where BFChance is 0.998 and the domain increase comes out as 1.5.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jjce.procedures.DomainIncreaseProcedure;
import net.mcreator.jjce.procedures.GojoProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class PlayerVariablesTest extends GameTest {
	@Test
	void aFlagArmedOnTheServerReachesTheClientCopy() {
		assertFalse(vars(client()).gojo);
		assertEquals(0.998, vars(client()).BFChance);
		// GojoProcedure is handed only the server player, so the client assertion two lines down
		// passes only if the change was synced.
		GojoProcedure.execute(player);
		assertTrue(vars(player).gojo);
		assertTrue(vars(client()).gojo);
	}

	@Test
	void variablesSurviveSaveAndLoadAndRespawnAfterDeath() {
		JjceModVariables.PlayerVariables saved = vars(player);
		saved.Mode = 2;
		saved.BFChance = 0.5;
		saved.black = true;
		saved.SoulText = "soul";
		saved.backupnbt = new ItemStack(JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get());
		saved.backupnbt.m_41784_().m_128347_("adapted", 3);
		ServerPlayer loaded = new ServerPlayer(launcher.server, level(), "Dev");
		// The current player is written into an empty tag and that tag is loaded into a separate
		// player, so save and load are checked apart from the respawn.
		loaded.m_20258_(player.m_20240_(new CompoundTag()));
		ServerPlayer respawned = launcher.server.m_6846_().m_11236_(player, false);
		// The client copy made on respawn gets them through the respawn sync.
		for (Entity entity : List.of(loaded, respawned, client())) {
			JjceModVariables.PlayerVariables kept = vars(entity);
			assertEquals(2, kept.Mode);
			assertEquals(0.5, kept.BFChance);
			assertTrue(kept.black);
			assertEquals("soul", kept.SoulText);
			assertEquals(JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get(), kept.backupnbt.m_41720_());
			assertEquals(3, kept.backupnbt.m_41783_().m_128459_("adapted"));
		}
	}

	@Test
	void domainIncreaseIsTheRulePercentageAsAFraction() {
		assertEquals(1.5, DomainIncreaseProcedure.execute(level()));
		// Setting the rule to 25 gives 0.25, so the result is the rule divided by 100; the default
		// 1.5 above then matches a rule value of 150.
		rules().m_46170_(JjceModGameRules.JJCE_DOMAIN_INCREASE).m_151489_(25, launcher.server);
		assertEquals(0.25, DomainIncreaseProcedure.execute(level()));
	}
}
