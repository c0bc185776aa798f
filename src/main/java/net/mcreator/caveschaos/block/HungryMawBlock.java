/*
 * Damages every living entity that steps on this block, using the mod's own hungry-maw damage
 * source, and applies the damage on the server only.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CavesChaosModDamageSources;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Floor trap: bites every living entity standing on it; the victim's hurt cooldown sets the pace.
 */
public class HungryMawBlock extends Block {
	/**
	 * Health points taken per bite; 2.0 is one heart.
	 */
	private static final float BITE_DAMAGE = 2.0F;

	public HungryMawBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
		// Client calls are skipped so each bite is applied once, by the server, and items,
		// projectiles and other non-living entities pass unharmed.
		if (!level.isClientSide() && entity instanceof LivingEntity)
			entity.hurt(CavesChaosModDamageSources.hungryMaw(level), BITE_DAMAGE);
		super.stepOn(level, pos, state, entity);
	}
}
