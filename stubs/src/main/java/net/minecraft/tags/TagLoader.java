// Stand-in for Minecraft's TagLoader (host not available here): reads tag files into one plain map from tag to entries ("#" marks a nested tag).
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's tag loading, entries are kept as raw strings and never checked against a
 * registry, and the required flag of an object entry is ignored.
 */
public class TagLoader {
	private static final Map<TagKey<?>, Set<String>> TAGS = new HashMap<>();

	public static <T> void load(ResourceKey<? extends Registry<T>> registry, ResourceLocation id, JsonObject json) {
		Set<String> entries = TAGS.computeIfAbsent(TagKey.create(registry, id), key -> new LinkedHashSet<>());
		if (json.has("replace") && json.get("replace").getAsBoolean())
			entries.clear();
		for (JsonElement value : json.getAsJsonArray("values"))
			entries.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
	}

	public static boolean contains(TagKey<?> tag, ResourceLocation id) {
		return contains(tag, id, new HashSet<>());
	}

	private static <T> boolean contains(TagKey<T> tag, ResourceLocation id, Set<TagKey<?>> seen) {
		if (id == null || !seen.add(tag))
			return false;
		for (String entry : TAGS.getOrDefault(tag, Set.of())) {
			if (entry.startsWith("#") ? contains(TagKey.create(tag.registry(), ResourceLocation.parse(entry.substring(1))), id, seen) : ResourceLocation.parse(entry).equals(id))
				return true;
		}
		return false;
	}
}
