// Stand-in for Minecraft's Structure (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

/**
 * findGenerationPoint returns empty here, where Minecraft makes each structure type supply it.
 */
public abstract class Structure {
	public record GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, BiomeSource biomeSource, RandomState randomState, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
	}

	public record GenerationStub(BlockPos position) {
	}

	public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
		return Optional.empty();
	}
}
