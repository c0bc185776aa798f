/*
 * Plain item used by the Shardcaster as its ammunition.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class HeapOfCrystalNeedlesItem extends Item
{
	public HeapOfCrystalNeedlesItem()
	{
		super(new Item.Properties());
	}
}
