/*
 * Moves the game forward with launcher ticks and respawns and checks the player afterwards. The
 * areas covered are the RCT burnout count, the gojo charge and the Mode reset, blood-manipulation
 * advancements, the wheel copy handed back on respawn, and the end of Avatar Awakening. Each test
 * sets persistent data, variables, effects, rules or advancements, then ticks and reads the
 * results back, using lastMessage for the newest chat line.
 */
package net.mcreator.jjce;

import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.BRAIN_DAMAGE;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.SUKUNA_EFFECT;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.UNSTABLE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jjce.procedures.FffProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

/** Procedures run by the player tick, the respawn and an effect's tick, through the launcher's world. */
class TickEventsTest extends GameTest {
	private String lastMessage() {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	void burnoutCountsToAHundredThenSucceedsAndFailsOnceFiveAreCounted() {
		// The test keeps this one persistent tag and reads it again after each tick.
		CompoundTag data = player.getPersistentData();
		// Without the rct_burnout advancement FffProcedure only refuses and does not set Zpressed.
		FffProcedure.execute(player);
		assertEquals("You Don't Have RCT Burnout(Kill Hakari).", lastMessage());
		assertFalse(data.m_128471_("Zpressed"));
		grant(player, "jjce:rct_burnout");
		// With the advancement the count starts: 100 ticks reach 100%, and the next tick succeeds,
		// raising burnout to 1 and removing UNSTABLE.
		FffProcedure.execute(player);
		player.m_7292_(new MobEffectInstance(UNSTABLE.get(), 1000, 0));
		launcher.tick(100);
		assertEquals("Burnout At: 100%", lastMessage());
		launcher.tick();
		assertEquals("Burnout Succesful.", lastMessage());
		assertEquals(1, data.m_128459_("burnout"));
		assertFalse(player.m_21023_(UNSTABLE.get()));
		// One tick later rakm is back to 0 and Zpressed is cleared, so the run has ended.
		launcher.tick();
		assertEquals(0, data.m_128459_("rakm"));
		assertFalse(data.m_128471_("Zpressed"));

		// With burnout at 5 the next tick fails instead, giving brain damage at amplifier 3 and
		// resetting burnout to 0.
		data.m_128347_("burnout", 5);
		launcher.tick();
		assertEquals("Burnout Failed.", lastMessage());
		assertEquals(3, player.m_21124_(BRAIN_DAMAGE.get()).m_19564_());
		assertEquals(0, data.m_128459_("burnout"));
		// A new start while brain damage is on fails with its own message.
		FffProcedure.execute(player);
		launcher.tick();
		assertEquals("Burnout Failed, You Have Brain Damage.", lastMessage());
	}

	@Test
	void gojoChargeSetsOutputFiveOnceForItsSkillsAndModeFallsToZeroWithoutSukuna() {
		CompoundTag data = player.getPersistentData();
		vars(player).gojo = true;
		// Skill 118 gives nothing; 117 sets cnt6 to 5 and clears gojo, so a reset cnt6 stays 0;
		// with gojo set again, skill 205 also gives 5.
		data.m_128347_("skill", 118);
		launcher.tick();
		assertEquals(0, data.m_128459_("cnt6"));
		data.m_128347_("skill", 117);
		launcher.tick();
		assertEquals(5, data.m_128459_("cnt6"));
		assertFalse(vars(player).gojo);
		data.m_128347_("cnt6", 0);
		launcher.tick();
		assertEquals(0, data.m_128459_("cnt6"));
		vars(player).gojo = true;
		data.m_128347_("skill", 205);
		launcher.tick();
		assertEquals(5, data.m_128459_("cnt6"));

		// Without SUKUNA_EFFECT, Mode falls from 2 to 0 on the next tick; with it, Mode keeps 2.
		vars(player).Mode = 2;
		launcher.tick();
		assertEquals(0, vars(player).Mode);
		player.m_7292_(new MobEffectInstance(SUKUNA_EFFECT.get(), -1, 0));
		vars(player).Mode = 2;
		launcher.tick();
		assertEquals(2, vars(player).Mode);
	}

	@Test
	void bloodTechniqueAtGradeOneEarnsTheBloodManipulationOfEachBattleWon() {
		// Technique 21 with battle_choso earns blood_manipulation_choso only once sorcerer_grade_1
		// is also held; technique 20 earns nothing for battle_eso.
		hostVars(player).PlayerCurseTechnique2 = 21;
		grant(player, "jujutsucraft:battle_choso");
		launcher.tick();
		assertFalse(has(player, "jjce:blood_manipulation_choso"));
		grant(player, "jujutsucraft:sorcerer_grade_1");
		launcher.tick();
		assertTrue(has(player, "jjce:blood_manipulation_choso"));
		assertFalse(has(player, "jjce:blood_manipulation_eso"));
		hostVars(player).PlayerCurseTechnique2 = 20;
		grant(player, "jujutsucraft:battle_eso");
		launcher.tick();
		assertFalse(has(player, "jjce:blood_manipulation_eso"));
	}

	@Test
	void respawningInTheWheelGivesBackTheCopySavedWhileAliveWithItsAdaptations() {
		rules().m_46170_(GameRules.f_46133_).m_46246_(true, launcher.server);
		ItemStack wheel = new ItemStack(JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get());
		wheel.m_41784_().m_128347_("skill512", 1000);
		player.m_8061_(EquipmentSlot.HEAD, wheel);
		// This tick, while the player is alive, keeps a copy of the wheel with skill512 at 1000.
		launcher.tick();
		// Dead: what changes now is not saved.
		player.m_21153_(0);
		wheel.m_41784_().m_128347_("skill512", 0);
		launcher.tick();
		// The respawned player wears the wheel as it was kept while alive, 1000, not the 0 written
		// after death.
		ServerPlayer respawned = launcher.server.m_6846_().m_11236_(player, false);
		assertEquals(1000, respawned.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128459_("skill512"));

		// With JJCE_KEEP_ADAPTIONS off the kept value is not handed back, so the 0 written on the
		// respawned player's helmet is what the next respawn shows.
		rules().m_46170_(JjceModGameRules.JJCE_KEEP_ADAPTIONS).m_46246_(false, launcher.server);
		respawned.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128347_("skill512", 0);
		ServerPlayer again = launcher.server.m_6846_().m_11236_(respawned, false);
		assertEquals(0, again.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128459_("skill512"));
	}

	@Test
	void avatarAwakeningEndsOnItsNextTickOnceCursePowerIsThreeHundredOrLess() {
		// AVATAR_AWAKENING outlasts a tick at power 301 and is removed on the tick at 300.
		player.m_7292_(new MobEffectInstance(JjceModMobEffects.AVATAR_AWAKENING.get(), -1, 1));
		hostVars(player).PlayerCursePower = 301;
		launcher.tick();
		assertTrue(player.m_21023_(JjceModMobEffects.AVATAR_AWAKENING.get()));
		hostVars(player).PlayerCursePower = 300;
		launcher.tick();
		assertFalse(player.m_21023_(JjceModMobEffects.AVATAR_AWAKENING.get()));
	}
}
