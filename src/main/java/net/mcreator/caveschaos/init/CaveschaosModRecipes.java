/*
 * Creates the deferred registers for the mod's recipe types and recipe serializers and adds the
 * hungry furnace entry to each; both registers must be attached to the mod event bus before these
 * holders resolve.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.CaveschaosMod;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipe;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipeSerializer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModRecipes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "caveschaos");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "caveschaos");

	/**
	 * The type and its serializer share the name hungry_furnace but live in separate registries,
	 * so the names do not clash.
	 */
	public static final DeferredHolder<RecipeType<?>, RecipeType<HungryFurnaceRecipe>> HUNGRY_FURNACE_TYPE =
			RECIPE_TYPES.register("hungry_furnace", () -> RecipeType.simple(CaveschaosMod.id("hungry_furnace")));

	public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<HungryFurnaceRecipe>> HUNGRY_FURNACE_SERIALIZER =
			SERIALIZERS.register("hungry_furnace", HungryFurnaceRecipeSerializer::new);
}
