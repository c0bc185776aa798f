/*
 * A plain item whose only trait is the uncommon rarity, which tints its name.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChocolateMeowcoinItem extends Item {

	public ChocolateMeowcoinItem() {
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
