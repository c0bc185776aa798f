/*
 * A horizontally facing block whose state also records two flags: whether another croissant sits
 * directly above it (UP), and whether it is the middle of a row (CONNECTED). On placement it faces
 * the player and derives both flags from its neighbours. updateShape re-derives them after any
 * neighbour change while keeping FACING. CONNECTED holds only when both side neighbours are
 * croissants whose own CONNECTED is false. In a straight row of three, the centre connects and the
 * ends do not. In longer rows the result depends on which blocks were updated first.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;

public class CroissantBlock extends Block {
   /**
    * Reuses the vanilla horizontal facing property, so only the four horizontal directions are
    * valid.
    */
   public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
   public static final BooleanProperty UP = BooleanProperty.create("up");
   public static final BooleanProperty CONNECTED = BooleanProperty.create("connected");

   public CroissantBlock() {
      super(Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.WOOL).strength(1.2F, 3.0F));
      // All three properties must be registered in createBlockStateDefinition before these
      // setValue calls, or the lookup throws.
      this.registerDefaultState(
         this.stateDefinition.any()
            .setValue(FACING, Direction.NORTH)
            .setValue(UP, false)
            .setValue(CONNECTED, false)
      );
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      builder.add(FACING, UP, CONNECTED);
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      BlockPos pos = context.getClickedPos();
      LevelAccessor level = context.getLevel();
      // The block faces back toward the player, so a player looking north places it facing south.
      Direction facing = context.getHorizontalDirection().getOpposite();
      boolean hasUp = level.getBlockState(pos.above()).is(this);
      boolean isConnected = this.calculateConnectedState(level, pos, facing);
      return this.defaultBlockState().setValue(FACING, facing).setValue(UP, hasUp).setValue(CONNECTED, isConnected);
   }

   /**
    * This ignores which side changed. It re-reads the block above and both sides every time, so an
    * update from any direction refreshes both flags.
    */
   public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
      Direction facing = state.getValue(FACING);
      boolean hasUp = level.getBlockState(currentPos.above()).is(this);
      boolean isConnected = this.calculateConnectedState(level, currentPos, facing);
      return state.setValue(UP, hasUp).setValue(CONNECTED, isConnected);
   }

   // 两侧都有同类方块且两侧自身都未连接时，视为中间连接块
   private boolean calculateConnectedState(LevelAccessor level, BlockPos pos, Direction facing) {
      Direction clockWise = facing.getClockWise();
      Direction counterClockWise = facing.getCounterClockWise();
      // Sides are relative to this block's facing. Facing north, "left" is east and "right" is
      // west. The neighbours need not face the same way.
      BlockState leftState = level.getBlockState(pos.relative(clockWise));
      BlockState rightState = level.getBlockState(pos.relative(counterClockWise));
      boolean hasLeft = leftState.is(this);
      boolean hasRight = rightState.is(this);
      if (!hasLeft || !hasRight) {
         return false;
      } else {
         // This reads the neighbour's stored flag rather than recomputing it, which is why update
         // order matters.
         boolean leftIsConnected = leftState.hasProperty(CONNECTED) && leftState.getValue(CONNECTED);
         boolean rightIsConnected = rightState.hasProperty(CONNECTED) && rightState.getValue(CONNECTED);
         // Example: in the row A-B-C, the ends A and C have only one croissant beside them, so
         // they stay false. B sees two unconnected neighbours and becomes true.
         return !leftIsConnected && !rightIsConnected;
      }
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // The mirror is turned into the matching rotation, so FRONT_BACK on an east-facing block
      // rotates it 180° to west. UP and CONNECTED are left unchanged.
      return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
   }
}
