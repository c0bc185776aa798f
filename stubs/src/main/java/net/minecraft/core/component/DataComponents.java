// Stand-in for Minecraft's DataComponents (host not available here): the vanilla component types, registered under minecraft:<name>.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", CustomData.CODEC);
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT);
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.INT);
	public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
	/**
	 * An unknown name throws IllegalArgumentException here instead of giving a decode error.
	 */
	public static final DataComponentType<Rarity> RARITY = register("rarity", Codec.STRING.xmap(name -> Rarity.valueOf(name.toUpperCase()), rarity -> rarity.name().toLowerCase()));
	public static final DataComponentType<CustomModelData> CUSTOM_MODEL_DATA = register("custom_model_data", CustomModelData.CODEC);
	/**
	 * Food and attribute modifiers get a null codec here, so codec() is null for them. In
	 * Minecraft both have codecs.
	 */
	public static final DataComponentType<FoodProperties> FOOD = register("food", null);
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", null);

	private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
		return Registry.register(BuiltInRegistries.registry(Registries.DATA_COMPONENT_TYPE), ResourceLocation.withDefaultNamespace(name), DataComponentType.<T>builder().persistent(codec).build());
	}
}
