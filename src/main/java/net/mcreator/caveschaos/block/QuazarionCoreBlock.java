/*
 * Sets a LEVEL value from 0 to 4 that marks the block's place in a vertical column of the same
 * block. When a vertical neighbour changes, or when a neighbour that is this block changes, it
 * counts the matching blocks directly above and below. The top gets 4 and the bottom gets 0, the
 * blocks next to them get 3 and 1, and the rest get 2.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class QuazarionCoreBlock extends Block {
	/**
	 * The default of 2 is also what a lone block gets from the column rules.
	 */
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 4);

	public QuazarionCoreBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(LEVEL, 2));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(LEVEL);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
			BlockPos pos, BlockPos neighborPos) {
		if (direction == Direction.UP || direction == Direction.DOWN || neighborState.is(this)) {

			int above = 0;
			int below = 0;

			// Each scan stops at the first other block or after 16 steps, so the total is at most
			// 33.
			while (above < 16 && level.getBlockState(pos.above(above + 1)).is(this))
				above++;
			while (below < 16 && level.getBlockState(pos.below(below + 1)).is(this))
				below++;

			int total = above + below + 1;

			if (total == 1)
				return state.setValue(LEVEL, 2);

			// With two blocks, the upper one has nothing above it and gets 4, while the lower one
			// gets 0.
			if (total == 2)
				return state.setValue(LEVEL, above == 0 ? 4 : 0);

			if (total == 3) {
				if (above == 0)
					return state.setValue(LEVEL, 4);
				if (below == 0)
					return state.setValue(LEVEL, 0);
				return state.setValue(LEVEL, 2);
			}
			if (total == 4) {
				if (above == 0)
					return state.setValue(LEVEL, 4);
				if (above == 1)
					return state.setValue(LEVEL, 3);
				if (below == 1)
					return state.setValue(LEVEL, 1);
				return state.setValue(LEVEL, 0);
			}
			// With five or more blocks, above 1 and below 3 gives 3, while above 2 and below 2
			// falls through to 2.
			if (above == 0)
				return state.setValue(LEVEL, 4);
			if (above == 1)
				return state.setValue(LEVEL, 3);
			if (below == 0)
				return state.setValue(LEVEL, 0);
			if (below == 1)
				return state.setValue(LEVEL, 1);
			return state.setValue(LEVEL, 2);
		}
		return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
	}
}
