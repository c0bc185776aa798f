package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Pointed rusty spike: landing on it hurts like landing on a stalagmite.
 */
public class RustySpikeBlock extends Block {
	/**
	 * 8 wide and full height, so entities land on a small top.
	 */
	private static final VoxelShape SHAPE = box(4, 0, 4, 12, 16, 12);

	public RustySpikeBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).sound(SoundType.COPPER).strength(1.5F, 3.0F).requiresCorrectToolForDrops().noOcclusion());
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	/**
	 * super is not called, so this replaces normal fall damage rather than adding to it. A 3-block
	 * drop counts as 5 blocks; with 3 safe blocks and the 2x multiplier it costs 4 damage.
	 */
	@Override
	public void fallOn(Level world, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
		// Two extra blocks of fall and double damage, so even a short drop onto the point hurts.
		entity.causeFallDamage(fallDistance + 2.0F, 2.0F, world.damageSources().stalagmite());
	}
}
