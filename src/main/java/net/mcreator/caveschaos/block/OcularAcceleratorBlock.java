/*
 * Full block carrying an OcularAcceleratorBlockEntity and drawn with its normal model. All of its
 * behaviour lives in that entity's serverTick. The ticker below calls serverTick on every server
 * tick and never on the client.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.OcularAcceleratorBlockEntity;
import net.minecraft.core.BlockPos;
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

public class OcularAcceleratorBlock extends Block implements EntityBlock {
	public OcularAcceleratorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new OcularAcceleratorBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Returning null on the client means no ticker is registered there.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			// The instanceof check skips any other kind of block entity the ticker might be
			// handed.
			if (be instanceof OcularAcceleratorBlockEntity accelerator)
				accelerator.serverTick(lvl, pos, st);
		};
	}
}
