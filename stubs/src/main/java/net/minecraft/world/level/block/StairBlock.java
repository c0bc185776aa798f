// Stand-in for Minecraft's StairBlock (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	/**
	 * baseState is ignored; Minecraft keeps it.
	 */
	public StairBlock(BlockState baseState, Properties properties) {
		super(properties);
	}
}
