/*
 * Checks that loading the mod registered named entries under the jjce namespace in the block,
 * item, entity, effect and menu registries. It also checks a fixed number of game rules, key
 * mappings and packet types, and a renderer for its entity. A second test checks that work queued
 * on the server runs once, on the tick its delay names.
 */
package net.mcreator.jjce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class LoadingTest extends GameTest {
	/**
	 * Puts the missing id in the failure message, so a renamed entry is found at once.
	 */
	private static void assertIds(IForgeRegistry<?> registry, String... paths) {
		for (String path : paths)
			assertTrue(registry.containsKey(new ResourceLocation("jjce", path)), "missing jjce:" + path);
	}

	@Test
	void theModLoadsWithItsRegistriesRulesMessagesKeysAndRenderer() {
		assertTrue(launcher.mods.containsKey("jjce"));
		assertIds(ForgeRegistries.BLOCKS, "testush");
		assertIds(ForgeRegistries.ITEMS, "custom_ct_book", "tojis_son_spawn_egg", "blue_helmet", "skibidi_wand", "blood_container", "testush");
		assertIds(ForgeRegistries.ENTITY_TYPES, "tojis_son");
		assertIds(ForgeRegistries.MOB_EFFECTS, "cooldown", "avatar_awakening", "avatar_domain_mode");
		assertIds(ForgeRegistries.MENU_TYPES, "custom_ct_gui", "testing", "ccto", "stats", "double_technique");
		// Counts every registered rule id except keepInventory, so a rule added or removed
		// anywhere in the loaded game changes the 17.
		List<String> rules = GameRules.f_46129_.keySet().stream().map(GameRules.Key::m_46328_).filter(id -> !id.equals("keepInventory")).toList();
		assertEquals(17, rules.size());
		assertEquals(6, launcher.keyMappings.mappings.size());
		assertEquals(5, JjceMod.PACKET_HANDLER.messageTypes().size());
		assertTrue(launcher.renderers.renderers.containsKey(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("jjce:tojis_son"))));
	}

	@Test
	void queuedServerWorkRunsOnTheThirdServerTick() {
		AtomicInteger runs = new AtomicInteger();
		// With a delay of 3, nothing runs after 2 ticks, one run happens on the third tick and
		// none in the 3 ticks after, so a task is dropped once it has run.
		JjceMod.queueServerWork(3, runs::incrementAndGet);
		launcher.tick(2);
		assertFalse(runs.get() > 0);
		launcher.tick();
		assertEquals(1, runs.get());
		launcher.tick(3);
		assertEquals(1, runs.get());
	}
}
