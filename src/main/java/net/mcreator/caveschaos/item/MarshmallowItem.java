/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class MarshmallowItem extends Item
{
	public MarshmallowItem()
	{
		super(new Item.Properties());
	}
}
