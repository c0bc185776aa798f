package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Wall of ferrolite bricks, matching the bricks' strength and tool rule.
 */
public class FerroliteBrickWallBlock extends WallBlock {
	public FerroliteBrickWallBlock() {
		// Hardness 2 and blast resistance 4. It drops only when mined with the correct tool.
		super(BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(2.0F, 4.0F).requiresCorrectToolForDrops());
	}
}
