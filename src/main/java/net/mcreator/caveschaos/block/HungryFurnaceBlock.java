/*
 * A furnace-like block with seven slots in its block entity: slot 0 takes input, and slots 1 to 6
 * hold output. Clicks follow a fixed order: take outputs if any exist, otherwise insert the held
 * stack into slot 0, otherwise take back from slot 0. isDoubleClick decides whether each action
 * moves one item or the whole stack. Item changes happen only on the server, but both sides return
 * success so they agree. A server-only ticker runs HungryFurnaceBlockEntity.tick, and removal
 * spills every slot.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.HungryFurnaceBlockEntity;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class HungryFurnaceBlock extends Block implements EntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Starts false at both registration and placement; nothing in this class sets it true.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public HungryFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(LIT, false);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.getBlockEntity(pos) instanceof HungryFurnaceBlockEntity furnace) {
            // Computed once and shared by whichever branch runs, so one click behaves as either
            // single-item or whole-stack throughout.
            boolean isAll = furnace.isDoubleClick(level);

            // 1. Extract outputs (items in slots 1-6)
            if (hasOutputs(furnace)) {
                // Output slots always take priority, so input can only be added or taken once
                // slots 1 to 6 are empty.
                if (!level.isClientSide) extractOutputs(level, pos, furnace, player, isAll);
                return ItemInteractionResult.SUCCESS;
            }

            // 2. Insert inputs (only slot 0 allowed)
            if (!stack.isEmpty() && canInput(furnace, stack)) {
                if (!level.isClientSide) insertInput(furnace, stack, player, isAll);
                return ItemInteractionResult.SUCCESS;
            }

            // 3. Otherwise retrieve the item in input slot 0
            if (!furnace.getItem(0).isEmpty()) {
                if (!level.isClientSide) extractInput(level, pos, furnace, player, isAll);
                return ItemInteractionResult.SUCCESS;
            }
        }
        // Returns success even when nothing changed, so the held item's own use is not attempted
        // on this block.
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.getBlockEntity(pos) instanceof HungryFurnaceBlockEntity furnace) {
            boolean isAll = furnace.isDoubleClick(level);

            if (hasOutputs(furnace)) {
                if (!level.isClientSide) extractOutputs(level, pos, furnace, player, isAll);
                return InteractionResult.SUCCESS;
            }
            if (!furnace.getItem(0).isEmpty()) {
                if (!level.isClientSide) extractInput(level, pos, furnace, player, isAll);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.SUCCESS;
    }

    private boolean canInput(HungryFurnaceBlockEntity furnace, ItemStack stack) {
        ItemStack input = furnace.getItem(0);
        // Accepts a stack into an empty slot, or into a slot holding the same item with the same
        // components that still has room. For example, 63 of a 64-stack accepts more, but 64 does
        // not.
        return input.isEmpty() || (ItemStack.isSameItemSameComponents(input, stack) && input.getCount() < input.getMaxStackSize());
    }

    private void insertInput(HungryFurnaceBlockEntity furnace, ItemStack stack, Player player, boolean all) {
        ItemStack inputSlot = furnace.getItem(0);
        // Example: a whole-stack click holding 40 into a slot with 30 of 64 gives space 34, so 34
        // move. A single click moves 1.
        int amountToAdd = all ? stack.getCount() : 1;
        // When the slot is empty, the limit comes from the held stack's maximum size.
        int space = inputSlot.isEmpty() ? stack.getMaxStackSize() : inputSlot.getMaxStackSize() - inputSlot.getCount();
        int actualAdd = Math.min(amountToAdd, space);

        if (actualAdd > 0) {
            if (inputSlot.isEmpty()) {
                // split removes the items from the player's stack and hands the new stack to the
                // slot.
                furnace.setItem(0, stack.split(actualAdd));
            } else {
                // The existing slot stack is grown in place, so setChanged must be called by hand
                // to mark the entity dirty.
                inputSlot.grow(actualAdd);
                stack.shrink(actualAdd);
                furnace.setChanged();
            }
            // Passing a null player plays the sound for everyone nearby, including the clicker.
            player.level().playSound(null, furnace.getBlockPos(), SoundEvents.DONKEY_EAT, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    private boolean hasOutputs(HungryFurnaceBlockEntity furnace) {
        // Checks output slots 1 to 6 inclusive; slot 0 is input and is not counted.
        for (int i = 1; i <= 6; i++) {
            if (!furnace.getItem(i).isEmpty()) return true;
        }
        return false;
    }

    private void extractOutputs(Level level, BlockPos pos, HungryFurnaceBlockEntity furnace, Player player, boolean all) {
        boolean extractedAny = false;
        for (int i = 1; i <= 6; i++) {
            ItemStack output = furnace.getItem(i);
            if (!output.isEmpty()) {
                int toTake = all ? output.getCount() : 1;
                // split shrinks the slot's stack in place, and a slot taken down to zero becomes
                // empty.
                ItemStack taken = output.split(toTake);
                // Inventory.add returns false when not all of the stack fit; whatever is left in
                // taken is dropped at the player.
                if (!player.getInventory().add(taken)) {
                    player.drop(taken, false);
                }
                furnace.setChanged();
                extractedAny = true;

                if (!all) break; // Single click: take exactly 1 item total across slots
            }
        }
        // Plays one sound per click, however many slots were emptied.
        if (extractedAny) {
            level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    private void extractInput(Level level, BlockPos pos, HungryFurnaceBlockEntity furnace, Player player, boolean all) {
        // Takes one item or the whole input stack back to the player, using the same
        // hand-to-inventory-or-drop pattern as extractOutputs.
        ItemStack input = furnace.getItem(0);
        if (!input.isEmpty()) {
            int toTake = all ? input.getCount() : 1;
            ItemStack taken = input.split(toTake);
            if (!player.getInventory().add(taken)) {
                player.drop(taken, false);
            }
            furnace.setChanged();
            level.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HungryFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Clients get no ticker; on the server, createTickerHelper returns the ticker only for the
        // registered hungry-furnace type.
        return level.isClientSide ? null : createTickerHelper(type, CaveschaosModBlockEntities.HUNGRY_FURNACE.get(), (lvl, pos, st, be) -> HungryFurnaceBlockEntity.tick(lvl, pos, st, be));
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.is(newState.getBlock())) {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof HungryFurnaceBlockEntity hungryFurnace) {
                // Drops every slot's contents; the neighbour update then refreshes
                // comparator-style readers of this position.
                Containers.dropContents(level, pos, hungryFurnace);
                level.updateNeighbourForOutputSignal(pos, this);
            }
            super.onRemove(state, level, pos, newState, isMoving);
        }
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> serverType, BlockEntityType<E> targetType, BlockEntityTicker<? super E> ticker) {
        // The cast is reached only after the two types match by identity; any other type gets
        // null, meaning no ticking.
        return targetType == serverType ? (BlockEntityTicker<A>)ticker : null;
    }
}
