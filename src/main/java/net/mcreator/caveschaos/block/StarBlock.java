/*
 * Plain block whose only behaviour is its outline: an 8-pixel cube centred in its cell, the same
 * for every state and context.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Small glowing star that floats in mid-air; StarFeature hangs one inside open caves.
 */
public class StarBlock extends Block {
	/**
	 * Spans 4 to 12 on each axis, so it leaves a 4-pixel gap to every face of the cell.
	 */
	private static final VoxelShape SHAPE = box(4, 4, 4, 12, 12, 12);

	public StarBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}
}
