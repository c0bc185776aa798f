/*
 * Turns wheat into cookies through a KittyBakeryOvenBlockEntity, which keeps the wheat count and
 * the baked output and is ticked only on the server. A click with any item first collects all
 * waiting cookies. Only when no output is waiting does a held stack of wheat top up the input and
 * restart the batch. LIT is registered with false as its default, and this class never changes it.
 * On removal, both the unbaked wheat and the cookies drop at the oven's position.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.KittyBakeryOvenBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A click first hands out the baked cookies; otherwise wheat is loaded as dough, one cookie per wheat,
 * up to 64.
 */
public class KittyBakeryOvenBlock extends Block implements EntityBlock {
	public static final BooleanProperty LIT = BlockStateProperties.LIT;
	/**
	 * The most wheat the oven holds at once; a click never pushes the input count above this.
	 */
	private static final int MAX_INPUT = 64;

	public KittyBakeryOvenBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(LIT, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(LIT);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Everything in this branch runs only on the server, and the instanceof check also skips a
		// missing block entity.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof KittyBakeryOvenBlockEntity oven) {
			// Collecting takes priority over loading, whatever the player holds, even wheat.
			if (!oven.getOutputCookie().isEmpty()) {
				ItemStack cookies = oven.extractOutput();
				// Cookies that do not fit in the inventory are dropped by the player rather than
				// lost.
				if (!player.getInventory().add(cookies))
					player.drop(cookies, false);
				return ItemInteractionResult.SUCCESS;
			}
			if (stack.is(Items.WHEAT)) {
				// Moves only as much wheat as there is room for: with 40 held and 30 inside, this
				// gives min(40, 64 - 30) = 34.
				int toAdd = Math.min(stack.getCount(), MAX_INPUT - oven.getInputCount());
				// A full oven gives zero room here, and the click falls through to the default
				// interaction.
				if (toAdd > 0) {
					// The output is empty here, so restarting the batch with the larger count loses nothing.
					oven.startBaking(oven.getInputCount() + toAdd);
					// Creative players keep their wheat.
					if (!player.isCreative())
						stack.shrink(toAdd);
					return ItemInteractionResult.SUCCESS;
				}
			}
			// Non-wheat items, or wheat offered to a full oven, pass on so the normal block
			// interaction can run.
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		// The client cannot see the oven's contents, so it reports success straight away and the
		// hand swings.
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		if (!state.is(newState.getBlock())) {
			// Unbaked wheat and baked cookies both drop with the oven.
			if (level.getBlockEntity(pos) instanceof KittyBakeryOvenBlockEntity oven) {
				// The wheat comes back as a new stack built from the stored input count.
				Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), new ItemStack(Items.WHEAT, oven.getInputCount()));
				Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), oven.getOutputCookie());
			}
			// The super call comes last because it removes the block entity whose counts were just
			// read.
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
		return new KittyBakeryOvenBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Clients get no ticker, so baking advances on the server only.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			if (be instanceof KittyBakeryOvenBlockEntity oven)
				oven.serverTick(lvl, pos, st);
		};
	}
}
