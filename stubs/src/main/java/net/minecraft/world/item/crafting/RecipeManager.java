// Stand-in for Minecraft's RecipeManager (host not available here): the recipes the server read from data/<ns>/recipe, by id.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final Map<ResourceLocation, RecipeHolder<?>> byId = new LinkedHashMap<>();

	/** Decodes a recipe file with the codec of the serializer its "type" names; false if no such serializer is registered here. */
	public boolean load(ResourceLocation id, JsonObject json) {
		RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
		if (serializer == null)
			return false;
		add(new RecipeHolder<>(id, serializer.codec().decode(json)));
		return true;
	}

	public void add(RecipeHolder<?> recipe) {
		byId.put(recipe.id(), recipe);
	}

	public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id));
	}

	public Collection<RecipeHolder<?>> getRecipes() {
		return Collections.unmodifiableCollection(byId.values());
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		return byId.values().stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder).toList();
	}

	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
		return input.isEmpty() ? Optional.empty() : getAllRecipesFor(type).stream().filter(holder -> holder.value().matches(input, level)).findFirst();
	}
}
