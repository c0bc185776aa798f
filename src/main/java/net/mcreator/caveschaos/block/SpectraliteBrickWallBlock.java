/*
 * Wall block that takes every property from the spectralite bricks block, which it reads from the
 * mod registry when constructed.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpectraliteBrickWallBlock extends WallBlock {
	public SpectraliteBrickWallBlock() {
		super(BlockBehaviour.Properties.ofFullCopy(CaveschaosModBlocks.SPECTRALITE_BRICKS.get()));
	}
}
