package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Thinnest fumarole vent: the same smoke and eruptions as BaseFumaroleBlock, in an 8-wide column.
 */
public class ThinRustyFumaroleBlock extends BaseFumaroleBlock {
	/**
	 * 8 pixels wide, 4 in from each side and full height, so stacked pieces form an unbroken
	 * column.
	 */
	private static final VoxelShape SHAPE = box(4, 0, 4, 12, 16, 12);

	public ThinRustyFumaroleBlock() {
		// noOcclusion because the column does not fill its cell, so neighbouring faces stay drawn.
		super(Properties.of().sound(SoundType.POLISHED_DEEPSLATE).strength(2.0F, 3.0F).requiresCorrectToolForDrops().noOcclusion());
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}
}
