// Stand-in for Minecraft's ConfiguredFeature (host not available here): a registered feature type with its config, decoded by the type's own codec.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Decodes a feature from its registered type and that type's config codec; encoding gives an empty
 * object, and place drops the generator, which Minecraft passes into the context.
 */
public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
	public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = Codec.of(json -> decode(json.getAsJsonObject()), feature -> new JsonObject());

	@SuppressWarnings("unchecked")
	private static <FC extends FeatureConfiguration> ConfiguredFeature<FC, Feature<FC>> decode(JsonObject json) {
		Feature<FC> feature = (Feature<FC>) BuiltInRegistries.registry(Registries.FEATURE).get(ResourceLocation.parse(json.get("type").getAsString()));
		if (feature == null)
			throw new IllegalStateException("Unknown feature type " + json.get("type"));
		return new ConfiguredFeature<>(feature, feature.configCodec().decode(json.get("config")));
	}

	public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
		return feature.place(new FeaturePlaceContext<>(level, random, origin, config));
	}
}
