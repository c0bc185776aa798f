package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Vine hanging down from a ceiling or from another vine. TIP marks the lowest segment, the one
 * that ends in an eye; it is true exactly when no vine hangs below.
 */
public class WatchingVineBlock extends Block {
	public static final BooleanProperty TIP = BooleanProperty.create("tip");
	private static final VoxelShape SHAPE = box(4, 0, 4, 12, 16, 12);
	/**
	 * The tip covers only y 6 to 16, so its outline ends 6 pixels above the cell floor.
	 */
	private static final VoxelShape TIP_SHAPE = box(4, 6, 4, 12, 16, 12);

	public WatchingVineBlock(BlockBehaviour.Properties properties) {
		// Vines are walked through, break instantly and are destroyed by pistons.
		super(properties.noCollission().instabreak().sound(SoundType.SLIME_BLOCK).pushReaction(PushReaction.DESTROY));
		// false is a placeholder. getStateForPlacement and updateShape set the real value.
		this.registerDefaultState(this.stateDefinition.any().setValue(TIP, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(TIP);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return state.getValue(TIP) ? TIP_SHAPE : SHAPE;
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState below = context.getLevel().getBlockState(context.getClickedPos().below());
		// With no vine directly below, the new segment is the tip.
		return this.defaultBlockState().setValue(TIP, !below.is(this));
	}

	@Override
	public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
		BlockPos abovePos = pos.above();
		BlockState above = world.getBlockState(abovePos);
		// Holds to another vine above or to any block whose bottom face is full. Support from
		// below never counts.
		return above.is(this) || above.isFaceSturdy(world, abovePos, Direction.DOWN);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Losing the hold above drops the segment, and the ones below follow in turn.
		if (facing == Direction.UP && !state.canSurvive(world, currentPos))
			return Blocks.AIR.defaultBlockState();
		// A vine cut below becomes the new tip; one grown below stops being it.
		if (facing == Direction.DOWN)
			return state.setValue(TIP, !facingState.is(this));
		// The survival check runs only for the face above and the tip update only for the face
		// below, so neither overrides the other.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}
}
