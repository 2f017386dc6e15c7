/*
 * Tests the mod's attack and hurt handlers by spawning a host monster and damaging it with
 * player-attack damage from the base class's player, then checking effects, health and variables.
 * Each test sets its trigger through the player's persistent data, the mod variables, the host
 * variables or an advancement. launcher.tick advances server ticks so that queued, delayed work
 * can be observed.
 */
package net.mcreator.jjce;

import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.BRAIN_DAMAGE;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.COOLDOWN_TIME;
import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

/** The attack and hurt events the stand-in fires inside hurt, as the engine does. */
class CombatEventsTest extends GameTest {
	/**
	 * Spawns a new monster on each call, so every target starts with full health and no effects.
	 */
	private static LivingEntity monster() {
		LivingEntity monster = JujutsucraftModEntities.ROZETSU_SHIKIGAMI_VESSEL.get().m_20615_(level());
		level().m_7967_(monster);
		return monster;
	}

	/**
	 * Returns whatever the damage call reports, so false means the hurt was cancelled.
	 */
	private boolean hitByPlayer(LivingEntity target, float amount) {
		return target.m_6469_(level().m_269111_().m_269075_(player), amount);
	}

	/**
	 * Returns -1 for no effect, which cannot be confused with amplifier 0.
	 */
	private static int brainDamage(LivingEntity entity) {
		MobEffectInstance effect = entity.m_21124_(BRAIN_DAMAGE.get());
		return effect == null ? -1 : effect.m_19564_();
	}

	@Test
	void hakariHitsRaiseBrainDamageAndChainingEndsTheCooldownsTenTicksLater() {
		// Trace: hakari is set, cnt6 is 5, skill is 2106, and the target starts with brain damage
		// at amplifier 1. One hit raises the amplifier to 2 and clears hakari. Both cooldowns
		// survive 9 ticks and are gone after the tenth.
		LivingEntity target = monster();
		vars(player).hakari = true;
		player.getPersistentData().m_128347_("cnt6", 5);
		player.getPersistentData().m_128347_("skill", 2106);
		player.m_7292_(new MobEffectInstance(COOLDOWN_TIME.get(), 100, 0));
		player.m_7292_(new MobEffectInstance(COOLDOWN_TIME_COMBAT.get(), 100, 0));
		target.m_7292_(new MobEffectInstance(BRAIN_DAMAGE.get(), 100, 1));
		assertTrue(hitByPlayer(target, 1));
		assertEquals(2, brainDamage(target));
		assertFalse(vars(player).hakari);
		launcher.tick(9);
		assertTrue(player.m_21023_(COOLDOWN_TIME.get()) && player.m_21023_(COOLDOWN_TIME_COMBAT.get()));
		launcher.tick();
		assertFalse(player.m_21023_(COOLDOWN_TIME.get()) || player.m_21023_(COOLDOWN_TIME_COMBAT.get()));

		// Another output charge gives no brain damage; without chaining the cooldown stays.
		player.getPersistentData().m_128347_("cnt6", 4);
		// Turns off the chaining rule, so the cooldown is expected to remain after 10 ticks.
		rules().m_46170_(JjceModGameRules.JJCE_BLACK_FLASH_CHAINING).m_46246_(false, launcher.server);
		player.m_7292_(new MobEffectInstance(COOLDOWN_TIME.get(), 100, 0));
		LivingEntity other = monster();
		hitByPlayer(other, 1);
		launcher.tick(10);
		assertEquals(-1, brainDamage(other));
		assertTrue(player.m_21023_(COOLDOWN_TIME.get()));
	}

	@Test
	void skill2110OrSoulTraitTakesHalfTheDamageStraightFromHealthAndCancelsTheHurt() {
		LivingEntity target = monster();
		float health = target.m_21223_();
		// Trace: skill 2110 cancels a 10 hit and takes 5 straight from health. With skill 0, a 4
		// hit lands in full, for health - 9. The soul_trait advancement brings back the halving,
		// so 4 becomes 2, for health - 11.
		player.getPersistentData().m_128347_("skill", 2110);
		assertFalse(hitByPlayer(target, 10));
		assertEquals(health - 5, target.m_21223_());
		player.getPersistentData().m_128347_("skill", 0);
		assertTrue(hitByPlayer(target, 4));
		assertEquals(health - 9, target.m_21223_());
		grant(player, "jjce:soul_trait");
		assertFalse(hitByPlayer(target, 4));
		assertEquals(health - 11, target.m_21223_());
	}

	@Test
	void hostTechniqueMinusOneGetsEndlessRegenerationTwoWhenAttacked() {
		// Damage with no attacker passes every handler untouched.
		assertTrue(player.m_6469_(level().m_269111_().m_269341_(), 1));
		assertNull(player.m_21124_(MobEffects.f_19605_));
		hostVars(player).PlayerCurseTechnique = -1;
		// The player attacking a monster is not the player being attacked, so no regeneration is
		// expected yet.
		monster().m_6469_(level().m_269111_().m_269075_(player), 0);
		assertNull(player.m_21124_(MobEffects.f_19605_));
		// Only damage with a monster as the attacker gives regeneration at amplifier 2, and its
		// m_267577_ is asserted true.
		player.m_6469_(level().m_269111_().m_269333_(monster()), 1);
		MobEffectInstance regeneration = player.m_21124_(MobEffects.f_19605_);
		assertEquals(2, regeneration.m_19564_());
		assertTrue(regeneration.m_267577_());
	}
}
