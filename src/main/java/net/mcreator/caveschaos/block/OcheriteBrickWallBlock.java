package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Wall of ocherite bricks, weaker than plain ocherite; correct tool required.
 */
public class OcheriteBrickWallBlock extends WallBlock {
	public OcheriteBrickWallBlock() {
		// 1.0 hardness and 2.0 blast resistance, half those of OcheriteWallBlock.
		super(BlockBehaviour.Properties.of().strength(1.0F, 2.0F).requiresCorrectToolForDrops());
	}
}
