package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item that differs from the default only in its uncommon rarity.
 */
public class RustyPlastinitItem extends Item
{
	public RustyPlastinitItem()
	{
		super(new Item.Properties().rarity(Rarity.UNCOMMON));
	}
}
