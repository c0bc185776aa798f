/*
 * Stair block with red map colour, glass sound and strength 1.0 that needs the right tool to drop;
 * it passes air as its base state and pins explosion resistance in an override.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Stairs with the candy cane block's colour, glass sound and strength.
 */
public class CandyCaneStairsBlock extends StairBlock {
	public CandyCaneStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.GLASS).strength(1.0F, 0.5F).requiresCorrectToolForDrops());
	}

	@Override
	public float getExplosionResistance() {
		// Fixed at 0.5, the same resistance given in strength.
		return 0.5f;
	}
}
