package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Hard metal shell plating; all its behaviour comes from the properties it is registered with.
 */
public class HrumaniusShellBlock extends Block {
	public HrumaniusShellBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
