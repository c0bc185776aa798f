/*
 * Non-occluding block with a fixed shape smaller than a full cube, pink map colour, slime sound
 * and strength 1.0.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Squat stomach-like growth that GastrithFeature scatters over flesh floors.
 */
public class GastrithBlock extends Block {
	/**
	 * In pixels this spans 1 to 15 across and 0 to 12 up, so it is 14/16 wide and 12/16 tall.
	 * Block's default collision also uses this shape.
	 */
	private static final VoxelShape SHAPE = box(1, 0, 1, 15, 12, 15);

	public GastrithBlock() {
		// noOcclusion keeps neighbouring faces rendered, since the shape does not fill the cube.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PINK).sound(SoundType.SLIME_BLOCK).strength(1.0F, 2.0F).noOcclusion());
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}
}
