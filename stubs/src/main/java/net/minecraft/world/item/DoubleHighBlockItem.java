// Stand-in for Minecraft's DoubleHighBlockItem (host not available here): a block item whose block places its own upper half.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Minecraft's version also sets the space above before placing; this adds nothing.
 */
public class DoubleHighBlockItem extends BlockItem {
	public DoubleHighBlockItem(Block block, Properties properties) {
		super(block, properties);
	}
}
