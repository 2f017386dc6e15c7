/*
 * Presses the mod's key mappings on the client copy and checks what the server player ends up
 * with: chat messages, persistent data, the cooldown effect and the commands the server performed.
 * Game rules and effects are set through small helpers before a press, and launcher ticks are used
 * where a flag should expire. use rebuilds the extension-key scenario from scratch on each call,
 * so one test can walk many mode and technique branches without state from the one before.
 */
package net.mcreator.jjce;

import static net.mcreator.jjce.init.JjceModGameRules.JJCESPECIALGRADENEEDED;
import static net.mcreator.jjce.init.JjceModGameRules.JJCE_KEYBIND_ABILITIES;
import static net.mcreator.jjce.init.JjceModKeyMappings.*;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.client.KeyMapping;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import standin.Runs;

/** Keys pressed on the client copy, with key repeat while held; results read on the server player. */
class KeysTest extends GameTest {
	/**
	 * Down twice, as key repeat sends while held, then up, so both the pressed and the released
	 * handlers are reached.
	 */
	private static void press(KeyMapping key) {
		key.m_7249_(true);
		key.m_7249_(true);
		key.m_7249_(false);
	}

	private String last() {
		// Null on an empty list, so an expected message that never arrived fails the comparison
		// instead of throwing.
		return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1);
	}

	private CompoundTag data() {
		return player.getPersistentData();
	}

	private static void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		rules().m_46170_(key).m_46246_(value, launcher.server);
	}

	private void give(RegistryObject<MobEffect> effect) {
		player.m_7292_(new MobEffectInstance(effect.get(), -1, 0));
	}

	private MobEffectInstance cooldown() {
		return player.m_21124_(JjceModMobEffects.COOLDOWN.get());
	}

	private static List<String> commands() {
		return launcher.server.m_129892_().performed;
	}

	/** A fresh player, looking at a summon of theirs 3 blocks ahead, presses the extension key. */
	private Entity use(double mode, double technique, RegistryObject<MobEffect> effect) {
		// Replaces the player logIn made, so each branch starts without the cooldown, variables or
		// data an earlier call in the same test left behind.
		player = launcher.freshPlayer();
		rule(JJCESPECIALGRADENEEDED, false);
		rule(JJCE_KEYBIND_ABILITIES, true);
		Entity summon = JjceModEntities.TOJIS_SON.get().m_20615_(level());
		summon.m_6034_(0.5, 64, 3.5);
		summon.m_6593_(Component.m_237113_("Smallpox"));
		summon.getPersistentData().m_128347_("skill", 123);
		summon.getPersistentData().m_128359_("OWNER_UUID", player.m_20149_());
		level().m_7967_(summon);
		// Mode is set alongside the technique; the last cases of the second test show that mode 1
		// or 2 decides the result even with technique 41.
		vars(player).Mode = mode;
		hostVars(player).PlayerCurseTechnique2 = technique;
		if (effect != null)
			give(effect);
		press(EXTENSION_SKILL);
		return summon;
	}

	@Test
	void extensionSkillKeyNeedsTheRuleNoCooldownAndTheGrade() {
		rule(JJCESPECIALGRADENEEDED, false);
		// A cooldown of 3 seconds becomes 60 ticks on the press below; after the 20 ticks that
		// follow, 40 remain, which the blocked press reports as 2 seconds.
		rules().m_46170_(JjceModGameRules.JJCECOOLDOWN).m_151489_(3, launcher.server);
		hostVars(player).PlayerCurseTechnique2 = 41;
		press(EXTENSION_SKILL);
		assertEquals("JJCEKeybindAbilities Gamerule Isnt True.", last());
		assertNull(cooldown());
		rule(JJCE_KEYBIND_ABILITIES, true);
		press(EXTENSION_SKILL);
		assertEquals(60, cooldown().m_19557_());
		assertEquals(160, data().m_128459_("skill"));
		assertTrue(data().m_128471_("PRESS_Z"));
		// PRESS_Z survives 19 ticks and is gone after the 20th, so the flag lasts exactly one
		// second of server ticks.
		launcher.tick(19);
		assertTrue(data().m_128471_("PRESS_Z"));
		launcher.tick();
		assertFalse(data().m_128471_("PRESS_Z"));
		// Cleared by hand so the next assertion proves the press during cooldown did not set skill
		// again.
		data().m_128347_("skill", 0);
		press(EXTENSION_SKILL);
		assertEquals("Your Ability's Cooldown Is: 2 Seconds.", last());
		assertEquals(0, data().m_128459_("skill"));

		// Clears the cooldown left by the earlier presses, so the next refusal comes from the
		// grade rule and not from the cooldown.
		player.m_21195_(JjceModMobEffects.COOLDOWN.get());
		rule(JJCESPECIALGRADENEEDED, true);
		press(EXTENSION_SKILL);
		assertEquals("You Need To Be A Special Grade.", last());
		assertNull(cooldown());
		// Awarding the special-grade advancement satisfies the rule, and the same press then
		// starts the 60-tick cooldown.
		grant(player, "jujutsucraft:sorcerer_grade_special");
		press(EXTENSION_SKILL);
		assertEquals(60, cooldown().m_19557_());
	}

	@Test
	void extensionSkillRunsTheModeOrTechniqueOfCheckingProcedure() {
		use(0, 5, null);
		assertEquals("You've Copied A Skill With This ID: 123.0", last());
		assertTrue(commands().get(0).startsWith("give @s jujutsucraft:copied_cursed_technique{") && cooldown() != null);
		use(0, 38, null);
		assertEquals("You Have Auto Guard/Counter For The Next 5 Seconds.", last());
		assertTrue(player.m_21124_(GUARD.get()).m_19564_() == 1 && cooldown() != null);
		// Technique -1 performs exactly one command, turning the player to face the summon found
		// by its UUID.
		Entity summon = use(0, -1, null);
		assertEquals(List.of("execute as " + player.m_20149_() + " run tp @s ~ ~ ~ facing entity " + summon.m_20149_()), commands());
		assertTrue(cooldown() != null);
		use(0, 1, null);
		assertTrue(vars(player).sukuna && cooldown() != null);
		use(0, 4, null);
		assertTrue(vars(player).jogo && cooldown() != null);
		// Technique 2 picks a flag by the Sukuna effect: with it gokuna is set, without it gojo.
		use(0, 2, SUKUNA_EFFECT);
		assertTrue(vars(player).gokuna && !vars(player).gojo && cooldown() != null);
		use(0, 2, null);
		assertTrue(vars(player).gojo && !vars(player).gokuna && cooldown() != null);
		// Technique 6 alone sends nothing; a second press on the same player with select value 9
		// sets TenShadowsTechnique5 to -2, hands over to the change-technique procedure and starts
		// no cooldown.
		use(0, 6, null);
		assertTrue(player.messages.isEmpty());
		hostVars(player).PlayerSelectCurseTechnique = 9;
		press(EXTENSION_SKILL);
		assertEquals(-2, data().m_128459_("TenShadowsTechnique5"));
		assertTrue(Runs.ran("KeyChangeTechniqueOnKeyPressedProcedure", player) && cooldown() == null);
		// With mode 1 or 2 the key sets a mode flag instead of the skill 160 that technique 41
		// gives in mode 0.
		use(1, 41, null);
		assertTrue(vars(player).sukuna && !data().m_128441_("skill") && cooldown() != null);
		use(2, 41, null);
		assertTrue(vars(player).gojo && !data().m_128441_("skill") && cooldown() != null);
	}

	@Test
	void extensionSkillRunsTheTechniqueOfChecking2Procedure() {
		// Technique 16 needs the wheel helmet; without it nothing happens, and with it the wheel's
		// tag gains skill123 from the summon.
		use(0, 16, null);
		assertTrue(player.messages.isEmpty() && cooldown() == null);
		ItemStack wheel = new ItemStack(JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get());
		player.m_8061_(EquipmentSlot.HEAD, wheel);
		press(EXTENSION_SKILL);
		assertEquals("You've Adapted To Skill ID: 123", last());
		assertTrue(wheel.m_41784_().m_128441_("skill123") && cooldown() != null);
		// Technique 18 refuses while the player is Unstable; otherwise the owned summon gets skill
		// 2520 and PRESS_Z, and the player becomes Unstable.
		use(0, 18, UNSTABLE);
		assertEquals("You Can't Use The Ability If You Have Unstable.", last());
		Entity summon = use(0, 18, null);
		assertEquals(2520, summon.getPersistentData().m_128459_("skill"));
		assertTrue(summon.getPersistentData().m_128471_("PRESS_Z") && player.m_21023_(UNSTABLE.get()));
		// Technique 34 stores the summon's UUID in NT; after the setter below is called with true,
		// the same key resets the target instead.
		summon = use(0, 34, null);
		assertEquals("The Target Now Is: Smallpox", last());
		assertEquals(summon.m_20149_(), data().m_128461_("NT"));
		player.m_20260_(true);
		press(EXTENSION_SKILL);
		assertEquals("Target Resetted.", last());
		use(0, 29, null);
		assertTrue(vars(player).hakari && cooldown() != null);
		use(0, 7, null);
		assertEquals("This Character Doesn't Have An Ability Yet.", last());
		assertNull(cooldown());
	}

	@Test
	void sureHitKeyStoresTheTechniqueOnlyInADomain() {
		// skill_domain is written only while Domain Expansion is active, and it holds the
		// technique value, 7 here.
		hostVars(player).PlayerCurseTechnique2 = 7;
		press(SURE_HIT);
		assertEquals("You Are Not Using A Domain.", last());
		assertFalse(data().m_128441_("skill_domain"));
		give(DOMAIN_EXPANSION);
		press(SURE_HIT);
		assertEquals(7, data().m_128459_("skill_domain"));
	}

	@Test
	void changeModeKeyCyclesTheModeUnderTheSukunaEffect() {
		press(CHANGE_MODE);
		assertTrue(vars(player).Mode == 0 && player.messages.isEmpty());
		give(SUKUNA_EFFECT);
		press(CHANGE_MODE);
		assertEquals(1, vars(player).Mode);
		press(CHANGE_MODE);
		assertEquals(0, vars(player).Mode);
		// Back to Sukuna mode, so that with technique 2 the next press steps from 1 to 2, Gojo
		// mode.
		press(CHANGE_MODE);
		hostVars(player).PlayerCurseTechnique2 = 2;
		press(CHANGE_MODE);
		assertEquals(2, vars(player).Mode);
		// Without the effect a non-zero mode drops to normal with a message, unlike the silent
		// first press at mode 0.
		player.m_21195_(SUKUNA_EFFECT.get());
		press(CHANGE_MODE);
		assertEquals(0, vars(player).Mode);
		assertEquals(List.of("Your Ability Now Is Sukuna Mode.", "Your Ability Now Is Normal Mode.", "Your Ability Now Is Sukuna Mode.",
				"Your Ability Now Is Gojo Mode.", "Your Ability Now Is Normal Mode."), player.messages);
	}

	@Test
	void fKeySetsCoverCountAndRange() {
		data().m_128379_("Cover", true);
		press(F);
		assertFalse(data().m_128471_("Cover"));
		assertEquals(5, data().m_128459_("cnt2"));
		assertEquals(198, data().m_128459_("Range"));
	}

	@Test
	void deathKeySetsTheCount() {
		press(DEATH);
		assertEquals(3, data().m_128459_("cnt1"));
	}

	@Test
	void autoRctKeyTogglesOnlyWithReverseCursedTechnique() {
		// Auto RCT needs the first reverse cursed technique advancement; each later press flips
		// autorct and autorctstate together, and the release half of press runs the released
		// procedure.
		press(AUTO_RCT);
		assertEquals("You Need To Learn Reverse Curse Technique.", last());
		assertFalse(data().m_128441_("autorctstate"));
		grant(player, "jujutsucraft:reverse_cursed_technique_1");
		press(AUTO_RCT);
		assertEquals("Auto RCT: On", last());
		assertTrue(data().m_128471_("autorct") && data().m_128471_("autorctstate"));
		press(AUTO_RCT);
		assertEquals("Auto RCT: Off", last());
		assertFalse(data().m_128471_("autorct") || data().m_128471_("autorctstate"));
		assertTrue(Runs.ran("KeyReverseCursedTechniqueOnKeyReleasedProcedure", player));
	}
}
