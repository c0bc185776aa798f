/*
 * An item with default properties; it adds no behavior of its own.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

public class CrystalTumblerScuteItem extends Item {
	public CrystalTumblerScuteItem() {
		super(new Item.Properties());
	}
}
