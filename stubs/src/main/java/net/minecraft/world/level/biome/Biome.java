// Stand-in for Minecraft's Biome (host not available here): plain, only what this mod calls; keeps the placed feature ids of each step, looked up when asked.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Only the features list and effects.fog_color are read, and encoding gives an empty object,
 * unlike Minecraft's codec, which reads and writes the whole biome and requires fog_color.
 */
public class Biome {
	public static final Codec<Biome> DIRECT_CODEC = Codec.of(json -> {
		List<List<ResourceLocation>> steps = new ArrayList<>();
		JsonObject object = json.getAsJsonObject();
		if (object.has("features"))
			for (JsonElement step : object.getAsJsonArray("features")) {
				List<ResourceLocation> ids = new ArrayList<>();
				for (JsonElement id : step.isJsonArray() ? step.getAsJsonArray() : List.of(step))
					ids.add(ResourceLocation.parse(id.getAsString()));
				steps.add(ids);
			}
		Biome biome = new Biome(steps);
		if (object.has("effects") && object.getAsJsonObject("effects").has("fog_color"))
			biome.fogColor = object.getAsJsonObject("effects").get("fog_color").getAsInt();
		return biome;
	}, biome -> new JsonObject());
	public final List<List<ResourceLocation>> features;
	private int fogColor = 0xC0D8FF;

	public Biome() {
		this(List.of());
	}

	public Biome(List<List<ResourceLocation>> features) {
		this.features = features;
	}

	/**
	 * Each id is looked up in the placed-feature registry on every call, so an unregistered id
	 * throws here rather than when the biome is decoded.
	 */
	public BiomeGenerationSettings getGenerationSettings() {
		return new BiomeGenerationSettings(features.stream().map(ids -> (HolderSet<PlacedFeature>) HolderSet.direct(ids.stream()
				.map(id -> BuiltInRegistries.registry(Registries.PLACED_FEATURE).getHolderOrThrow(ResourceKey.create(Registries.PLACED_FEATURE, id))).toList())).toList());
	}

	public int getFogColor() {
		return fogColor;
	}
}
