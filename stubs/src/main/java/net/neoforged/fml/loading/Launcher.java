// Stand-in for the NeoForge loader and the game's start (host not available here): boots the mod, starts a server with one operator and reads commands from standard input.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
	/** The registries posted first, in the host's order; any other follows. */
	private static final List<String> REGISTRY_ORDER = List.of("sound_event", "neoforge:fluid_type", "fluid", "block", "neoforge:attachment_types", "data_component_type", "entity_type", "item",
			"block_entity_type", "particle_type", "worldgen/feature", "recipe_type", "recipe_serializer", "mob_effect", "creative_mode_tab");
	private static MinecraftServer server;
	private static ServerPlayer operator;
	private static String modId;
	private static int handlers;
	private static int capabilities;

	public static MinecraftServer server() {
		return server;
	}

	public static ServerPlayer operator() {
		return operator;
	}

	public static void setOperator(ServerPlayer player) {
		operator = player;
	}

	public static synchronized MinecraftServer boot() {
		if (server != null)
			return server;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			String toml = new String(loader.getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
			Matcher match = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
			// Only the first modId in the toml counts, even when it declares several mods.
			match.find();
			modId = match.group(1);
			Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
			IEventBus modBus = BusBuilder.builder().build();
			Class<?> modClass = null;
			List<Class<?>> subscribers = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
					Class<?> type = Class.forName(name, false, loader);
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
						modClass = type;
					if (type.isAnnotationPresent(EventBusSubscriber.class))
						subscribers.add(type);
				}
			}
			Constructor<?> constructor = modClass.getConstructor(IEventBus.class);
			constructor.newInstance(modBus);
			// Each static @SubscribeEvent method of every subscriber is added, whatever Dist or
			// modid its @EventBusSubscriber names, while NeoForge skips subscribers meant for
			// another side or mod.
			for (Class<?> type : subscribers)
				for (Method method : type.getDeclaredMethods())
					if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
						addHandler(modBus, method);
			Bootstrap.bootStrap();
			postRegistration(modBus);
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new RegisterSpawnPlacementsEvent());
			capabilities = modBus.post(new RegisterCapabilitiesEvent()).registered;
			modBus.post(new FMLCommonSetupEvent());
			// Client events run here as well, so this one process acts as client and server at
			// once.
			ClientHooks.initClient(modBus);
			modBus.post(new RegisterPayloadHandlersEvent());
			loadLanguage(loader);
			server = new MinecraftServer();
			NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
			Minecraft.getInstance().level = new ClientLevel();
			Minecraft.getInstance().player = new LocalPlayer(Minecraft.getInstance().level);
			operator = new ServerPlayer(server.overworld(), 4);
			server.placeNewPlayer(operator);
			return server;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Boot failed", e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void addHandler(IEventBus modBus, Method method) {
		Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
		SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
		IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
		method.setAccessible(true);
		bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
		handlers++;
	}

	private static void postRegistration(IEventBus modBus) {
		List<ResourceLocation> order = new ArrayList<>();
		REGISTRY_ORDER.forEach(name -> order.add(ResourceLocation.parse(name)));
		BuiltInRegistries.all().keySet().stream().filter(id -> !order.contains(id)).forEach(order::add);
		for (ResourceLocation id : order)
			if (BuiltInRegistries.all().containsKey(id))
				modBus.post(new RegisterEvent(ResourceKey.createRegistryKey(id), BuiltInRegistries.all().get(id)));
	}

	private static void loadLanguage(ClassLoader loader) throws IOException {
		try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			if (in != null)
				JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		}
	}

	/** One line: how many entries of the mod each registry holds, and how many handlers were wired. */
	public static String summary() {
		StringBuilder line = new StringBuilder(modId + " started:");
		for (Map.Entry<ResourceLocation, Registry<?>> entry : BuiltInRegistries.all().entrySet()) {
			long count = entry.getValue().keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
			if (count > 0)
				line.append(' ').append(entry.getKey().getPath()).append('=').append(count);
		}
		return line.append(", attributes=").append(DefaultAttributes.SUPPLIERS.size() - 1).append(", capabilities=").append(capabilities).append(", handlers=").append(handlers).toString();
	}

	/** Runs one typed line as the operator player and returns what it printed. */
	public static List<String> run(String command) {
		List<String> output = new ArrayList<>();
		server.getCommands().performPrefixedCommand(new CommandSourceStack(operator, operator.permissionLevel, message -> output.add(message.getString())), command);
		return output;
	}

	public static void main(String[] args) throws IOException {
		boot();
		System.out.println(summary());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			run(line).forEach(System.out::println);
		}
	}
}
