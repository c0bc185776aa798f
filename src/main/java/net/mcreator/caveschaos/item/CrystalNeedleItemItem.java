/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class CrystalNeedleItemItem extends Item {
	public CrystalNeedleItemItem() {
		super(new Item.Properties());
	}
}
