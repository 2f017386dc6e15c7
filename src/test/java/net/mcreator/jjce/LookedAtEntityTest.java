/*
 * Calls the mod's look-target procedures directly, with the test player and an entity placed three
 * blocks ahead. Each test then checks messages, persistent data, effects and performed commands.
 * Each test first tries the case that should fail, such as nothing ahead, an unowned or too-weak
 * target, no helmet or a blocked view, and then the case that succeeds.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jjce.init.JjceModBlocks;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jjce.procedures.GetoProcedure;
import net.mcreator.jjce.procedures.MahoragaProcedure;
import net.mcreator.jjce.procedures.NobaraProcedure;
import net.mcreator.jjce.procedures.TojiProcedure;
import net.mcreator.jjce.procedures.YutaProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** Procedures that act on the entity the player looks at (the player spawns looking along +z). */
class LookedAtEntityTest extends GameTest {
	/**
	 * On the z axis between the player and the entity that ahead places at z 3.5, so a solid block
	 * here sits in the line of sight.
	 */
	private static final BlockPos BETWEEN = new BlockPos(0, 65, 2);

	/** A named entity three blocks ahead of the player, with a skill id. */
	private static LivingEntity ahead(String name, double skill) {
		LivingEntity entity = JujutsucraftModEntities.ROZETSU_SHIKIGAMI_VESSEL.get().m_20615_(level());
		entity.m_6034_(0.5, 64, 3.5);
		entity.m_6593_(Component.m_237113_(name));
		entity.getPersistentData().m_128347_("skill", skill);
		level().m_7967_(entity);
		return entity;
	}

	private String lastMessage() {
		// Assumes at least one message; it is used only after a call that should send one.
		return player.messages.get(player.messages.size() - 1);
	}

	private static List<String> commands() {
		return launcher.server.m_129892_().performed;
	}

	private boolean cooldown() {
		// Read right after a procedure: true means the player had the cooldown effect at that
		// point.
		return player.m_21195_(JjceModMobEffects.COOLDOWN.get());
	}

	@Test
	void nobaraMarksTheLookedAtEntityThenResonatesOnItsUuidAndClearsIt() {
		// With nothing ahead the first call does nothing. The second stores the target's UUID in
		// NT, and the third runs three effect commands on that UUID, starts a 200-tick cooldown
		// and empties NT.
		NobaraProcedure.execute(level(), 0, 0, 0, player);
		assertTrue(player.messages.isEmpty());
		String uuid = ahead("Mahito", 0).m_20149_();
		NobaraProcedure.execute(level(), 0, 0, 0, player);
		assertEquals(uuid, player.getPersistentData().m_128461_("NT"));
		assertEquals("The Target Now Is: Mahito", lastMessage());
		NobaraProcedure.execute(level(), 0, 0, 0, player);
		assertEquals(List.of("effect give " + uuid + " blindness 3 1 true", "effect give " + uuid + " slowness 3 1 true",
				"effect give " + uuid + " jujutsucraft:unstable 5 1 true"), commands());
		assertEquals(200, player.m_21124_(JjceModMobEffects.COOLDOWN.get()).m_19557_());
		assertEquals("", player.getPersistentData().m_128461_("NT"));
		assertEquals("Resonance Successful.", lastMessage());
	}

	@Test
	void tojiTurnsToTheLookedAtEntityNotOneBehindAWallAndAlwaysStartsTheCooldown() {
		String target = ahead("Toji", 0).m_20149_();
		// With the block in the way no tp command runs, yet the cooldown still starts; once the
		// block is replaced, the facing command runs.
		level().m_46597_(BETWEEN, JjceModBlocks.TESTUSH.get().m_49966_());
		TojiProcedure.execute(level(), player);
		assertTrue(commands().isEmpty());
		assertTrue(cooldown());
		level().m_46597_(BETWEEN, Blocks.f_50016_.m_49966_());
		TojiProcedure.execute(level(), player);
		assertEquals(List.of("execute as " + player.m_20149_() + " run tp @s ~ ~ ~ facing entity " + target), commands());
		assertTrue(cooldown());
	}

	@Test
	void yutaCopiesTheLookedAtSkillIntoATechniqueNamedAfterItsOwner() {
		YutaProcedure.execute(level(), player);
		LivingEntity jogo = ahead("Jogo's \"Flame\"", 500);
		// Skill 500 is not copied and starts no cooldown; 512 below is.
		YutaProcedure.execute(level(), player);
		assertTrue(commands().isEmpty());
		assertFalse(cooldown());
		jogo.getPersistentData().m_128347_("skill", 512);
		YutaProcedure.execute(level(), player);
		// The give command carries a 140-tick cooldown and a name built from the entity's name, so
		// its apostrophe and quotes come out escaped for the single-quoted NBT string and the JSON
		// text inside it.
		assertEquals("give @s jujutsucraft:copied_cursed_technique{COOLDOWN_TICKS:140.0d,display:{Name:'{\"text\":\"Jogo\\'s \\\\\"Flame\\\\\"\\'s Cursed Technique\"}'},effect:1.0d,skill:512.0}",
				String.join("|", commands()));
		assertEquals("You've Copied A Skill With This ID: 512.0", lastMessage());
		assertTrue(cooldown());
	}

	@Test
	void mahoragaAdaptsTheWornWheelToALookedAtSkillAboveOneHundred() {
		// Skill exactly 100 is not adapted, so the bound is strict.
		ahead("Jogo", 100);
		ItemStack wheel = new ItemStack(JujutsucraftModItems.MAHORAGA_WHEEL_HELMET.get());
		player.m_8061_(EquipmentSlot.HEAD, wheel);
		MahoragaProcedure.execute(level(), player);
		assertFalse(wheel.m_41784_().m_128441_("skill100"));
		LivingEntity near = ahead("Jogo", 500);
		// Moved to z 2.5, nearer than the first entity; the adapted key later reads skill512, so
		// the nearer entity is the one taken.
		near.m_6034_(0.5, 64, 2.5);
		MahoragaProcedure.execute(level(), player);
		assertFalse(wheel.m_41784_().m_128441_("skill500"));
		assertFalse(cooldown());
		near.getPersistentData().m_128347_("skill", 512);
		// With the head slot emptied the call sends nothing; with the wheel back it stores 1000
		// under skill512.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		MahoragaProcedure.execute(level(), player);
		assertTrue(player.messages.isEmpty());
		player.m_8061_(EquipmentSlot.HEAD, wheel);
		MahoragaProcedure.execute(level(), player);
		assertEquals(1000, wheel.m_41784_().m_128459_("skill512"));
		assertEquals("You've Adapted To Skill ID: 512", lastMessage());
		assertTrue(cooldown());
	}

	@Test
	void getoMakesOnlyItsOwnSummonUseTheTechniqueItsNameNames() {
		LivingEntity summon = ahead("Mahito", 0);
		// An unowned summon is ignored. Once OWNER_UUID names the player, the summon gets PRESS_Z,
		// skill 1520 and a 1200-tick cursed technique effect, while the player gets 300 ticks of
		// Unstable.
		GetoProcedure.execute(level(), player);
		assertFalse(summon.getPersistentData().m_128471_("PRESS_Z"));
		summon.getPersistentData().m_128359_("OWNER_UUID", player.m_20149_());
		GetoProcedure.execute(level(), player);
		assertTrue(summon.getPersistentData().m_128471_("PRESS_Z"));
		assertEquals(1520, summon.getPersistentData().m_128459_("skill"));
		assertEquals(1200, summon.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19557_());
		assertEquals(300, player.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_());
	}
}
