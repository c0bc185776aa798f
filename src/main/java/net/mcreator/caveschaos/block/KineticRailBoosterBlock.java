/*
 * Horizontally facing block that carries a KineticRailBoosterBlockEntity and drives it through a
 * ticker on the server. The FACING value is taken from the placing player's look direction and
 * stored in the block state. That state is handed to serverTick on every tick. Clients get no
 * ticker, so all booster work happens server-side.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.KineticRailBoosterBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.Nullable;

public class KineticRailBoosterBlock extends Block implements EntityBlock {
	// The way a standing cart is launched.
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public KineticRailBoosterBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// NORTH is only the default; placement replaces it with the player's horizontal direction.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Registering FACING here is what allows the constructor and placement to set it; setting
		// an unregistered property throws.
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Faces the way the placing player looks, so carts are launched away from them.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new KineticRailBoosterBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Returning null on the client means the block entity is never ticked there.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			// The same lambda serves any type requested, so the instanceof check guards against a
			// block entity of another kind.
			if (be instanceof KineticRailBoosterBlockEntity booster)
				booster.serverTick(lvl, pos, st);
		};
	}
}
