/*
 * Block whose CrystalCauldronBlockEntity does all the work. Item use on the server is handed to
 * handleRightClick, and a server-only ticker calls serverTick on every tick. The block itself
 * keeps no state.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.CrystalCauldronBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CrystalCauldronBlock extends Block implements EntityBlock {
	public CrystalCauldronBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Only the server consults the block entity; if handleRightClick returns false, the click
		// falls through to the empty-hand interaction.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CrystalCauldronBlockEntity cauldron) {
			return cauldron.handleRightClick(player, hand) ? ItemInteractionResult.SUCCESS : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		// The client cannot see the server's decision and always reports SUCCESS. The server
		// reaches this line only when the block entity is absent, and then returns CONSUME.
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CrystalCauldronBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// No ticker on the client, so serverTick never runs there.
		if (level.isClientSide())
			return null;
		return (lvl, pos, st, be) -> {
			// Skips any block entity that is not a cauldron, since the type argument is not
			// checked.
			if (be instanceof CrystalCauldronBlockEntity cauldron)
				cauldron.serverTick(lvl, pos, st);
		};
	}
}
