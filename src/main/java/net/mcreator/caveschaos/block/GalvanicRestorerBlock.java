/*
 * A decorative machine block that faces one of four horizontal directions and owns a
 * GalvanicRestorerBlockEntity. Its outline shape is picked by facing, and placement turns it
 * toward the player. On the server, right-clicks are passed to the block entity, and a ticker
 * calls its serverTick each tick. When the block is really replaced, the entity's stored item is
 * dropped. The item tooltip gets one extra translated line.
 */
package net.mcreator.caveschaos.block;

import java.util.List;

import net.mcreator.caveschaos.block.entity.GalvanicRestorerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class GalvanicRestorerBlock extends Block implements EntityBlock {
    /**
     * Uses the vanilla horizontal facing property, so the state can only hold north, east, south
     * or west.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    /**
     * Box coordinates are in sixteenths of a block: this plate covers the full footprint and is
     * one pixel high.
     */
    private static final VoxelShape BASE_PLATE = Block.box(0, 0, 0, 16, 1, 16);
    /**
     * A 12 by 12 core centred on the plate, rising from y 1 to y 9.
     */
    private static final VoxelShape BODY = Block.box(2, 1, 2, 14, 9, 14);

    /**
     * The four variants share plate and body and differ only in their extra boxes. Each variant is
     * the previous one turned a quarter turn about the block centre, in the order north, east,
     * south, west. For example, the north box at x 3–7, z 9–13 becomes x 3–7, z 3–7 for east.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.or(BASE_PLATE, BODY,
            Block.box(0, 2, 3, 2, 8, 13),
            Block.box(14, 2, 3, 16, 8, 13),
            Block.box(3, 9, 9, 7, 14, 13),
            Block.box(2, 14, 8, 8, 16, 14));

    private static final VoxelShape SHAPE_EAST = Shapes.or(BASE_PLATE, BODY,
            Block.box(3, 2, 14, 13, 8, 16),
            Block.box(3, 2, 0, 13, 8, 2),
            Block.box(3, 9, 3, 7, 14, 7),
            Block.box(2, 14, 2, 8, 16, 8));

    private static final VoxelShape SHAPE_SOUTH = Shapes.or(BASE_PLATE, BODY,
            Block.box(14, 2, 3, 16, 8, 13),
            Block.box(0, 2, 3, 2, 8, 13),
            Block.box(9, 9, 3, 13, 14, 7),
            Block.box(8, 14, 2, 14, 16, 8));

    private static final VoxelShape SHAPE_WEST = Shapes.or(BASE_PLATE, BODY,
            Block.box(3, 2, 0, 13, 8, 2),
            Block.box(3, 2, 14, 13, 8, 16),
            Block.box(9, 9, 9, 13, 14, 13),
            Block.box(8, 14, 8, 14, 16, 14));

    public GalvanicRestorerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New states start facing north until getStateForPlacement overrides it.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The default arm covers NORTH, which is the only remaining value of the horizontal
        // property.
        return switch (state.getValue(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Uses the opposite of the placer's look direction so the front faces the player.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server asks the entity. When handleRightClick returns false, the click falls
        // back to the default block interaction instead of being consumed.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof GalvanicRestorerBlockEntity restorer) {
            return restorer.handleRightClick(player, hand) ? ItemInteractionResult.SUCCESS : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Reached on the client, or on the server if the entity is missing; sidedSuccess ends the
        // interaction there without delegating.
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // A state change that keeps the same block, such as a new facing, skips this branch, so
        // the stored item is not dropped then.
        if (!state.is(newState.getBlock())) {
            if (level.getBlockEntity(pos) instanceof GalvanicRestorerBlockEntity restorer) {
                // Spawns the stored stack at the block's minimum corner coordinates.
                Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), restorer.getStoredItem());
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
        return new GalvanicRestorerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Clients get no ticker; on the server the lambda checks the entity's class at runtime
        // instead of comparing the type argument.
        if (level.isClientSide()) return null;
        return (lvl, pos, st, be) -> {
            if (be instanceof GalvanicRestorerBlockEntity restorer) {
                restorer.serverTick(lvl, pos, st);
            }
        };
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The text comes from the language file under this translation key.
        tooltip.add(Component.translatable("tooltip.caveschaos.galvanic_restorer"));
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
