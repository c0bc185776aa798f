package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bed of lunar spikes that pricks living things walking over it, unless they sneak.
 */
public class LunarSpikesBlock extends Block {
	public LunarSpikesBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Deals 1 damage, half a heart, as cactus damage; the hurt cooldown limits how often it lands.
	 */
	@Override
	public void stepOn(Level world, BlockPos pos, BlockState state, Entity entity) {
		// Sneaking steps carefully between the points, as on a magma block.
		if (!world.isClientSide() && entity instanceof LivingEntity && !entity.isShiftKeyDown())
			entity.hurt(world.damageSources().cactus(), 1.0F);
		super.stepOn(world, pos, state, entity);
	}
}
