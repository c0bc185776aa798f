/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class ToxicMembraneItem extends Item
{
	public ToxicMembraneItem()
	{
		super(new Item.Properties());
	}
}
