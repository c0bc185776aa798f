/*
 * Redstone-driven block that passes its surrounding power on to a PulseResonatorBlockEntity. Power
 * is checked again on first placement and on every neighbour change. The strongest neighbouring
 * signal, from 0 to 15, is handed to updatePower, which is left to act on it. The entity is ticked
 * on both client and server. It is also a container whose contents drop when the block is
 * replaced.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.PulseResonatorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.Nullable;

/**
 * Each time it becomes powered by redstone it sends out a wave sized by the strongest neighbouring
 * signal.
 */
public class PulseResonatorBlock extends Block implements EntityBlock {
	public PulseResonatorBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).sound(SoundType.AMETHYST).strength(2f, 6f).requiresCorrectToolForDrops().noOcclusion());
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		// Skips state changes of this same block, so only a real placement triggers the first
		// check.
		if (!oldState.is(state.getBlock()))
			checkPower(state, level, pos);
	}

	@Override
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		// Runs on every neighbour update, whether or not power is present, so the entity also sees
		// the power fall back to 0.
		checkPower(state, level, pos);
	}

	private void checkPower(BlockState state, Level level, BlockPos pos) {
		// Server only; getBestNeighborSignal takes the highest signal over all six sides, so
		// inputs of 3 and 12 give 12.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof PulseResonatorBlockEntity resonator)
			resonator.updatePower(level, pos, state, level.getBestNeighborSignal(pos));
	}

	@Override
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only replacement by a different block spills the contents; a state change of this block
		// keeps them.
		if (!state.is(newState.getBlock())) {
			if (level.getBlockEntity(pos) instanceof PulseResonatorBlockEntity resonator) {
				Containers.dropContents(level, pos, resonator);
				// Lets nearby comparators re-read the output after the contents are dropped.
				level.updateNeighbourForOutputSignal(pos, this);
			}
			super.onRemove(state, level, pos, newState, isMoving);
		}
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new PulseResonatorBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Both sides count the wave's ticks, so the client renderer animates between server updates.
		return (lvl, pos, st, be) -> {
			// Hands the checked entity to the static tick on whichever side is running, with no
			// client filter.
			if (be instanceof PulseResonatorBlockEntity resonator)
				PulseResonatorBlockEntity.tick(lvl, pos, st, resonator);
		};
	}
}
