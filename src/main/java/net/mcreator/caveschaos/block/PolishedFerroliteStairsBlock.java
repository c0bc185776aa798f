/*
 * Stair block with deepslate-tile sounds that drops only when mined with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stairs matching the polished ferrolite block and slab.
 */
public class PolishedFerroliteStairsBlock extends StairBlock {
	public PolishedFerroliteStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(2.0F, 4.0F).requiresCorrectToolForDrops());
	}

	/**
	 * Fixed at 4, the same resistance value passed to strength in the constructor.
	 */
	@Override
	public float getExplosionResistance() {
		return 4.0f;
	}
}
