// Part of the stand-in: plays Forge's part for the mods on the classpath. It finds each mod by its
// META-INF/mods.toml, builds its @Mod class with a mod event bus, registers its
// @Mod.EventBusSubscriber classes, fires registration and the setup events in Forge's order, then
// starts a server with one level and logs a player in, whose client copy it also plays.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static Launcher instance;
	/** The loaded mods by id, each with its mod event bus. */
	public final Map<String, IEventBus> mods = new LinkedHashMap<>();
	public final RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();
	public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
	public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
	public final MinecraftServer server;
	public final Minecraft minecraft;

	private Launcher() throws IOException, ReflectiveOperationException, URISyntaxException {
		bootstrapVanilla();
		Enumeration<URL> tomls = Launcher.class.getClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements())
			loadMod(tomls.nextElement());
		for (ResourceKey<?> registry : ForgeRegistries.REGISTRIES.keySet())
			postToMods(new RegisterEvent(registry));
		postToMods(new RegisterCapabilitiesEvent());
		postToMods(new EntityAttributeCreationEvent());
		// Each mod's listeners run one mod after another on this thread; Forge dispatches setup
		// events to mods in parallel.
		postToMods(new FMLCommonSetupEvent());
		// Client setup is posted unconditionally; Forge fires it only on a physical client.
		postToMods(new FMLClientSetupEvent());
		postToMods(keyMappings);
		postToMods(renderers);
		// Only three tabs get a contents event here; Forge fires one for every creative tab.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256797_, CreativeModeTabs.f_256731_)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			postToMods(event);
			tabs.put(tab, event.entries);
		}
		server = new MinecraftServer();
		minecraft = new Minecraft(server);
	}

	/** Starts the mods and the world once; later calls give the same launcher. */
	public static synchronized Launcher start() {
		if (instance == null) {
			try {
				instance = new Launcher();
			} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
				throw new IllegalStateException("Can't load the mods", e);
			}
		}
		return instance;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bootstrapVanilla() {
		((ForgeRegistry<Block>) (ForgeRegistry) ForgeRegistries.BLOCKS).register(new ResourceLocation("air"), Blocks.f_50016_);
		((ForgeRegistry<Item>) (ForgeRegistry) ForgeRegistries.ITEMS).register(new ResourceLocation("air"), Items.f_41852_);
		((ForgeRegistry<EntityType<?>>) (ForgeRegistry) ForgeRegistries.ENTITY_TYPES).register(new ResourceLocation("player"), EntityType.f_20532_);
	}

	private void loadMod(URL toml) throws IOException, ReflectiveOperationException, URISyntaxException {
		String modId;
		try (InputStream in = toml.openStream()) {
			// Takes the first modId only; Forge reads every mod a mods.toml lists.
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = matcher.group(1);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(toml))
			classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				type.getConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Registers the class whatever dists the annotation lists, which Forge checks.
			if (subscriber != null) {
				Class<?> initialised = Class.forName(type.getName(), true, Launcher.class.getClassLoader());
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(initialised);
			}
		}
		mods.put(modId, modBus);
	}

	/** The classes beside the mods.toml, in its folder or its jar. */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			String jar = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!/"));
			try (JarFile file = new JarFile(new File(new URL("file:" + jar).toURI()))) {
				file.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class") && !n.contains("-")).forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class") && !n.contains("-"))
						.forEach(n -> names.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.')));
			}
		}
		return names;
	}

	private void postToMods(Event event) {
		mods.values().forEach(bus -> bus.post(event));
	}

	/** One server tick, then one client tick. */
	public void tick() {
		server.m_5705_(() -> true);
		minecraft.m_91398_();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/**
	 * Clears the level, the rules, the recorded runs and command lines, and logs a new player in,
	 * whose client copy the client plays.
	 */
	public ServerPlayer freshPlayer() {
		for (ServerPlayer player : new ArrayList<>(server.m_6846_().m_11314_()))
			server.m_6846_().logout(player);
		for (Entity entity : new ArrayList<>(server.m_129783_().entities()))
			if (!(entity instanceof Player))
				entity.m_146870_();
		server.m_129783_().clearBlocks();
		server.m_129900_().clear();
		Runs.RUNS.clear();
		server.m_129892_().performed.clear();
		return server.m_6846_().login("Dev");
	}

	public static void main(String[] args) {
		Launcher launcher = start();
		ServerPlayer player = launcher.server.m_6846_().login("Dev");
		launcher.tick(20);
		for (Map.Entry<ResourceKey<?>, ForgeRegistry<?>> registry : ForgeRegistries.REGISTRIES.entrySet()) {
			List<String> ids = registry.getValue().getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).map(ResourceLocation::toString).toList();
			System.out.println("Registry " + registry.getKey().m_135782_() + ": " + ids);
		}
		GameRules.f_46129_.forEach((key, type) -> System.out.println("Game rule " + key.m_46328_() + " = " + type.m_46352_().m_5831_()));
		for (KeyMapping mapping : launcher.keyMappings.mappings)
			System.out.println("Key mapping " + mapping.m_90860_() + " (" + mapping.m_90858_() + ", key " + mapping.defaultKey() + ")");
		for (SimpleChannel channel : NetworkRegistry.CHANNELS)
			System.out.println("Network channel " + channel.name() + ": " + channel.messageTypes().stream().map(Class::getSimpleName).toList());
		launcher.renderers.renderers.keySet().forEach(type -> System.out.println("Renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
		launcher.tabs.forEach((tab, items) -> System.out.println("Creative tab " + tab.m_135782_() + ": " + items.stream().map(i -> ForgeRegistries.ITEMS.getKey(i).toString()).toList()));
		System.out.println("Player " + player.m_7755_().getString() + " ticked " + launcher.server.m_129921_() + " server ticks.");
	}
}
