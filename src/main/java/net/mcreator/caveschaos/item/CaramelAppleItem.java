package net.mcreator.caveschaos.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CaramelAppleItem extends Item {
	/**
	 * Saturation works out to 6 × 0.5 × 2 = 6 points.
	 */
	public CaramelAppleItem() {
		// Plain food with the default stack of 64; Glazurius takes 10 to 15 at a time.
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.5f).build()));
	}
}
