/*
 * Plain item that ShardcasterItem accepts as its repair material.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class SpectralCrystalShardItem extends Item
{
	public SpectralCrystalShardItem()
	{
		super(new Item.Properties());
	}
}
