/*
 * Pairs an output stack with the probability that it is produced, and defines its data codec and
 * network stream codec.
 */
package net.mcreator.caveschaos.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record RecipeOutputWithChance(ItemStack stack, float chance) {
	/**
	 * The item uses the strict stack codec; chance defaults to 1.0 when left out, so such an entry
	 * always drops in HungryFurnaceRecipe.rollOutputs.
	 */
	public static final Codec<RecipeOutputWithChance> CODEC = RecordCodecBuilder.create(instance -> instance.group(ItemStack.STRICT_CODEC.fieldOf("item").forGetter(RecipeOutputWithChance::stack),
			Codec.FLOAT.optionalFieldOf("chance", 1.0F).forGetter(RecipeOutputWithChance::chance)).apply(instance, RecipeOutputWithChance::new));

	/**
	 * Written as the stack followed by a float, in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, RecipeOutputWithChance> STREAM_CODEC = StreamCodec.composite(ItemStack.STREAM_CODEC, RecipeOutputWithChance::stack, ByteBufCodecs.FLOAT,
			RecipeOutputWithChance::chance, RecipeOutputWithChance::new);
}
