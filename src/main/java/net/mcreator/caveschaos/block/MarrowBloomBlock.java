package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Bone-marrow flower that grows on flesh blocks and breaks when its flesh is removed.
 */
public class MarrowBloomBlock extends Block {
	/**
	 * 10 wide and 14 tall, centred on the cell.
	 */
	private static final VoxelShape SHAPE = box(3, 0, 3, 13, 14, 13);

	public MarrowBloomBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
		// Grows only out of living flesh, plain or watching.
		BlockState ground = world.getBlockState(pos.below());
		// Only these two blocks count, so a new flesh variant must be added here to carry the
		// bloom.
		return ground.is(CaveschaosModBlocks.FLESH_BLOCK.get()) || ground.is(CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get());
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Withers away as soon as the flesh below is gone.
		if (facing == Direction.DOWN && !state.canSurvive(world, currentPos))
			return Blocks.AIR.defaultBlockState();
		// Changes on the other sides get the default handling.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}
}
