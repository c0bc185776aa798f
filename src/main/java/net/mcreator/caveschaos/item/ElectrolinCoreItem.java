/*
 * A plain item with no behavior beyond its rare rarity, which tints its name.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ElectrolinCoreItem extends Item {

	public ElectrolinCoreItem() {
		super(new Item.Properties().rarity(Rarity.RARE));
	}
}
