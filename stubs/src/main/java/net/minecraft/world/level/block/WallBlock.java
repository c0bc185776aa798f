// Stand-in for Minecraft's WallBlock (host not available here): a post with low arms towards walls and solid faces beside it.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.WallSide;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WallBlock extends Block {
	public static final BooleanProperty UP = BlockStateProperties.UP;
	public static final Map<Direction, EnumProperty<WallSide>> SIDES = Map.of(Direction.NORTH, BlockStateProperties.NORTH_WALL, Direction.EAST, BlockStateProperties.EAST_WALL, Direction.SOUTH, BlockStateProperties.SOUTH_WALL, Direction.WEST, BlockStateProperties.WEST_WALL);

	public WallBlock(Properties properties) {
		super(properties);
		BlockState state = defaultBlockState().setValue(UP, true);
		for (EnumProperty<WallSide> side : SIDES.values())
			state = state.setValue(side, WallSide.NONE);
		registerDefaultState(state);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(UP, BlockStateProperties.NORTH_WALL, BlockStateProperties.EAST_WALL, BlockStateProperties.SOUTH_WALL, BlockStateProperties.WEST_WALL);
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		VoxelShape shape = state.getValue(UP) ? box(4, 0, 4, 12, 16, 12) : Shapes.empty();
		for (Map.Entry<Direction, EnumProperty<WallSide>> side : SIDES.entrySet())
			if (state.getValue(side.getValue()) != WallSide.NONE) {
				Direction d = side.getKey();
				shape = Shapes.or(shape, box(d == Direction.EAST ? 8 : 5, 0, d == Direction.SOUTH ? 8 : 5, d == Direction.WEST ? 8 : 11, 14, d == Direction.NORTH ? 8 : 11));
			}
		return shape;
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return connect(defaultBlockState(), context.getLevel(), context.getClickedPos());
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return connect(state, level, pos);
	}

	// Arms reach walls and sturdy faces; the post goes only where the arms do not make one straight line.
	private BlockState connect(BlockState state, BlockGetter level, BlockPos pos) {
		for (Map.Entry<Direction, EnumProperty<WallSide>> side : SIDES.entrySet()) {
			BlockPos next = pos.relative(side.getKey());
			BlockState neighbor = level.getBlockState(next);
			boolean reaches = neighbor.getBlock() instanceof WallBlock || neighbor.isFaceSturdy(level, next, side.getKey().getOpposite());
			state = state.setValue(side.getValue(), reaches ? WallSide.LOW : WallSide.NONE);
		}
		boolean n = state.getValue(BlockStateProperties.NORTH_WALL) != WallSide.NONE, e = state.getValue(BlockStateProperties.EAST_WALL) != WallSide.NONE;
		boolean s = state.getValue(BlockStateProperties.SOUTH_WALL) != WallSide.NONE, w = state.getValue(BlockStateProperties.WEST_WALL) != WallSide.NONE;
		return state.setValue(UP, !(n && s && !e && !w || e && w && !n && !s));
	}
}
