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
 * Tall spectral plant whose glowing bulbs light the caves around it. It is two blocks tall: the item places the LOWER half, and the UPPER half is added above
 * it in setPlacedBy. Removing either half removes the other.
 */
public class SpectralBulbwortBlock extends DoublePlantBlock {
	private static final VoxelShape SHAPE = box(2, 0, 2, 14, 16, 14);

	public SpectralBulbwortBlock() {
		// Light level 9 for every state, so both halves glow.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).sound(SoundType.AZALEA_LEAVES).instabreak().noCollission().lightLevel(s -> 9).offsetType(BlockBehaviour.OffsetType.XZ).pushReaction(PushReaction.DESTROY));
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
