/*
 * Attached block that points in any of the six directions. FACING records the clicked face at
 * placement, and the support is the neighbour on the opposite side. The hit shape, survival check
 * and neighbour reaction all derive from that one value. rotate and mirror turn it so that moved
 * or copied structures keep the cluster on the same relative face. When the supporting face stops
 * being sturdy, the block turns to air.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Glowing crystal cluster that grows out of the face it was placed on, in any of the six
 * directions, and breaks off once that face is gone.
 */
public class SpectralCrystalClusterBlock extends Block {
	/**
	 * All six directions, not only horizontal ones; UP means standing on a floor.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.FACING;

	public SpectralCrystalClusterBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(1.5F).lightLevel(s -> 5).noOcclusion().pushReaction(PushReaction.DESTROY).requiresCorrectToolForDrops());
		// UP is the default, a cluster resting on the floor.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.UP));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// 10 wide and 7 tall, standing on the face it grows from.
		return switch (state.getValue(FACING)) {
			// Hangs from a ceiling, filling the top 7 pixels from y 9 to 16.
			case DOWN -> box(3, 9, 3, 13, 16, 13);
			// Points north, so it is supported from the south and sits against that side of the
			// cell, z 9 to 16.
			case NORTH -> box(3, 3, 9, 13, 13, 16);
			// Supported from the north, so it fills z 0 to 7.
			case SOUTH -> box(3, 3, 0, 13, 13, 7);
			// Supported from the east, so it fills x 9 to 16.
			case WEST -> box(9, 3, 3, 16, 13, 13);
			// Supported from the west, so it fills x 0 to 7.
			case EAST -> box(0, 3, 3, 7, 13, 13);
			// UP, the only case left, sits on the floor from y 0 to 7.
			default -> box(3, 0, 3, 13, 7, 13);
		};
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Clicking the top of a block gives UP, the underside gives DOWN, and a side gives that
		// side's outward direction.
		return this.defaultBlockState().setValue(FACING, context.getClickedFace());
	}

	@Override
	public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
		Direction facing = state.getValue(FACING);
		// Facing EAST, for example, puts the support one block west, and that block's east face
		// must be sturdy.
		BlockPos supportPos = pos.relative(facing.getOpposite());
		return world.getBlockState(supportPos).isFaceSturdy(world, supportPos, facing);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Only a change on the supporting side can knock the cluster off.
		if (facing == state.getValue(FACING).getOpposite() && !state.canSurvive(world, currentPos))
			return Blocks.AIR.defaultBlockState();
		// Changes on any other side leave the cluster as it is.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only horizontal facings change under rotation; UP and DOWN stay the same.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror becomes the rotation it implies for the current facing: one that swaps north
		// and south gives a half turn for NORTH and no turn for EAST.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
