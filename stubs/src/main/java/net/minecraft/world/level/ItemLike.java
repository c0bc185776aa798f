// Stand-in for Minecraft's ItemLike (host not available here): anything that stands for an item (items, blocks, deferred items).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
