// Stand-in for Minecraft's ServerAdvancementManager (host not available here): the advancements read from data/<ns>/advancement/, by id.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}

	public void load(ResourceLocation id, String json) {
		JsonObject root = JsonParser.parseString(json).getAsJsonObject();
		// Only the criterion names are kept; parent, display, rewards and requirements, which
		// Minecraft reads, are ignored.
		List<String> criteria = new ArrayList<>(root.has("criteria") ? root.getAsJsonObject("criteria").keySet() : List.of());
		advancements.put(id, new AdvancementHolder(id, new Advancement(criteria)));
	}
}
