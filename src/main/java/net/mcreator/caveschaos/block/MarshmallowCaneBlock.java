package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Tall soft cane of stacked marshmallows growing on the sweet cave floors. It is two blocks tall: the item places the LOWER half, and the UPPER half is added above
 * it in setPlacedBy. Removing either half removes the other.
 */
public class MarshmallowCaneBlock extends DoublePlantBlock {
	/**
	 * Both halves use this same full-height outline, so the two halves meet with no gap.
	 */
	private static final VoxelShape SHAPE = box(3, 0, 3, 13, 16, 13);

	public MarshmallowCaneBlock() {
		// Entities pass through it, one hit breaks it, and pistons destroy it.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).sound(SoundType.WOOL).instabreak().noCollission().pushReaction(PushReaction.DESTROY));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	protected boolean mayPlaceOn(BlockState groundState, BlockGetter world, BlockPos pos) {
		// Replaces the inherited ground rule: any block with a sturdy top face can carry the lower
		// half.
		return groundState.isFaceSturdy(world, pos, Direction.UP);
	}
}
