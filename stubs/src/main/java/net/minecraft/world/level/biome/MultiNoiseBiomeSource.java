// Stand-in for Minecraft's MultiNoiseBiomeSource (host not available here): its climate points and biomes in order; no climate noise, so every point gets the first.
package net.minecraft.world.level.biome;

import java.util.LinkedHashSet;
import java.util.Set;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Holder;

public class MultiNoiseBiomeSource extends BiomeSource {
	private final Climate.ParameterList<Holder<Biome>> parameters;

	private MultiNoiseBiomeSource(Climate.ParameterList<Holder<Biome>> parameters) {
		this.parameters = parameters;
	}

	public static MultiNoiseBiomeSource createFromList(Climate.ParameterList<Holder<Biome>> parameters) {
		return new MultiNoiseBiomeSource(parameters);
	}

	public Climate.ParameterList<Holder<Biome>> parameters() {
		return parameters;
	}

	@Override
	public Set<Holder<Biome>> possibleBiomes() {
		Set<Holder<Biome>> biomes = new LinkedHashSet<>();
		parameters.values().forEach(entry -> biomes.add(entry.getSecond()));
		return biomes;
	}

	@Override
	public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
		// Ignores position and sampler; Minecraft picks the closest climate point.
		return parameters.values().get(0).getSecond();
	}
}
