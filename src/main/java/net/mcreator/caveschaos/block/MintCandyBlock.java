package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Hard mint candy block; its item is also the mint candy the sweet cave traders deal in.
 */
public class MintCandyBlock extends Block {
	/**
	 * Only forwards the properties; the block adds no behaviour of its own.
	 */
	public MintCandyBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
