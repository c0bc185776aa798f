// Stand-in for Minecraft's PlacedFeature (host not available here): its configured feature and the types of its placement modifiers, which are not applied (no world generation here: the caller picks the position).
package net.minecraft.world.level.levelgen.placement;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Decodes only each placement modifier's type id and drops its settings, and encodes to an empty
 * object, while Minecraft keeps whole modifiers and its codec round-trips.
 */
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<ResourceLocation> placement) {
	public static final Codec<PlacedFeature> DIRECT_CODEC = Codec.of(json -> {
		JsonObject object = json.getAsJsonObject();
		List<ResourceLocation> placement = new ArrayList<>();
		for (JsonElement modifier : object.getAsJsonArray("placement"))
			placement.add(ResourceLocation.parse(modifier.getAsJsonObject().get("type").getAsString()));
		ResourceLocation id = ResourceLocation.parse(object.get("feature").getAsString());
		return new PlacedFeature(BuiltInRegistries.registry(Registries.CONFIGURED_FEATURE).getHolderOrThrow(ResourceKey.create(Registries.CONFIGURED_FEATURE, id)), placement);
	}, feature -> new JsonObject());

	public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
		return feature.value().place(level, generator, random, pos);
	}
}
