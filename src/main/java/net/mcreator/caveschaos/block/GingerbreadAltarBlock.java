/*
 * Altar backed by a GingerbreadAltarBlockEntity that holds one item in slot 0. When placed on the
 * server, the entity picks a random required item. Using that item on the altar moves one onto the
 * altar and starts the ritual; this works only if the item also has a recipe and the slot is
 * empty. Any other item, or an empty hand, gets an action-bar message naming the request. A
 * server-only ticker drives the ritual through the entity's static serverTick, and replacing the
 * altar with another block drops whatever it holds.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.GingerbreadAltarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Offering the requested sweet puts one of it on the altar and starts the ritual; any other item is
 * refused with a hint naming the request.
 */
public class GingerbreadAltarBlock extends Block implements EntityBlock {
	public GingerbreadAltarBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).sound(SoundType.WOOD).strength(2f, 3f).noOcclusion());
	}

	@Override
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		super.setPlacedBy(level, pos, state, placer, stack);
		// Runs when an item places the block; the pick happens on the server only.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof GingerbreadAltarBlockEntity altar)
			altar.pickRandomRequiredItem();
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof GingerbreadAltarBlockEntity altar) {
			// An occupied slot means an offering is already in place, so the click falls through
			// and nothing is added.
			if (!altar.getItem(0).isEmpty())
				return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
			// All three checks must pass; a requested item without a recipe is refused like any
			// other item.
			if (!stack.isEmpty() && stack.is(altar.getRequiredItem()) && GingerbreadAltarBlockEntity.hasRecipe(stack.getItem())) {
				// split(1) takes one item off the held stack into slot 0, e.g. a stack of 5 leaves
				// 4 in hand.
				altar.setItem(0, stack.split(1));
				altar.startRitual();
				return ItemInteractionResult.SUCCESS;
			}
			// true shows the text on the action bar.
			player.displayClientMessage(Component.literal("The altar craves " + altar.getRequiredItem().getName(altar.getRequiredItem().getDefaultInstance()).getString()), true);
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		// The client returns SUCCESS without checking; the server reaches this only when the block
		// entity is missing, and returns CONSUME.
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block drops the contents; a state change of the same altar
		// keeps the entity and its item.
		if (!state.is(newState.getBlock())) {
			if (level.getBlockEntity(pos) instanceof GingerbreadAltarBlockEntity altar) {
				// This must come before super.onRemove, which removes the block entity, while the
				// item can still be read.
				Containers.dropContents(level, pos, altar);
				// Lets comparators next to the altar react to the emptied contents.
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
		return new GingerbreadAltarBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			// serverTick is static, so the altar is passed in along with the level, position and
			// state.
			if (be instanceof GingerbreadAltarBlockEntity altar)
				GingerbreadAltarBlockEntity.serverTick(lvl, pos, st, altar);
		};
	}
}
