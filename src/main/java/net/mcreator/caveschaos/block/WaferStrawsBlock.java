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
 * A few wafer straws stuck upright in the ground; they need solid ground below.
 */
public class WaferStrawsBlock extends Block {
	/**
	 * Centred 10 by 10 pixels, 15 high. With noCollission this shape is only the outline and hit
	 * box.
	 */
	private static final VoxelShape SHAPE = box(3, 0, 3, 13, 15, 13);

	public WaferStrawsBlock() {
		// Unlike the tendrils it is not replaceable, so placing a block on it does not overwrite
		// it. XZ offset staggers neighbours, and a piston destroys it.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).sound(SoundType.BAMBOO_WOOD).instabreak().noCollission().offsetType(BlockBehaviour.OffsetType.XZ).pushReaction(PushReaction.DESTROY));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
		// Needs a full top face below, so it never floats or sits on another plant.
		BlockPos groundPos = pos.below();
		return world.getBlockState(groundPos).isFaceSturdy(world, groundPos, Direction.UP);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Pops off as soon as its ground is removed.
		if (facing == Direction.DOWN && !state.canSurvive(world, currentPos))
			return Blocks.AIR.defaultBlockState();
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}
}
