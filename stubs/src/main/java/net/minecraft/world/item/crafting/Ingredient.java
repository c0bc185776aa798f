// Stand-in for Minecraft's Ingredient (host not available here): the items a stack may be; JSON {"item": id} or a list of them.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::fromJson, Ingredient::toJson);
	public static final Codec<Ingredient> CODEC_NONEMPTY = Codec.of(json -> {
		Ingredient ingredient = fromJson(json);
		if (ingredient.isEmpty())
			throw new IllegalStateException("Item array cannot be empty, at least one item must be defined");
		return ingredient;
	}, Ingredient::toJson);
	private static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> STACKS_STREAM_CODEC = ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list());
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> STACKS_STREAM_CODEC.encode(buffer, ingredient.items),
			buffer -> new Ingredient(STACKS_STREAM_CODEC.decode(buffer)));

	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = List.copyOf(items);
	}

	public static Ingredient of(ItemLike... items) {
		// The game drops empty stacks here, as it does for stacks; this stub keeps them, so an
		// ingredient of air alone is not isEmpty().
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toList());
	}

	public static Ingredient of(ItemStack... stacks) {
		return new Ingredient(Arrays.stream(stacks).filter(stack -> !stack.isEmpty()).toList());
	}

	public ItemStack[] getItems() {
		return items.toArray(ItemStack[]::new);
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (isEmpty())
			return stack.isEmpty();
		return items.stream().anyMatch(item -> stack.is(item.getItem()));
	}

	private static Ingredient fromJson(JsonElement json) {
		List<ItemStack> stacks = new ArrayList<>();
		for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
			JsonObject object = value.getAsJsonObject();
			// Unlike the game, which also accepts {"tag": id} entries, this stub rejects any entry
			// without "item".
			if (!object.has("item"))
				throw new IllegalStateException("Only item ingredients are supported here: " + object);
			stacks.add(ItemStack.CODEC.decode(idJson(object.get("item").getAsString())));
		}
		return new Ingredient(stacks);
	}

	private static JsonObject idJson(String id) {
		JsonObject json = new JsonObject();
		json.addProperty("id", id);
		return json;
	}

	private static JsonElement toJson(Ingredient ingredient) {
		JsonArray array = new JsonArray();
		for (ItemStack stack : ingredient.items) {
			JsonObject json = new JsonObject();
			json.addProperty("item", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
			array.add(json);
		}
		return array.size() == 1 ? array.get(0) : array;
	}
}
