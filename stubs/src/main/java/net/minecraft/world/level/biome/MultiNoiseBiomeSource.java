// Stand-in for Minecraft's MultiNoiseBiomeSource (host not available here): its biomes in order; no climate noise, so every point gets the first.
package net.minecraft.world.level.biome;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;

public class MultiNoiseBiomeSource extends BiomeSource {
	private final List<Holder<Biome>> biomes;

	public MultiNoiseBiomeSource(List<Holder<Biome>> biomes) {
		this.biomes = List.copyOf(biomes);
	}

	@Override
	public Set<Holder<Biome>> possibleBiomes() {
		return new LinkedHashSet<>(biomes);
	}

	@Override
	public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
		return biomes.get(0);
	}
}
