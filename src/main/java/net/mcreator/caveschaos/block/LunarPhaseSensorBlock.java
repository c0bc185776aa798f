/*
 * Redstone emitter whose strength is held in the POWER block state property, ranging from 0 to 15
 * with a default of 0. getSignal only reads that property, so the output changes only when the
 * state itself is replaced. The server-ticked LunarPhaseSensorBlockEntity is given that chance on
 * every tick. No direct signal is overridden, so the block gives only weak power.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.LunarPhaseSensorBlockEntity;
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.Nullable;

public class LunarPhaseSensorBlock extends Block implements EntityBlock {
	/**
	 * Uses the vanilla 0 to 15 power property, so every value it can hold is already a valid
	 * redstone strength.
	 */
	public static final IntegerProperty POWER = BlockStateProperties.POWER;

	public LunarPhaseSensorBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Starts at 0, so a newly placed sensor emits nothing until it is first updated.
		this.registerDefaultState(this.stateDefinition.any().setValue(POWER, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(POWER);
	}

	@Override
	public boolean isSignalSource(BlockState state) {
		// Must return true for redstone wire and other components to connect and read getSignal.
		return true;
	}

	@Override
	public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
		// Same strength on every side, as set by the block entity from the moon phase.
		return state.getValue(POWER);
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new LunarPhaseSensorBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Ticked only on the server; the client gets no ticker.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			if (be instanceof LunarPhaseSensorBlockEntity sensor)
				sensor.serverTick(lvl, pos, st);
		};
	}
}
