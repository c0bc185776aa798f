package net.mcreator.caveschaos.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caveschaos.world.CaveRegistry;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

/**
 * Puts the cave biomes into the overworld at server start. Where each one generates is decided by
 * the cave layout (MultiNoiseBiomeSourceMixin), not by the climate.
 */
@EventBusSubscriber
public class CaveschaosModBiomes {
	/**
	 * Implemented by NoiseGeneratorSettingsMixin, so the settings know which dimension they shape.
	 */
	public interface CaveschaosModNoiseGeneratorSettings {
		/**
		 * Called at server start with the overworld's dimension type, so the surface rule can tell
		 * which dimension it shapes.
		 */
		void setcaveschaosDimensionTypeReference(Holder<DimensionType> dimensionType);
	}

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		Registry<LevelStem> levelStemTypeRegistry = server.registryAccess().registryOrThrow(Registries.LEVEL_STEM);
		Registry<Biome> biomeRegistry = server.registryAccess().registryOrThrow(Registries.BIOME);
		// Every overworld-type stem is handled, not just the main overworld.
		for (LevelStem levelStem : levelStemTypeRegistry.stream().toList()) {
			Holder<DimensionType> dimensionType = levelStem.type();
			if (dimensionType.is(BuiltinDimensionTypes.OVERWORLD)) {
				ChunkGenerator chunkGenerator = levelStem.generator();
				if (chunkGenerator.getBiomeSource() instanceof MultiNoiseBiomeSource noiseSource) {
					// A new list built from the existing climate points. Vanilla biomes keep their
					// places and the caves are added after them.
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.parameters().values());
					for (int i = 0; i < CaveRegistry.REGISTERED_CAVES.size(); i++) {
						// Throws if a registered cave names a biome id that is missing from the
						// biome registry.
						Holder<Biome> biome = biomeRegistry.getHolderOrThrow(ResourceKey.create(Registries.BIOME, CaveRegistry.REGISTERED_CAVES.get(i).getBiomeId()));
						// Far outside the vanilla climate ranges, so the climate never picks a cave
						// biome on its own; the mixin places them inside the caves.
						Climate.ParameterPoint point = Climate.parameters(4.0F + i, 4.0F, 4.0F, 4.0F, 4.0F, 4.0F, 0.0F);
						parameters.add(new Pair<>(point, biome));
					}
					// The overworld's biome source is replaced by one that also lists the cave
					// biomes.
					chunkGenerator.biomeSource = MultiNoiseBiomeSource.createFromList(new Climate.ParameterList<>(parameters));
					// The features of each step are indexed when the generator is built, so they are
					// indexed again for the added biomes.
					List<FeatureSorter.StepFeatureData> featuresPerStep = FeatureSorter.buildFeaturesPerStep(List.copyOf(chunkGenerator.biomeSource.possibleBiomes()),
							biome -> chunkGenerator.generationSettingsGetter.apply(biome).features(), true);
					// The generator now returns this fixed, re-sorted list for every step.
					chunkGenerator.featuresPerStep = () -> featuresPerStep;
				}
				// The settings object is cast to Object first, so the compiler accepts a check
				// against an interface its declared type does not implement.
				if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator && (Object) noiseGenerator.settings.value() instanceof CaveschaosModNoiseGeneratorSettings settings) {
					settings.setcaveschaosDimensionTypeReference(dimensionType);
				}
			}
		}
	}

	/**
	 * Overworld only: ahead of the vanilla rules, each cave biome dresses the floors of the open
	 * spaces in its column with its cave's ground and underground blocks. Other dimensions keep
	 * their rule.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		// Returns the rule as it is, so other dimensions get no cave blocks.
		if (!dimensionType.is(BuiltinDimensionTypes.OVERWORLD))
			return currentRuleSource;
		// The cave rules go first. A sequence uses the first rule that applies, so inside these
		// biomes they win over the vanilla rules.
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(preliminarySurfaceRule("spectral_bloom", CaveschaosModBlocks.OVERGROWN_SPECTRALITE.get(), CaveschaosModBlocks.SPECTRALITE.get()));
		customSurfaceRules.add(preliminarySurfaceRule("rusty_pulse", CaveschaosModBlocks.FERROLITE.get(), CaveschaosModBlocks.FERROLITE.get()));
		customSurfaceRules.add(preliminarySurfaceRule("sweet_meow", CaveschaosModBlocks.OVERGROWN_MEOWSTONE.get(), CaveschaosModBlocks.MEOWSTONE.get()));
		customSurfaceRules.add(preliminarySurfaceRule("astral_chasm", CaveschaosModBlocks.COSMOLITE.get(), CaveschaosModBlocks.COSMOLITE.get()));
		customSurfaceRules.add(preliminarySurfaceRule("flesh_call", CaveschaosModBlocks.FLESH_BLOCK.get(), CaveschaosModBlocks.FLESH_BLOCK.get()));
		// A vanilla sequence is flattened into this one rather than nested, and its rules keep
		// their order.
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.sequence());
		} else {
			customSurfaceRules.add(currentRuleSource);
		}
		return SurfaceRules.sequence(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	private static SurfaceRules.RuleSource preliminarySurfaceRule(String biome, Block groundBlock, Block undergroundBlock) {
		// Covers only the floor and the layer just beneath it. Other blocks in the biome fall
		// through to the vanilla rules.
		return SurfaceRules.ifTrue(SurfaceRules.isBiome(ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", biome))),
				SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(groundBlock.defaultBlockState())),
						SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(undergroundBlock.defaultBlockState()))));
	}
}
