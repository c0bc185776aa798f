package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Wall with its own properties, matching full ferrolite rather than copying it.
 */
public class FerroliteWallBlock extends WallBlock {
	public FerroliteWallBlock() {
		// Hardness 3 and blast resistance 6, the same numbers as the ferrolite stairs.
		super(BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(3.0F, 6.0F).requiresCorrectToolForDrops());
	}
}
