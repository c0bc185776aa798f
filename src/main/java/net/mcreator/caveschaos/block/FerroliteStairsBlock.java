/*
 * Stairs with deepslate-tile sound and strength 3.0 that drop only with the right tool. Air is
 * their base state, and the override returns resistance 6.0 directly.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stairs with the same strength and sound as full ferrolite.
 */
public class FerroliteStairsBlock extends StairBlock {
	public FerroliteStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(3.0F, 6.0F).requiresCorrectToolForDrops());
	}

	@Override
	public float getExplosionResistance() {
		return 6.0f;
	}
}
