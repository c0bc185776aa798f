/*
 * Stair block built on the spectralite block's default state that copies all of that block's
 * properties, both read when constructed.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpectraliteStairsBlock extends StairBlock {
	public SpectraliteStairsBlock() {
		super(CaveschaosModBlocks.SPECTRALITE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(CaveschaosModBlocks.SPECTRALITE.get()));
	}
}
