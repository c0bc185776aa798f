/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class MintCherryLeafItem extends Item
{
	public MintCherryLeafItem()
	{
		super(new Item.Properties());
	}
}
