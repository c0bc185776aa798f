/*
 * Block with a horizontal FACING property that defaults to north. FACING is set when the block is
 * placed and follows structure rotation and mirroring.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Glowing station sign panel whose face turns toward whoever placed it.
 */
public class ComplexSignBlock extends Block {
	/**
	 * Reuses the vanilla horizontal facing property, so only the four compass directions are
	 * valid.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public ComplexSignBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A player looking north gets FACING south, so the front points back at them.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// E.g. CLOCKWISE_90 turns a north-facing sign to east.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it implies for this facing, e.g. LEFT_RIGHT on a
		// north-facing sign gives a 180-degree turn to south but leaves an east-facing one
		// unchanged.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
