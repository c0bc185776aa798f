/*
 * Supplies both encodings of the furnace recipe: a map codec for recipe data files and a stream
 * codec for the network. Both build HungryFurnaceRecipe through its constructor and read it back
 * through its getters, in the order ingredient, results, cooking time.
 */
package net.mcreator.caveschaos.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class HungryFurnaceRecipeSerializer implements RecipeSerializer<HungryFurnaceRecipe> {
	/**
	 * The ingredient must be non-empty and results is a required list of chance outputs;
	 * cookingtime defaults to 100 when the key is absent.
	 */
	public static final MapCodec<HungryFurnaceRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(HungryFurnaceRecipe::getInput),
			RecipeOutputWithChance.CODEC.listOf().fieldOf("results").forGetter(HungryFurnaceRecipe::getOutputs),
			Codec.INT.optionalFieldOf("cookingtime", 100).forGetter(HungryFurnaceRecipe::getCookingTime)).apply(instance, HungryFurnaceRecipe::new));

	public static final StreamCodec<RegistryFriendlyByteBuf, List<RecipeOutputWithChance>> LIST_STREAM_CODEC = RecipeOutputWithChance.STREAM_CODEC.apply(ByteBufCodecs.list());

	/**
	 * Field order here is the wire order, so both sides must agree on it; the cooking time travels
	 * as a variable-length int.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HungryFurnaceRecipe> STREAM_CODEC = StreamCodec.composite(Ingredient.CONTENTS_STREAM_CODEC, HungryFurnaceRecipe::getInput, LIST_STREAM_CODEC,
			HungryFurnaceRecipe::getOutputs, ByteBufCodecs.VAR_INT, HungryFurnaceRecipe::getCookingTime, HungryFurnaceRecipe::new);

	@Override
	public MapCodec<HungryFurnaceRecipe> codec() {
		return CODEC;
	}

	@Override
	public StreamCodec<RegistryFriendlyByteBuf, HungryFurnaceRecipe> streamCodec() {
		return STREAM_CODEC;
	}
}
