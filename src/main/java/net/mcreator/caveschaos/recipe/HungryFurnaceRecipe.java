/*
 * Recipe that tests one input stack against an ingredient and carries a cooking time plus a list
 * of outputs, each with its own drop chance. rollOutputs produces the full chance-based result,
 * while assemble and getResultItem expose only the first entry. getSerializer and getType read the
 * mod's recipe registry holders, so those must already be registered when either is called.
 */
package net.mcreator.caveschaos.recipe;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caveschaos.init.CaveschaosModRecipes;
import net.minecraft.core.HolderLookup;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class HungryFurnaceRecipe implements Recipe<HungryFurnaceRecipeInput> {
	private final Ingredient input;
	private final List<RecipeOutputWithChance> outputs;
	private final int cookingTime;

	public HungryFurnaceRecipe(Ingredient input, List<RecipeOutputWithChance> outputs, int cookingTime) {
		this.input = input;
		this.outputs = outputs;
		this.cookingTime = cookingTime;
	}

	public Ingredient getInput() {
		return this.input;
	}

	public List<RecipeOutputWithChance> getOutputs() {
		return this.outputs;
	}

	public int getCookingTime() {
		return this.cookingTime;
	}

	public List<ItemStack> rollOutputs(RandomSource random) {
		List<ItemStack> result = new ArrayList<>();
		for (RecipeOutputWithChance output : this.outputs) {
			// Each output rolls independently against a float in [0,1): a chance of 0.25 passes
			// about one time in four, and 1.0 or more always passes.
			if (random.nextFloat() <= output.chance()) {
				result.add(output.stack().copy());
			}
		}
		return result;
	}

	@Override
	public boolean matches(HungryFurnaceRecipeInput inputContainer, Level level) {
		return this.input.test(inputContainer.input());
	}

	@Override
	public ItemStack assemble(HungryFurnaceRecipeInput inputContainer, HolderLookup.Provider registries) {
		// Gives a copy of only the first output; an empty list yields EMPTY rather than throwing.
		return this.outputs.isEmpty() ? ItemStack.EMPTY : this.outputs.get(0).stack().copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		// Unlike assemble, this hands back the stored stack itself, so callers must not change it.
		return this.outputs.isEmpty() ? ItemStack.EMPTY : this.outputs.get(0).stack();
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return CaveschaosModRecipes.HUNGRY_FURNACE_SERIALIZER.get();
	}

	@Override
	public RecipeType<?> getType() {
		return CaveschaosModRecipes.HUNGRY_FURNACE_TYPE.get();
	}
}
