/*
 * Redstone source whose strength is read from its SpectralStormResonatorBlockEntity on every
 * query; the block itself stores no power. The block creates that entity, and only on the server
 * does it install a ticker that hands each tick to the entity's serverTick.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.SpectralStormResonatorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class SpectralStormResonatorBlock extends Block implements EntityBlock {
	public SpectralStormResonatorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public boolean isSignalSource(BlockState state) {
		// Returning true is what makes neighbouring redstone call getSignal at all; without it the
		// entity's power would never be read.
		return true;
	}

	/**
	 * Every side reports the same value, and any position without this entity type yields 0.
	 */
	@Override
	public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		// The power lives in the block entity, which updates the neighbours when it changes.
		return level.getBlockEntity(pos) instanceof SpectralStormResonatorBlockEntity resonator ? resonator.getCurrentPower() : 0;
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SpectralStormResonatorBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// With no ticker on the client, serverTick runs only on the server.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			// The ticker receives a generic BlockEntity, so the type check is needed before
			// calling serverTick; any other entity at this position is skipped.
			if (be instanceof SpectralStormResonatorBlockEntity resonator)
				resonator.serverTick(lvl, pos, st);
		};
	}
}
