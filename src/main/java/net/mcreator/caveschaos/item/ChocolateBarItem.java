package net.mcreator.caveschaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class ChocolateBarItem extends Item {
	/**
	 * Saturation works out to 4 × 0.3 × 2 = 2.4 points.
	 */
	public ChocolateBarItem() {
		// Plain food with the default stack of 64; Glazurius takes 10 to 15 at a time.
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build()));
	}
}
