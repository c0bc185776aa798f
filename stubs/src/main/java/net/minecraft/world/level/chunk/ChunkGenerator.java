// Stand-in for Minecraft's ChunkGenerator (host not available here): its biome source; a base column is the noise chunk's states over the default stone.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseChunk;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
	public BiomeSource biomeSource;

	public ChunkGenerator(BiomeSource biomeSource) {
		this.biomeSource = biomeSource;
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
