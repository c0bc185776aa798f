// Stand-in for Minecraft's server (host not available here): the overworld and the nether, their players, the commands.
package net.minecraft.server;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;

import net.minecraft.commands.Commands;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagLoader;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD);
	private final ServerLevel nether = new ServerLevel(this, Level.NETHER);
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final RecipeManager recipeManager = new RecipeManager();

	public MinecraftServer() {
		loadData();
		registerOverworld();
		NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
	}

	/** The overworld's dimension: its type and a noise generator whose climate list holds plains only. */
	private void registerOverworld() {
		Registry<DimensionType> types = BuiltInRegistries.registry(Registries.DIMENSION_TYPE);
		Registry.register(types, BuiltinDimensionTypes.OVERWORLD.location(), new DimensionType(-64, 384));
		Holder<Biome> plains = BuiltInRegistries.<Biome>registry(Registries.BIOME).getHolderOrThrow(Level.PLAINS.unwrapKey().orElseThrow());
		MultiNoiseBiomeSource biomes = MultiNoiseBiomeSource.createFromList(new Climate.ParameterList<>(List.of(Pair.of(Climate.parameters(0, 0, 0, 0, 0, 0, 0), plains))));
		Registry.register(BuiltInRegistries.registry(Registries.LEVEL_STEM), LevelStem.OVERWORLD.location(),
				new LevelStem(types.getHolderOrThrow(BuiltinDimensionTypes.OVERWORLD), new NoiseBasedChunkGenerator(biomes, Holder.direct(new NoiseGeneratorSettings(SurfaceRules.sequence())))));
	}

	/** Reads every data/ folder on the classpath; each file goes to the loader of its kind. */
	private void loadData() {
		Registry.register(BuiltInRegistries.registry(Registries.BIOME), Level.PLAINS.unwrapKey().orElseThrow().location(), Level.PLAINS.value());
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
				Path root = Path.of(url.toURI());
				List<Path> files;
				try (Stream<Path> walk = Files.walk(root)) {
					files = walk.filter(Files::isRegularFile).sorted().toList();
				}
				for (Path file : files) {
					Path relative = root.relativize(file);
					loadDataFile(relative.getName(0).toString(), relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/'), file);
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the data files", e);
		}
	}

	/** One data file: namespace, path below the namespace (kind folder first), and the file. */
	private void loadDataFile(String namespace, String path, Path file) throws IOException {
		// Only these kinds are read and every other file is skipped, whereas Minecraft also reads
		// other kinds such as loot tables and functions.
		if (path.startsWith("worldgen/biome/") && path.endsWith(".json"))
			Registry.register(BuiltInRegistries.registry(Registries.BIOME), ResourceLocation.fromNamespaceAndPath(namespace, path.substring(15, path.length() - 5)), Biome.DIRECT_CODEC.decode(JsonParser.parseString(Files.readString(file))));
		if (path.startsWith("advancement/") && path.endsWith(".json"))
			advancements.load(ResourceLocation.fromNamespaceAndPath(namespace, path.substring(12, path.length() - 5)), Files.readString(file));
		if (path.startsWith("recipe/") && path.endsWith(".json"))
			recipeManager.load(ResourceLocation.fromNamespaceAndPath(namespace, path.substring(7, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
		if (path.startsWith("damage_type/") && path.endsWith(".json"))
			Registry.register(BuiltInRegistries.registry(Registries.DAMAGE_TYPE), ResourceLocation.fromNamespaceAndPath(namespace, path.substring(12, path.length() - 5)), DamageType.CODEC.decode(JsonParser.parseString(Files.readString(file))));
		if (path.startsWith("tags/block/") && path.endsWith(".json"))
			TagLoader.load(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(namespace, path.substring(11, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
		if (path.startsWith("tags/item/") && path.endsWith(".json"))
			TagLoader.load(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, path.substring(10, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
		if (path.startsWith("worldgen/configured_feature/") && path.endsWith(".json"))
			Registry.register(BuiltInRegistries.registry(Registries.CONFIGURED_FEATURE), ResourceLocation.fromNamespaceAndPath(namespace, path.substring(28, path.length() - 5)), ConfiguredFeature.DIRECT_CODEC.decode(JsonParser.parseString(Files.readString(file))));
		if (path.startsWith("worldgen/placed_feature/") && path.endsWith(".json"))
			Registry.register(BuiltInRegistries.registry(Registries.PLACED_FEATURE), ResourceLocation.fromNamespaceAndPath(namespace, path.substring(24, path.length() - 5)), PlacedFeature.DIRECT_CODEC.decode(JsonParser.parseString(Files.readString(file))));
		if (path.startsWith("banner_pattern/") && path.endsWith(".json"))
			Registry.register(BuiltInRegistries.registry(Registries.BANNER_PATTERN), ResourceLocation.fromNamespaceAndPath(namespace, path.substring(15, path.length() - 5)), BannerPattern.CODEC.decode(JsonParser.parseString(Files.readString(file))));
		if (path.startsWith("tags/banner_pattern/") && path.endsWith(".json"))
			TagLoader.load(Registries.BANNER_PATTERN, ResourceLocation.fromNamespaceAndPath(namespace, path.substring(20, path.length() - 5)), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
		if (path.startsWith("structure/") && path.endsWith(".nbt"))
			structureManager.load(ResourceLocation.fromNamespaceAndPath(namespace, path.substring(10, path.length() - 4)), file);
	}

	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		// Keys are compared by identity, so only the Level constants match: an equal key made with
		// ResourceKey.create gives null here, whereas Minecraft interns its keys, and the End has
		// no level in this stub.
		return dimension == Level.OVERWORLD ? overworld : dimension == Level.NETHER ? nether : null;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public void placeNewPlayer(ServerPlayer player) {
		overworld.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The player comes back as a new entity that the clone event fills from the old one; the client's player stays the client's. */
	public ServerPlayer respawn(ServerPlayer player, boolean wasDeath) {
		// Always the overworld at the default place, unlike Minecraft, which uses the player's
		// respawn point and dimension.
		ServerPlayer fresh = new ServerPlayer(overworld, player.permissionLevel);
		player.discard();
		if (player == Launcher.operator())
			Launcher.setOperator(fresh);
		// No state is copied onto fresh before this event, unlike Minecraft, whose respawn first
		// calls restoreFrom on the new player.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, player, wasDeath));
		overworld.addFreshEntity(fresh);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
		return fresh;
	}
}
