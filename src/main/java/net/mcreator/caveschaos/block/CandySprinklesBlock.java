/*
 * Carpet-like block one pixel high that has no collision, breaks instantly, can be replaced by
 * placing another block and is destroyed by pistons. canSurvive only asks for a non-air block
 * underneath, and updateShape turns the block into air when the block under it changes and that
 * check fails.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A thin scatter of sprinkles lying on the ground like a carpet; it can be built over.
 */
public class CandySprinklesBlock extends Block {
	/**
	 * box works in pixels from 0 to 16, so this covers the full footprint and is 1/16 of a block
	 * tall.
	 */
	private static final VoxelShape SHAPE = box(0, 0, 0, 16, 1, 16);

	public CandySprinklesBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PINK).sound(SoundType.SNOW).instabreak().noCollission().replaceable().pushReaction(PushReaction.DESTROY));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
		// Like a carpet, any block below holds it up.
		return !world.isEmptyBlock(pos.below());
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Only updates coming from below are checked. Because canSurvive tests just for air, the
		// block also stays on another sprinkles block or on a fluid.
		if (facing == Direction.DOWN && !state.canSurvive(world, currentPos))
			return Blocks.AIR.defaultBlockState();
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}
}
