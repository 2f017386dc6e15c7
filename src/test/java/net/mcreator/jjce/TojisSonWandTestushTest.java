/*
 * Covers the TojisSon entity, the wand item and ReturnerProcedure. spawn() places a TojisSon at
 * (3, 64, 0) through its entity type, and spawnRule() asks the natural spawn check at (9, 64, 9).
 * The entity test checks its gear, health and attributes, the effect and data set on later ticks,
 * its spawn condition and its renderer's texture. The wand test compares the player's collected
 * messages. The returner test places a TESTUSH block and widens the anti-grief radius rule.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jjce.entity.TojisSonEntity;
import net.mcreator.jjce.init.JjceModBlocks;
import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.procedures.ReturnerProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Runs;

class TojisSonWandTestushTest extends GameTest {
	private static TojisSonEntity spawn() {
		return (TojisSonEntity) JjceModEntities.TOJIS_SON.get().m_262496_(level(), new BlockPos(3, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	private static boolean spawnRule() {
		return SpawnPlacements.m_217074_(JjceModEntities.TOJIS_SON.get(), level(), MobSpawnType.NATURAL, new BlockPos(9, 64, 9), RandomSource.m_216327_());
	}

	@Test
	@SuppressWarnings("unchecked")
	void tojisSonSpawnsDressedAndBuffedIsSetUpNextTickAndRunsTheHostAi() {
		// Gear and stats are set at spawn: 400 health and maximum health, attribute values 62 and
		// 7, and a run of SetTagJujutsuSorcererProcedure.
		TojisSonEntity son = spawn();
		assertEquals(JujutsucraftModItems.HAIR_FUSHIGURO_MEGUMI_HELMET.get(), son.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(JujutsucraftModItems.UNIFORM_NORMAL_CHESTPLATE.get(), son.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertEquals(JujutsucraftModItems.UNIFORM_NORMAL_LEGGINGS.get(), son.m_6844_(EquipmentSlot.LEGS).m_41720_());
		assertEquals(JujutsucraftModItems.UNIFORM_NORMAL_BOOTS.get(), son.m_6844_(EquipmentSlot.FEET).m_41720_());
		assertEquals(400, son.m_21223_());
		assertEquals(400, son.m_21233_());
		assertEquals(62, son.m_21133_(Attributes.f_22284_));
		assertEquals(7, son.m_21133_(Attributes.f_22281_));
		assertTrue(Runs.ran("SetTagJujutsuSorcererProcedure", son));
		assertFalse(son.m_21023_(MobEffects.f_19600_));
		// The first tick adds the effect at amplifier 19 and sets TenShadowsTechnique14 to 1;
		// after two ticks AIFushiguroMegumiProcedure has run twice for this son.
		launcher.tick();
		assertEquals(19, son.m_21124_(MobEffects.f_19600_).m_19564_());
		assertEquals(1, son.getPersistentData().m_128459_("TenShadowsTechnique14"));
		launcher.tick();
		assertEquals(2, Runs.RUNS.stream().filter(new Runs.Run("AIFushiguroMegumiProcedure", son)::equals).count());
		// Natural spawning is allowed only after the player has the battle_sukuna_3 advancement.
		assertFalse(spawnRule());
		grant(player, "jujutsucraft:battle_sukuna_3");
		assertTrue(spawnRule());
		// The renderer registered for this entity type must name a texture that exists among the
		// test resources.
		EntityRendererProvider<TojisSonEntity> renderer = (EntityRendererProvider<TojisSonEntity>) launcher.renderers.renderers.get(son.m_6095_());
		ResourceLocation texture = renderer.m_174009_(new EntityRendererProvider.Context()).m_5478_(son);
		assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()));
	}

	@Test
	void wandTellsTheUsersDomainLevelOnABlockAndTheTargetsOnAnEntity() {
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(JjceModItems.SKIBIDI_WAND.get()));
		UseOnContext onBlock = new UseOnContext(player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.f_82478_, Direction.UP, new BlockPos(0, 63, 0)));
		// On a block the wand reports the user's own domain level: techniques 27, 29 and 5 give
		// 15, 20 and 10, and the effect at amplifier 3 raises technique 5 from 10 to 13.
		for (double technique : new double[] {27, 29, 5}) {
			hostVars(player).PlayerCurseTechnique2 = technique;
			player.m_21205_().m_41661_(onBlock);
		}
		player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 3));
		player.m_21205_().m_41661_(onBlock);
		TojisSonEntity son = spawn();
		// On an entity it reports the target's level: 10 for the son, 20 once named Hakari, 15
		// once named Higuruma; with an empty hand nothing is said, so there are seven messages in
		// all.
		player.m_36157_(son, InteractionHand.MAIN_HAND);
		son.m_6593_(Component.m_237113_("Hakari"));
		player.m_36157_(son, InteractionHand.MAIN_HAND);
		son.m_6593_(Component.m_237113_("Higuruma"));
		player.m_36157_(son, InteractionHand.MAIN_HAND);
		player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		player.m_36157_(son, InteractionHand.MAIN_HAND);
		assertEquals(List.of("Domain Level: 15.0", "Domain Level: 20.0", "Domain Level: 10.0", "Domain Level: 13.0", "Domain Level: 10.0", "Domain Level: 20.0",
				"Domain Level: 15.0"), player.messages);
	}

	@Test
	void returnerFindsATestushBlockOnlyWithinTheAntiGriefRadius() {
		// At the default radius the block at (14, 64, -14) is found from (0.5, 60, 0.5) but not
		// from (-0.5, 64, 0.5); a radius of 15 reaches it from there too.
		level().m_46597_(new BlockPos(14, 64, -14), JjceModBlocks.TESTUSH.get().m_49966_());
		assertTrue(ReturnerProcedure.execute(level(), 0.5, 60, 0.5));
		assertFalse(ReturnerProcedure.execute(level(), -0.5, 64, 0.5));
		rules().m_46170_(JjceModGameRules.JJCE_ANTI_GRIEF_RADIUS).m_151489_(15, launcher.server);
		assertTrue(ReturnerProcedure.execute(level(), -0.5, 64, 0.5));
	}
}
