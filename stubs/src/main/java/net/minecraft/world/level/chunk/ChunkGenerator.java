// Stand-in for Minecraft's ChunkGenerator (host not available here): its biome source and the placed features of its biomes per step (fixed at construction, as in the host); a base column is the noise chunk's states over the default stone.
package net.minecraft.world.level.chunk;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseChunk;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
	public BiomeSource biomeSource;
	public final Function<Holder<Biome>, BiomeGenerationSettings> generationSettingsGetter = biome -> biome.value().getGenerationSettings();
	public Supplier<List<FeatureSorter.StepFeatureData>> featuresPerStep;

	public ChunkGenerator(BiomeSource biomeSource) {
		this.biomeSource = biomeSource;
		List<FeatureSorter.StepFeatureData> steps = FeatureSorter.buildFeaturesPerStep(List.copyOf(biomeSource.possibleBiomes()), biome -> generationSettingsGetter.apply(biome).features(), true);
		this.featuresPerStep = () -> steps;
	}

	public BiomeSource getBiomeSource() {
		return biomeSource;
	}

	public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor height, RandomState randomState) {
		NoiseChunk noise = new NoiseChunk();
		BlockState[] column = new BlockState[height.getHeight()];
		for (int i = 0; i < column.length; i++) {
			BlockState state = noise.at(x, height.getMinBuildHeight() + i, z).getInterpolatedState();
			column[i] = state == null ? Blocks.STONE.defaultBlockState() : state;
		}
		return new NoiseColumn(height.getMinBuildHeight(), column);
	}
}
