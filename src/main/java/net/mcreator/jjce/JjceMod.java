/*
 * Sets up the mod at load time. The constructor puts this instance on the Forge event bus and
 * hands each deferred registry to the mod event bus, so registration happens when that bus fires.
 * The class also owns the single network channel, which message classes join through
 * addNetworkMessage during common setup. Finally it keeps a queue of delayed actions, which the
 * server tick handler counts down and runs.
 */
package net.mcreator.jjce;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.jjce.init.JjceModBlocks;
import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jjce.init.JjceModItems;
import net.mcreator.jjce.init.JjceModMenus;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jjce.init.JjceModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start: registers the registries on the mod event bus and itself on the Forge bus, owns
 * the network channel, and runs work queued for later server ticks.
 */
@Mod("jjce")
public class JjceMod {
	public static final Logger LOGGER = LogManager.getLogger(JjceMod.class);
	public static final String MODID = "jjce";

	public JjceMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JjceModBlocks.REGISTRY.register(bus);
		JjceModItems.REGISTRY.register(bus);
		JjceModEntities.REGISTRY.register(bus);
		JjceModTabs.REGISTRY.register(bus);
		JjceModMobEffects.REGISTRY.register(bus);
		JjceModMenus.REGISTRY.register(bus);
	}

	/**
	 * Both acceptance checks compare against this string, so the channel rejects a peer whose
	 * version differs; change it whenever any message's wire format changes.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids are handed out in registration order, so both sides must register the same messages in
	 * the same order for an id to mean the same message.
	 */
	private static int messageID = 0;

	/** Registers a message under the next free id. */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its ticks left. The concurrent queue lets work be added from
	 * other threads while the tick handler walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/** Runs the action on the server thread once that many server ticks have ended. */
	public static void queueServerWork(int tick, Runnable action) {
		// The count must be at least 1, because the handler decrements before testing for exactly
		// 0. For example, 3 becomes 2, 1 and then 0, so the action runs at the end of the third
		// server tick.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick decrements every entry once rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are gathered during the walk and run only after it, so work an action
			// queues is not decremented in the same tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Due entries leave the queue only after all of them have run.
			workQueue.removeAll(actions);
		}
	}
}
