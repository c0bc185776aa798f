/*
 * Wraps the single stack fed to the furnace recipe; every index returns that same stack and the
 * size is fixed at one.
 */
package net.mcreator.caveschaos.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record HungryFurnaceRecipeInput(ItemStack input) implements RecipeInput {
	@Override
	public ItemStack getItem(int index) {
		return this.input;
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return this.input.isEmpty();
	}
}
