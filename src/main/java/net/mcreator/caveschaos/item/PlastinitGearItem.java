/*
 * Material item with uncommon rarity and no other behaviour.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PlastinitGearItem extends Item
{
	public PlastinitGearItem()
	{
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
