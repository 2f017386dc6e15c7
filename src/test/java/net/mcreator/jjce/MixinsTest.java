/*
 * Checks the mod's mixins. The config must list exactly the classes in the mixins package, and the
 * refmap must map two members. Each handler is then invoked by reflection with the arguments its
 * target would pass. call takes the handler as the class's first non-synthetic declared method and
 * fails if the class is not listed. head adds a CallbackInfo and runs the target's body only when
 * the handler did not cancel. Tests then compare returned values, persistent data, player
 * variables, advancements and the recorded procedure runs.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import net.mcreator.jjce.client.gui.CustomCtGUIScreen;
import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.mixins.*;
import net.mcreator.jjce.procedures.InfuseProcedure;
import net.mcreator.jjce.procedures.ServerFromMixinPacketProcedure;
import net.mcreator.jjce.world.inventory.CustomCtGUIMenu;
import net.mcreator.jujutsucraft.entity.MergedBeastAgitoEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import standin.Runs;

/** Each mixin is checked to be in the config, then its handler is called as Mixin calls it. */
class MixinsTest extends GameTest {
	private static JsonObject json(String name) throws Exception {
		// Read from the test classpath root; for a missing file getResourceAsStream gives null and
		// the reader constructor throws NullPointerException.
		try (Reader in = new InputStreamReader(MixinsTest.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		}
	}

	private static Set<String> listed() throws Exception {
		Set<String> names = new TreeSet<>();
		json("jjce.mixins.json").getAsJsonArray("mixins").forEach(e -> names.add(e.getAsString()));
		return names;
	}

	/** The mixin's one handler, called with the target's arguments after checking it is listed. */
	private static Object call(Class<?> mixin, Object... args) throws Throwable {
		assertTrue(listed().contains(mixin.getSimpleName()), mixin + " is not in the mixin config");
		// Precondition: one non-synthetic declared method per mixin, since getDeclaredMethods
		// returns methods in no set order.
		Method handler = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> !m.isSynthetic()).findFirst().orElseThrow();
		handler.setAccessible(true);
		try {
			// The null receiver calls the handler as a static method.
			return handler.invoke(null, args);
		} catch (InvocationTargetException e) {
			// Unwraps so an assertion or exception thrown inside the handler reaches JUnit as
			// itself.
			throw e.getCause();
		}
	}

	/** An injection at HEAD: the handler, then the original body unless the handler cancelled. */
	private static boolean head(Class<?> mixin, Runnable original, Object... args) throws Throwable {
		// Cancellable, so a handler may cancel; the return value tells the caller whether the
		// target body was skipped.
		CallbackInfo ci = new CallbackInfo("execute", true);
		// The CallbackInfo goes after the target's own arguments, the order Mixin uses for
		// injector handlers.
		Object[] all = Arrays.copyOf(args, args.length + 1);
		all[args.length] = ci;
		call(mixin, all);
		if (!ci.isCancelled())
			original.run();
		return ci.isCancelled();
	}

	private static void effect(LivingEntity entity, Object effect, int ticks, int amplifier) {
		entity.m_7292_(new MobEffectInstance((MobEffect) effect, ticks, amplifier));
	}

	private static void rule(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
		rules().m_46170_(key).m_46246_(value, launcher.server);
	}

	/** A host vessel placed in the level, in front of the player when z is near. */
	private static LivingEntity vessel(double z) {
		return JujutsucraftModEntities.ROZETSU_SHIKIGAMI_VESSEL.get().m_262496_(level(), BlockPos.m_274561_(0.5, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void theConfigListsEveryMixinAndTheRefmapNamesTheVanillaMembers() throws Throwable {
		JsonObject config = json("jjce.mixins.json");
		assertEquals("net.mcreator.jjce.mixins", config.get("package").getAsString());
		assertEquals("JAVA_17", config.get("compatibilityLevel").getAsString());
		// Finds the mixins package directory from one known class file and compares its top-level
		// class names with the config's list, so a mixin missing from either side fails. This
		// needs the classes in a directory rather than a jar.
		Path dir = Path.of(AIShikigamiMixin.class.getResource("AIShikigamiMixin.class").toURI()).getParent();
		try (var files = Files.list(dir)) {
			assertEquals(files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class") && !n.contains("$")).map(n -> n.replace(".class", ""))
					.collect(Collectors.toCollection(TreeSet::new)), listed());
		}
		// Two refmap entries are checked: the level field of the accessor and the hasEffect call
		// that DAEMixin targets.
		JsonObject refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
		assertEquals("f_19853_:Lnet/minecraft/world/level/Level;", refmap.getAsJsonObject("net/mcreator/jjce/mixins/EntityLevelAccessorMixin").get("level").getAsString());
		assertEquals("Lnet/minecraft/world/entity/LivingEntity;m_21023_(Lnet/minecraft/world/effect/MobEffect;)Z", refmap.getAsJsonObject("net/mcreator/jjce/mixins/DAEMixin")
				.get("Lnet/minecraft/world/entity/LivingEntity;hasEffect(Lnet/minecraft/world/effect/MobEffect;)Z").getAsString());
	}

	@Test
	void aiShikigami_anInfusedVesselRunsSukunasAiAndOthersKeepTheShikigamiAi() throws Throwable {
		Entity vessel = vessel(2.5);
		ItemStack container = new ItemStack(JjceModItems.BLOOD_CONTAINER.get(), 2);
		container.m_41784_().m_128347_("ct", 1);
		player.m_8061_(EquipmentSlot.MAINHAND, container);
		// A blood container of ct 1 does nothing to a vessel with no owner; once the vessel is
		// owned, one item is used up and skr becomes 1.
		InfuseProcedure.execute(level(), player);
		assertEquals(2, container.m_41613_(), "a vessel of no one is not infused");
		vessel.getPersistentData().m_128359_("OWNER_UUID", player.m_20149_());
		InfuseProcedure.execute(level(), player);
		assertEquals(1, container.m_41613_());
		assertEquals(1, vessel.getPersistentData().m_128451_("skr"));

		// The infused vessel runs the Sukuna AI in place of the shikigami AI, while the player
		// keeps the shikigami AI; runs are compared as a set, so order does not matter.
		for (Entity entity : new Entity[] {vessel, player})
			head(AIShikigamiMixin.class, () -> AIShikigamiProcedure.execute(level(), 0, 0, 0, entity), level(), 0.0, 0.0, 0.0, entity);
		assertEquals(Set.of(new Runs.Run("AISukunaProcedure", vessel), new Runs.Run("AIShikigamiProcedure", player)), Set.copyOf(Runs.RUNS));
	}

	@Test
	void rangeAttack_theBlackFlashChanceComesFromThePlayer() throws Throwable {
		Entity vessel = vessel(5);
		vars(player).BFChance = 0.5;
		// BLACKMixin swaps the 0.998 chance for the player's BFChance but leaves a vessel's value;
		// YujiBlackMixin returns 0 only once black is set.
		assertEquals(0.5, call(BLACKMixin.class, 0.998, level(), 0.0, 0.0, 0.0, player));
		assertEquals(0.998, call(BLACKMixin.class, 0.998, level(), 0.0, 0.0, 0.0, vessel));
		assertEquals(0.998, call(YujiBlackMixin.class, 0.998, level(), 0.0, 0.0, 0.0, player));
		vars(player).black = true;
		assertEquals(0.0, call(YujiBlackMixin.class, 0.998, level(), 0.0, 0.0, 0.0, player));
	}

	@Test
	void logicAttackDomain_amplificationCountsForAPlayerWithTheAdvancement() throws Throwable {
		LivingEntity vessel = vessel(5);
		effect(player, JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get(), 100, 0);
		effect(vessel, JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get(), 100, 0);
		// Amplification counts only when the entity after the vessel is a player holding both the
		// effect and the domain_amplification_2 advancement; swapping the two or clearing the
		// player's effect gives false.
		assertEquals(false, call(DAEMixin.class, false, vessel, player));
		grant(player, "jjce:domain_amplification_2");
		assertEquals(true, call(DAEMixin.class, false, vessel, player));
		assertEquals(false, call(DAEMixin.class, false, player, vessel));
		player.m_21195_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get());
		assertEquals(false, call(DAEMixin.class, false, vessel, player));
	}

	@Test
	void domainTick_powerWinnerStrengthAndUnderstanding() throws Throwable {
		LivingEntity gojo = vessel(5);
		Entity other = vessel(6);
		gojo.m_6593_(Component.m_237113_("Satoru Gojo"));
		assertEquals(7.0, call(GetDomainPowerMixin.class, 7.0, level(), 0.0, 0.0, 0.0, player));

		assertEquals(10.0, call(TestishMixin.class, 10.0, level(), 0.0, 0.0, 0.0, player));
		// Understanding is granted for power 20 against an entity named Satoru Gojo; 20 against
		// another entity, or 19 against him, grants nothing.
		assertEquals(10.0, call(PleaseMixin.class, 10.0, level(), 0.0, 0.0, 0.0, player, 20.0, other));
		assertEquals(10.0, call(PleaseMixin.class, 10.0, level(), 0.0, 0.0, 0.0, player, 19.0, gojo));
		assertFalse(has(player, "jjce:domain_understanding"));
		call(PleaseMixin.class, 10.0, level(), 0.0, 0.0, 0.0, player, 20.0, gojo);
		assertTrue(has(player, "jjce:domain_understanding"));
		assertEquals(15.0, call(TestishMixin.class, 10.0, level(), 0.0, 0.0, 0.0, player), "jJCEDomainIncrease is 150 by default");

		assertEquals(5.0, call(SimpleDomainMixin.class, 5.0, level(), 0.0, 0.0, 0.0, player, gojo));
		// With that effect on the Gojo vessel, simple-domain power 5 becomes 25; without it 5
		// comes back unchanged.
		effect(gojo, MobEffects.f_19600_, 100, 0);
		assertEquals(25.0, call(SimpleDomainMixin.class, 5.0, level(), 0.0, 0.0, 0.0, player, gojo));
	}

	@Test
	void hollowPurple_gokunaOpensOnceInstead() throws Throwable {
		vars(player).gokuna = true;
		// The first call runs OpenProcedure in place of Hollow Purple and clears gokuna; the
		// second, with gokuna off, lets Hollow Purple run.
		for (int i = 0; i < 2; i++)
			head(GokunaSkillMixin.class, () -> HollowPurpleProcedure.execute(level(), 0, 0, 0, player), level(), 0.0, 0.0, 0.0, player);
		assertFalse(vars(player).gokuna);
		assertEquals(List.of(new Runs.Run("OpenProcedure", player), new Runs.Run("HollowPurpleProcedure", player)), Runs.RUNS);
	}

	@Test
	void mythicalBeastAmber_notCanonRemovesTheEffectAndSkipsTheExpiry() throws Throwable {
		Object amber = JujutsucraftModMobEffects.MYTHICAL_BEAST_AMBER_EFFECT.get();
		effect(player, amber, 100, 0);
		// With NOTCANON at its value here, the handler removes the amber effect and cancels the
		// body; with the rule off it neither cancels nor removes.
		assertTrue(head(KaGOATMixin.class, () -> {
		}, level(), player, 0.0));
		assertFalse(player.m_21023_((MobEffect) amber));
		effect(player, amber, 100, 0);
		rule(JjceModGameRules.NOTCANON, false);
		assertFalse(head(KaGOATMixin.class, () -> {
		}, level(), player, 0.0));
		assertTrue(player.m_21023_((MobEffect) amber));
	}

	@Test
	void chimeraShadowGarden_tojisSonSummonsAMergedBeastItOwns() throws Throwable {
		LivingEntity son = JjceModEntities.TOJIS_SON.get().m_20615_(level());
		// Domain duration, friend_num and y_pos_doma feed the summon: the returned merged beast is
		// owned by the son, copies friend_num and is marked Player.
		effect(son, JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 10, 0);
		son.getPersistentData().m_128347_("friend_num", 4);
		son.getPersistentData().m_128347_("y_pos_doma", 64);
		Entity beast = (Entity) call(MegumidomainthingMixin.class, null, level(), 0.0, 0.0, 0.0, son);
		assertInstanceOf(MergedBeastAgitoEntity.class, beast);
		assertEquals(son.m_20149_(), beast.getPersistentData().m_128461_("OWNER_UUID"));
		assertEquals(4, beast.getPersistentData().m_128451_("friend_num"));
		assertTrue(beast.getPersistentData().m_128471_("Player"));
		assertEquals(-6.5, beast.m_20185_(), "duration 10 in a radius-16 domain: 7 blocks at 180 degrees");
		// For the player the handler returns the value it was given.
		assertSame(player, call(MegumidomainthingMixin.class, player, level(), 0.0, 0.0, 0.0, player));
	}

	/**
	 * Runs the right-click handler before the right-click procedure and records the copy flag.
	 * YutaFinalMixin then either answers the locate call through the returnable or falls through
	 * to LocateRikaProcedure. The located result must equal the copy flag, and copy must be reset
	 * afterwards.
	 */
	private boolean rightClickThenLocateRika() throws Throwable {
		head(YutaNuhUhMixin.class, () -> CopiedCursedTechniqueRightclickedProcedure.execute(level(), 0, 0, 0, player, ItemStack.f_41583_), level(), 0.0, 0.0, 0.0, player,
				ItemStack.f_41583_);
		boolean copied = vars(player).copy;
		CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("execute", true);
		call(YutaFinalMixin.class, level(), player, cir);
		boolean found = cir.isCancelled() ? cir.getReturnValue() : LocateRikaProcedure.execute(level(), player);
		assertEquals(copied, found);
		assertFalse(vars(player).copy);
		return found;
	}

	@Test
	void copiedTechnique_withoutRikaTheCopyIsLocatedAtOnce() throws Throwable {
		// Without Rika nothing is located; the no-need-Rika rule, or technique value 67 with that
		// rule off, makes the copy found at once.
		assertFalse(rightClickThenLocateRika());
		rule(JjceModGameRules.JJCE_NO_NEED_RIKA, true);
		assertTrue(rightClickThenLocateRika());
		rule(JjceModGameRules.JJCE_NO_NEED_RIKA, false);
		hostVars(player).PlayerCurseTechnique2 = 67;
		assertTrue(rightClickThenLocateRika());
	}

	@Test
	void zoneEffect_twentyTicksGiveLifeCursePowerAndSoul() throws Throwable {
		// Zone for 19 ticks adds nothing; at 20 ticks with amplifier 2, Life becomes 1, curse
		// power change 1600 and Soul 20, and BFChance stays 0.998.
		effect(player, JujutsucraftModMobEffects.ZONE.get(), 19, 2);
		call(ZoneMixin.class, player);
		assertFalse(player.getPersistentData().m_128441_("Life"));
		effect(player, JujutsucraftModMobEffects.ZONE.get(), 20, 2);
		call(ZoneMixin.class, player);
		assertEquals(1, player.getPersistentData().m_128451_("Life"));
		assertEquals(1600, hostVars(player).PlayerCursePowerChange);
		assertEquals(20, vars(player).Soul);
		assertEquals(0.998, vars(player).BFChance);
		// ZiggaMixin doubles the curse power change to 3200, raises Soul to 40 as read on the
		// client copy, and lowers BFChance by 0.01, so that check allows for the inexact double.
		call(ZiggaMixin.class, player);
		assertEquals(3200, hostVars(player).PlayerCursePowerChange);
		assertEquals(40, vars(client()).Soul);
		assertEquals(0.988, vars(player).BFChance, 1e-9);
	}

	@Test
	void serverFromMixinPacket_typeZeroOpensCustomCtGuiForTheSender() {
		// Type 1 opens nothing; type 0 opens CustomCtGUIMenu on the sending player and its screen
		// on the client.
		JjceMod.PACKET_HANDLER.sendToServer(new ServerFromMixinPacketProcedure(1));
		assertNull(player.f_36096_);
		JjceMod.PACKET_HANDLER.sendToServer(new ServerFromMixinPacketProcedure(0));
		assertInstanceOf(CustomCtGUIMenu.class, player.f_36096_);
		assertInstanceOf(CustomCtGUIScreen.class, Minecraft.m_91087_().f_91080_);
	}
}
