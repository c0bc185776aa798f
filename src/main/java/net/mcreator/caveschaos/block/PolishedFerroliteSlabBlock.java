/*
 * A slab with deepslate-tile sounds, hardness 2 and blast resistance 4 that drops only with the
 * correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedFerroliteSlabBlock extends SlabBlock {
	public PolishedFerroliteSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(2.0F, 4.0F).requiresCorrectToolForDrops());
	}
}
