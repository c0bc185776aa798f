/*
 * Slab block that copies all properties of the spectralite block, which it reads from the registry
 * when constructed.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpectraliteSlabBlock extends SlabBlock {
	public SpectraliteSlabBlock() {
		super(BlockBehaviour.Properties.ofFullCopy(CaveschaosModBlocks.SPECTRALITE.get()));
	}
}
