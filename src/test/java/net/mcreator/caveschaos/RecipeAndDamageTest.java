/*
 * Checks the hungry furnace recipe in both of its encodings. JSON goes through the serializer's
 * CODEC, either loaded into the server's recipe manager or decoded directly. The binary
 * STREAM_CODEC is tested with an encode and decode round trip. The asserts cover the default
 * cooking time, ingredient matching, chance-based output rolls, rejection of an empty ingredient
 * and a round trip that loses no field.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import net.mcreator.caveschaos.init.CaveschaosModRecipes;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipe;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipeInput;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipeSerializer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.Launcher;

class RecipeAndDamageTest {
	static final MinecraftServer SERVER = Launcher.boot();

	static HungryFurnaceRecipe read(String json) {
		// Decodes straight through the codec, without the recipe manager; a decode failure must
		// surface as a RuntimeException, which the second test relies on.
		return HungryFurnaceRecipeSerializer.CODEC.decode(JsonParser.parseString(json).getAsJsonObject());
	}

	@Test
	void hungryFurnaceRecipeLoadsThroughItsSerializerAndMatchesItsIngredient() {
		// The JSON has no cookingtime field, so the 100 checked below is the value the recipe
		// takes when that field is absent.
		SERVER.getRecipeManager().load(ResourceLocation.fromNamespaceAndPath("caveschaos", "test_cocoa"), JsonParser.parseString(
				"{\"type\":\"caveschaos:hungry_furnace\",\"ingredient\":{\"item\":\"minecraft:cocoa_beans\"},\"results\":[{\"item\":{\"id\":\"minecraft:cookie\",\"count\":2}},{\"item\":{\"id\":\"minecraft:sugar\"},\"chance\":0.0}]}")
				.getAsJsonObject());
		HungryFurnaceRecipe recipe = SERVER.getRecipeManager().getRecipeFor(CaveschaosModRecipes.HUNGRY_FURNACE_TYPE.get(), new HungryFurnaceRecipeInput(new ItemStack(Items.COCOA_BEANS)), SERVER.overworld())
				.orElseThrow().value();
		assertEquals(100, recipe.getCookingTime());
		// Sugar is one of the results, not the ingredient, so a sugar input must not match.
		assertFalse(recipe.matches(new HungryFurnaceRecipeInput(new ItemStack(Items.SUGAR)), SERVER.overworld()));
		// The cookie result has no chance and the sugar result has chance 0.0. Each roll must
		// therefore give just the two cookies, and none of fifty seeds may add the sugar.
		List<ItemStack> rolled = recipe.rollOutputs(RandomSource.create(1));
		assertEquals(1, rolled.size());
		assertTrue(rolled.get(0).is(Items.COOKIE) && rolled.get(0).getCount() == 2);
		for (int seed = 0; seed < 50; seed++)
			assertEquals(1, recipe.rollOutputs(RandomSource.create(seed)).size());
	}

	@Test
	void emptyIngredientIsRefusedAndStreamCodecCarriesARecipeUnchanged() {
		// An empty ingredient array must make decoding throw.
		assertThrows(RuntimeException.class, () -> read("{\"ingredient\":[],\"results\":[{\"item\":{\"id\":\"minecraft:coal\"}}]}"));
		HungryFurnaceRecipe recipe = read("{\"ingredient\":{\"item\":\"minecraft:cocoa_beans\"},\"results\":[{\"item\":{\"id\":\"minecraft:coal\",\"count\":3},\"chance\":0.25}],\"cookingtime\":40}");
		// The buffer carries the server's registry access, which the stream codec needs to encode
		// the item stacks.
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), SERVER.registryAccess());
		HungryFurnaceRecipeSerializer.STREAM_CODEC.encode(buffer, recipe);
		// Decodes from the same buffer it was encoded into; the asserts then compare every field
		// with the JSON: time 40, the cocoa ingredient, chance 0.25 and 3 coal.
		HungryFurnaceRecipe copy = HungryFurnaceRecipeSerializer.STREAM_CODEC.decode(buffer);
		assertEquals(40, copy.getCookingTime());
		assertTrue(copy.getInput().test(new ItemStack(Items.COCOA_BEANS)) && !copy.getInput().test(new ItemStack(Items.COAL)));
		assertEquals(0.25F, copy.getOutputs().get(0).chance());
		assertTrue(copy.getOutputs().get(0).stack().is(Items.COAL) && copy.getOutputs().get(0).stack().getCount() == 3);
	}
}
