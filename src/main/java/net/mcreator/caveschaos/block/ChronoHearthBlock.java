/*
 * Block with a STAGE property from 0 to 3 whose ChronoHearthBlockEntity ticks only on the server.
 * getTicker hands each tick's level, position and current state to the entity's serverTick, which
 * is where the stage can move.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.ChronoHearthBlockEntity;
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.Nullable;

public class ChronoHearthBlock extends Block implements EntityBlock {
	// 0 to 3, set by the block entity from the chunk's inhabited time.
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);

	public ChronoHearthBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// New hearths start at stage 0.
		this.registerDefaultState(this.stateDefinition.any().setValue(STAGE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Without STAGE here, the setValue call in the constructor would throw, since the state
		// definition would not know the property.
		builder.add(STAGE);
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ChronoHearthBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// A null ticker on the client means no client-side ticking at all.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			// The instanceof check skips any other block entity type, since the type argument is
			// never compared.
			if (be instanceof ChronoHearthBlockEntity hearth)
				hearth.serverTick(lvl, pos, st);
		};
	}
}
