/*
 * Checks the mixin on the host's change-technique key. press() calls the mixin handler by
 * reflection with a cancellable CallbackInfo and runs the host procedure only when the handler did
 * not cancel. When the mixin handles a technique, it moves PlayerSelectCurseTechnique to the next
 * slot that the player's advancements, effects and state allow, sets the slot's name and costs,
 * and cancels. Otherwise the host procedure runs and shows up in Runs. pressFrom sets the
 * technique and slot first, so each assertion is a single step from a known state.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Method;

import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jjce.mixins.TestMixin;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import standin.Runs;

class TechniqueCyclingTest extends GameTest {
	/** The host's change-technique key with the mixin at its head: true when the mixin cancelled it. */
	private boolean press() throws Exception {
		// The handler is found by name and exact parameter types, so the test fails if that
		// signature changes.
		Method handler = TestMixin.class.getDeclaredMethod("onExecute", LevelAccessor.class, double.class, double.class, double.class, Entity.class, CallbackInfo.class);
		handler.setAccessible(true);
		// The second argument makes the callback cancellable; Mixin refuses cancel() on a callback
		// that is not.
		CallbackInfo ci = new CallbackInfo("execute", true);
		// The null receiver works only because the handler is static.
		handler.invoke(null, level(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player, ci);
		if (!ci.isCancelled())
			KeyChangeTechniqueOnKeyPressedProcedure.execute(level(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		return ci.isCancelled();
	}

	/** Presses with the technique at the slot, and gives the slot selected afterwards. */
	private int pressFrom(int technique, int slot) throws Exception {
		JujutsucraftModVariables.PlayerVariables vars = hostVars(player);
		vars.PlayerCurseTechnique = technique;
		vars.PlayerSelectCurseTechnique = slot;
		press();
		return (int) hostVars(player).PlayerSelectCurseTechnique;
	}

	private void effect(RegistryObject<MobEffect> effect) {
		player.m_7292_(new MobEffectInstance(effect.get(), 100, 0));
	}

	@Test
	void gojoCyclesThroughItsUnlockedSlotsAndWrapsPast50() throws Exception {
		// Confirms that the mixin config lists TestMixin, not just that its handler can be called.
		try (InputStream config = getClass().getResourceAsStream("/jjce.mixins.json")) {
			assertTrue(new String(config.readAllBytes()).contains("\"TestMixin\""));
		}
		for (String skill : new String[] {"skill_infinity", "skill_cursed_technique_lapse_blue", "skill_cursed_technique_reversal_red"})
			grant(player, "jujutsucraft:" + skill);
		// From technique 2 at slot 4, the presses go 5, 6, 7 and then back to 5, with costs 0,
		// 200, 500, 0; SecondTechnique is true only after the wrap, and the client gets each new
		// slot.
		hostVars(player).PlayerCurseTechnique = 2;
		hostVars(player).PlayerSelectCurseTechnique = 4;
		String[] names = {"jujutsu.technique.infinity", "jujutsu.technique.blue", "jujutsu.technique.red", "jujutsu.technique.infinity"};
		int[] slots = {5, 6, 7, 5}, costs = {0, 200, 500, 0};
		for (int i = 0; i < 4; i++) {
			assertTrue(press());
			JujutsucraftModVariables.PlayerVariables vars = hostVars(player);
			assertEquals(slots[i], vars.PlayerSelectCurseTechnique);
			assertEquals(names[i], vars.PlayerSelectCurseTechniqueName);
			assertEquals(costs[i], vars.PlayerSelectCurseTechniqueCost);
			assertEquals(costs[i], vars.PlayerSelectCurseTechniqueCostOrgin);
			assertEquals(i == 3, vars.SecondTechnique);
			assertEquals(slots[i], hostVars(client()).PlayerSelectCurseTechnique);
		}
		// Every press was cancelled, so the host procedure never ran.
		assertFalse(Runs.ran("KeyChangeTechniqueOnKeyPressedProcedure", player));
	}

	@Test
	void eachTechniqueOffersOnlyTheSlotsItsStateAllows() throws Exception {
		grant(player, "jujutsucraft:skill_infinity");
		grant(player, "jujutsucraft:skill_cursed_technique_reversal_red");
		// With infinity and red unlocked but not blue, slot 5 skips 6 and goes to 7; with
		// m_20260_(true) set, slot 7 goes back to 5.
		assertEquals(7, pressFrom(2, 5));
		player.m_20260_(true);
		assertEquals(5, pressFrom(2, 7));
		player.m_20260_(false);

		// Technique 17 goes from 5 to 6 at cost 50, then from 6 to 15, or from 6 to 10 at cost 500
		// while COMEDIAN is on.
		assertEquals(6, pressFrom(17, 5));
		assertEquals(50, hostVars(player).PlayerSelectCurseTechniqueCost);
		assertEquals(15, pressFrom(17, 6));
		effect(JujutsucraftModMobEffects.COMEDIAN);
		assertEquals(10, pressFrom(17, 6));
		assertEquals(500, hostVars(player).PlayerSelectCurseTechniqueCost);

		// Technique 77 jumps from 3 to 8 until the special-grade advancement opens slot 4, named
		// Avatar Awakening; from 4 it goes to 8, or to 5 while awakening is active.
		assertEquals(8, pressFrom(77, 3));
		grant(player, "jujutsucraft:sorcerer_grade_special");
		assertEquals(4, pressFrom(77, 3));
		assertEquals("Avatar Awakening", hostVars(player).PlayerSelectCurseTechniqueName);
		assertEquals(8, pressFrom(77, 4));
		effect(JjceModMobEffects.AVATAR_AWAKENING);
		assertEquals(5, pressFrom(77, 4));

		// Technique 16 stays at 19 until mastery_domain_expansion opens 20 at cost 1250; an active
		// domain, or later an unstable effect, keeps it at 19 again.
		assertEquals(19, pressFrom(16, 19));
		grant(player, "jujutsucraft:mastery_domain_expansion");
		assertEquals(20, pressFrom(16, 19));
		assertEquals(1250, hostVars(player).PlayerSelectCurseTechniqueCost);
		effect(JujutsucraftModMobEffects.DOMAIN_EXPANSION);
		assertEquals(19, pressFrom(16, 19));
		player.m_21195_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
		effect(JujutsucraftModMobEffects.UNSTABLE);
		assertEquals(19, pressFrom(16, 19));
	}

	@Test
	void aRunningTechniqueOrAnotherTechniqueLeavesTheHostKeyToRun() throws Exception {
		// While a technique effect is running the mixin leaves slot 5 alone, and the host
		// procedure runs instead.
		effect(JujutsucraftModMobEffects.CURSED_TECHNIQUE);
		assertEquals(5, pressFrom(17, 5));
		assertTrue(Runs.ran("KeyChangeTechniqueOnKeyPressedProcedure", player));
		Runs.RUNS.clear();
		grant(player, "jujutsucraft:skill_infinity");
		assertEquals(5, pressFrom(2, 4));
		// Technique 5 is not handled by the mixin: press returns false, the slot stays 5, and the
		// host procedure runs.
		hostVars(player).PlayerCurseTechnique = 5;
		assertFalse(press());
		assertEquals(5, hostVars(player).PlayerSelectCurseTechnique);
		assertTrue(Runs.ran("KeyChangeTechniqueOnKeyPressedProcedure", player));
	}
}
