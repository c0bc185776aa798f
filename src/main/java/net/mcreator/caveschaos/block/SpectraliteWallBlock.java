/*
 * Wall block that copies all properties of the spectralite block, which it reads from the mod
 * registry when constructed.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpectraliteWallBlock extends WallBlock {
	public SpectraliteWallBlock() {
		super(BlockBehaviour.Properties.ofFullCopy(CaveschaosModBlocks.SPECTRALITE.get()));
	}
}
