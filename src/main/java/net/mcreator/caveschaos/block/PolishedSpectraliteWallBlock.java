/*
 * Wall block that copies every property of the polished spectralite block, which it reads from the
 * mod's registry when constructed.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedSpectraliteWallBlock extends WallBlock {
	public PolishedSpectraliteWallBlock() {
		super(BlockBehaviour.Properties.ofFullCopy(CaveschaosModBlocks.POLISHED_SPECTRALITE.get()));
	}
}
