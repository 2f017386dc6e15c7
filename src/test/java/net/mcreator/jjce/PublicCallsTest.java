/*
 * Calls technique and effect procedures one by one and checks what they did through several
 * records: the player's recorded chat messages, the commands the server lists as performed, the
 * player's mob effects, the mod and host variables, and the runs kept in Runs.RUNS. Small helpers
 * read the newest message or command and give, test or fetch an effect by its registry object, so
 * each test is a plain sequence of calls and assertions on the shared player. Some tests also
 * change game rules or tick the launcher to see effects that land later.
 */
package net.mcreator.jjce;

import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.COOLDOWN_TIME;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.CURSED_TECHNIQUE;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.DOMAIN_EXPANSION;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.GUARD;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.SIX_EYES;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.UNSTABLE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jjce.init.JjceModBlocks;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jjce.procedures.*;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.Runs;

/** Technique and effect procedures, each called directly with the arguments a caller passes. */
class PublicCallsTest extends GameTest {
	/**
	 * Newest entry in the player's recorded messages; tests read it right after the call under
	 * test to see what that call said.
	 */
	private String lastMessage() {
		return player.messages.get(player.messages.size() - 1);
	}

	/**
	 * Newest entry in the server's performed-command list, used to compare the exact give command
	 * a procedure builds.
	 */
	private static String lastCommand() {
		List<String> performed = launcher.server.m_129892_().performed;
		return performed.get(performed.size() - 1);
	}

	private void give(RegistryObject<MobEffect> effect, int duration, int amplifier) {
		player.m_7292_(new MobEffectInstance(effect.get(), duration, amplifier));
	}

	private boolean has(RegistryObject<MobEffect> effect) {
		return player.m_21023_(effect.get());
	}

	private MobEffectInstance effect(RegistryObject<MobEffect> effect) {
		return player.m_21124_(effect.get());
	}

	@Test
	void avatarUtilsTogglesAwakeningRunsJogoFlameAndIgnoresOtherIds() {
		// The running technique effect is given first so that turning awakening on can be seen to
		// remove it.
		give(CURSED_TECHNIQUE, -1, 0);
		// Skill 7704 selects the awakening toggle: the first call turns it on, the second off,
		// each with its own message.
		player.getPersistentData().m_128347_("skill", 7704);
		AvatarUtilsProcedure.execute(level(), 0, 0, 0, player);
		assertEquals("Avatar Awakening: On", lastMessage());
		assertTrue(player.m_21124_(JjceModMobEffects.AVATAR_AWAKENING.get()).m_267577_());
		assertFalse(has(CURSED_TECHNIQUE));
		AvatarUtilsProcedure.execute(level(), 0, 0, 0, player);
		assertEquals("Avatar Awakening: Off", lastMessage());
		assertFalse(player.m_21023_(JjceModMobEffects.AVATAR_AWAKENING.get()));
		// Skill 7710 hands off to JogoFlame1Procedure, which becomes the only recorded run.
		player.getPersistentData().m_128347_("skill", 7710);
		AvatarUtilsProcedure.execute(level(), 0, 0, 0, player);
		assertEquals(List.of(new Runs.Run("JogoFlame1Procedure", player)), Runs.RUNS);
		// Skill 7703 has no branch: no run is added and the message count stays at the two toggle
		// messages.
		player.getPersistentData().m_128347_("skill", 7703);
		AvatarUtilsProcedure.execute(level(), 0, 0, 0, player);
		assertEquals(1, Runs.RUNS.size());
		assertEquals(2, player.messages.size());
	}

	@Test
	void gojoWarpMovesToTheRayEndOverAirOrGivesTheCostBackTenTicksLater() {
		// With 205 the call only hands off to InfinityProcedure; the zero coordinates are not
		// where the warp later lands.
		GojoUtilsProcedure.execute(level(), 0, 0, 0, player, 205);
		assertTrue(Runs.ran("InfinityProcedure", player));
		give(CURSED_TECHNIQUE, -1, 0);
		// Looking along +z from the spawn, 25 blocks by the rule.
		GojoUtilsProcedure.execute(level(), 0, 0, 0, player, 8);
		// A successful warp also sets a cooldown at amplifier 1 and ends the running technique
		// effect.
		assertEquals(List.of(0.0, 65.0, 25.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		assertEquals(1, effect(COOLDOWN_TIME).m_19564_());
		assertFalse(has(CURSED_TECHNIQUE));

		// Second case: from (0.5, 64, 0.5) the ray ends at (0, 64, 25), which now holds a TESTUSH
		// block and so is not air.
		player.m_6021_(0.5, 64, 0.5);
		level().m_46597_(new BlockPos(0, 64, 25), JjceModBlocks.TESTUSH.get().m_49966_());
		hostVars(player).PlayerCursePower = 50;
		hostVars(player).PlayerSelectCurseTechniqueCost = 20;
		// The failed warp leaves z at 0.5 and schedules a refund of the technique cost: after 9
		// ticks power is still 50, and on the 10th it becomes 50 + 20 = 70 and the cooldown is
		// gone.
		GojoWarpProcedure.execute(level(), player);
		assertEquals(0.5, player.m_20189_());
		launcher.tick(9);
		assertEquals(50, hostVars(player).PlayerCursePower);
		launcher.tick();
		assertEquals(70, hostVars(player).PlayerCursePower);
		assertFalse(has(COOLDOWN_TIME));
	}

	@Test
	void bloodContainerGiverGivesTheTechniqueNumberUnderTheEscapedCopyName() {
		// Technique 67 allows the giver; with 66 the last call below performs no command, so the
		// list stays at two.
		hostVars(player).PlayerCurseTechnique2 = 67;
		ItemStack copied = new ItemStack(JujutsucraftModItems.COPIED_CURSED_TECHNIQUE.get(), 2);
		// Skill 512 gives ct 5 and skill 1203 below gives ct 12, both matching the skill divided
		// by 100 cut to a whole number.
		copied.m_41784_().m_128347_("skill", 512);
		// The custom name's quotes come out escaped twice in the command, once for the JSON text
		// and once for the NBT string, and the trailing " Copy" is removed.
		copied.m_41714_(Component.m_237113_("Jogo's \"Fire\" Technique Copy"));
		player.m_8061_(EquipmentSlot.MAINHAND, copied);
		BCGiverProcedure.execute(level(), player);
		assertEquals("give @s jjce:blood_container{ct:5,display:{Name:\"{\\\"text\\\":\\\"Jogo's \\\\\\\"Fire\\\\\\\" Technique\\\"}\"}}", lastCommand());
		// Each successful give uses up one of the held copies.
		assertEquals(1, copied.m_41613_());
		ItemStack unnamed = new ItemStack(JujutsucraftModItems.COPIED_CURSED_TECHNIQUE.get());
		unnamed.m_41784_().m_128347_("skill", 1203);
		player.m_8061_(EquipmentSlot.MAINHAND, unnamed);
		BCGiverProcedure.execute(level(), player);
		// With no custom name the container is named "Blood Container".
		assertEquals("give @s jjce:blood_container{ct:12,display:{Name:\"{\\\"text\\\":\\\"Blood Container\\\"}\"}}", lastCommand());
		hostVars(player).PlayerCurseTechnique2 = 66;
		player.m_8061_(EquipmentSlot.MAINHAND, copied);
		BCGiverProcedure.execute(level(), player);
		assertEquals(2, launcher.server.m_129892_().performed.size());
	}

	@Test
	void ceOutputRisesByOnePerCallUntilTheMaxOutputRule() {
		// Without the cursed_energy_output advancement only the refusal message is sent.
		CEOutputProcedure.execute(level(), player);
		assertEquals("You Are Too Unexperienced For This.", lastMessage());
		grant(player, "jjce:cursed_energy_output");
		JujutsucraftModVariables.PlayerVariables host = hostVars(player);
		host.PlayerSelectCurseTechniqueCostOrgin = 40;
		host.PlayerSelectCurseTechniqueCost = 40;
		host.PlayerCursePower = 19;
		// With the advancement but skill still 0 in persistent data, the call does nothing, so the
		// message count stays at 1.
		CEOutputProcedure.execute(level(), player);
		assertEquals(1, player.messages.size());
		player.getPersistentData().m_128347_("skill", 1);
		// Skill 1 with power 19 is refused, while 100 below is accepted and the first step takes
		// 20 from it.
		CEOutputProcedure.execute(level(), player);
		assertEquals("You Don't Have Enough CE.", lastMessage());
		host.PlayerCursePower = 100;
		// A max-output rule of 2 allows two steps, 1.0 and then 2.0; the third call only reports
		// the cap, and cnt6 holds the output reached.
		rules().m_46170_(JjceModGameRules.JJCE_MAX_OUTPUT).m_151489_(2, launcher.server);
		CEOutputProcedure.execute(level(), player);
		assertEquals("CE Output: 1.0", lastMessage());
		assertEquals(80, host.PlayerCursePower);
		// With Six Eyes the second step takes 220 (from 100 to -120), and power is left negative.
		give(SIX_EYES, -1, 0);
		CEOutputProcedure.execute(level(), player);
		assertEquals("CE Output: 2.0", lastMessage());
		assertEquals(-120, host.PlayerCursePower);
		host.PlayerCursePower = 100;
		CEOutputProcedure.execute(level(), player);
		assertEquals("You Have Reached Max CE Output.", lastMessage());
		assertEquals(2, player.getPersistentData().m_128459_("cnt6"));
	}

	@Test
	void effectProceduresEndTheDomainRestartTheTechniqueAndStackTheGuard() {
		give(DOMAIN_EXPANSION, -1, 0);
		give(CURSED_TECHNIQUE, 100, 0);
		give(UNSTABLE, 10, 2);
		// CDEProcedure removes the domain and the running technique and leaves the unstable effect
		// at amplifier 2 but with 600 ticks.
		CDEProcedure.execute(level(), player);
		assertFalse(has(DOMAIN_EXPANSION) || has(CURSED_TECHNIQUE));
		assertEquals(List.of(2, 600), List.of(effect(UNSTABLE).m_19564_(), effect(UNSTABLE).m_19557_()));
		give(CURSED_TECHNIQUE, 100, 0);
		RemoveProcedure.execute(level(), player);
		assertFalse(has(CURSED_TECHNIQUE));

		// SUkunaProcedure uses up the sukuna flag: it starts the technique effect, sets PRESS_Z
		// and skill 1619, and clears the flag.
		vars(player).sukuna = true;
		SUkunaProcedure.execute(level(), player);
		assertTrue(effect(CURSED_TECHNIQUE).m_267577_());
		assertTrue(player.getPersistentData().m_128471_("PRESS_Z"));
		assertEquals(1619, player.getPersistentData().m_128459_("skill"));
		assertFalse(vars(player).sukuna);

		// After two calls the guard is at amplifier 2 with 100 ticks, the 5 seconds the message
		// names.
		UroProcedure.execute(level(), player);
		UroProcedure.execute(level(), player);
		assertEquals(List.of(2, 100), List.of(effect(GUARD).m_19564_(), effect(GUARD).m_19557_()));
		assertEquals("You Have Auto Guard/Counter For The Next 5 Seconds.", lastMessage());
	}

	@Test
	void otherCtsCutsTheCooldownOrElseTheInstabilityInHalf() {
		OtherCtsProcedure.execute(level(), player);
		assertEquals("You Don't Have Any Cooldown.", lastMessage());
		// A 100-tick cooldown is cut to 50, and the mod's own COOLDOWN effect is added for 200
		// ticks.
		give(COOLDOWN_TIME, 100, 0);
		OtherCtsProcedure.execute(level(), player);
		assertEquals("Your Cooldown Has Been Cut In Half.", lastMessage());
		assertEquals(50, effect(COOLDOWN_TIME).m_19557_());
		assertEquals(200, player.m_21124_(JjceModMobEffects.COOLDOWN.get()).m_19557_());
		// With no cooldown but an unstable effect, the unstable duration is halved instead: 300
		// becomes 150.
		player.m_21195_(COOLDOWN_TIME.get());
		give(UNSTABLE, 300, 0);
		OtherCtsProcedure.execute(level(), player);
		assertEquals(150, effect(UNSTABLE).m_19557_());
	}

	@Test
	void blackFlashArmsThenItsCooldownDisarmsItAndDropsTheCombatCooldownUnlessTheRuleKeepsIt() {
		YujiProcedure.execute(player);
		assertTrue(vars(player).black);
		// YujiCdProcedure clears the black flag and gives an 1800-tick cooldown; by default the
		// combat cooldown is gone within 10 ticks, but with JJCE_KOKUSEN_COMBAT_CD true it
		// remains.
		give(COOLDOWN_TIME_COMBAT, 100, 0);
		YujiCdProcedure.execute(level(), player);
		assertFalse(vars(player).black);
		assertEquals(1800, effect(COOLDOWN_TIME).m_19557_());
		launcher.tick(10);
		assertFalse(has(COOLDOWN_TIME_COMBAT));
		assertTrue(has(COOLDOWN_TIME));
		rules().m_46170_(JjceModGameRules.JJCE_KOKUSEN_COMBAT_CD).m_46246_(true, launcher.server);
		give(COOLDOWN_TIME_COMBAT, 100, 0);
		YujiCdProcedure.execute(level(), player);
		launcher.tick(10);
		assertTrue(has(COOLDOWN_TIME_COMBAT));
	}

	@Test
	void variableProceduresSavePositionsPickTechniquesAndReadAdvancements() {
		// Stores the given coordinates as the saved chunk position and reports them in the
		// message.
		CookProcedure.execute(1, 2, 3, player);
		assertEquals(List.of(1.0, 2.0, 3.0), List.of(vars(player).savedchunkx, vars(player).savedchunky, vars(player).savedchunkz));
		assertEquals("Chunk Saved At: 1.0 2.0 3.0", lastMessage());
		vars(player).SoulText = "Soul: 3";
		assertEquals("Soul: 3", OverProcedure.execute(player));

		// Techniques 16, 17, 30, 31 and 37 can open a domain; 18 cannot.
		for (double technique : new double[] {16, 17, 30, 31, 37}) {
			hostVars(player).PlayerCurseTechnique2 = technique;
			assertTrue(CanDomainProcedure.execute(player));
		}
		hostVars(player).PlayerCurseTechnique2 = 18;
		assertFalse(CanDomainProcedure.execute(player));

		// TojiDeadProcedure gets only the level, yet it turns true once this player has
		// battle_toji_fushiguro.
		assertFalse(TojiDeadProcedure.execute(level()));
		grant(player, "jujutsucraft:battle_toji_fushiguro");
		assertTrue(TojiDeadProcedure.execute(level()));

		ItemStack book = new ItemStack(JujutsucraftModItems.COPIED_CURSED_TECHNIQUE.get(), 2);
		player.m_8061_(EquipmentSlot.MAINHAND, book);
		// The button sets both technique slots to 78 and uses one of the two held items.
		BakugoGUIButtonClickedProcedure.execute(level(), player);
		assertEquals(List.of(78.0, 78.0), List.of(hostVars(player).PlayerCurseTechnique, hostVars(player).PlayerCurseTechnique2));
		assertEquals(1, book.m_41613_());
	}
}
