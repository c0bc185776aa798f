/*
 * Block holding a CosmicDisplayBlockEntity that reacts to empty-hand use. A sneaking click flips
 * the entity's projecting flag on the server and asks for the position to be resent to clients. A
 * normal click opens the text screen through ClientGuiHelper, on the client only.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.client.ClientGuiHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A click opens the text screen on the clicking client; a sneaking click switches the hologram on or
 * off on the server.
 */
public class CosmicDisplayBlock extends Block implements EntityBlock {
	public CosmicDisplayBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// With no block entity, or one of another type, the click is passed on.
		if (!(level.getBlockEntity(pos) instanceof CosmicDisplayBlockEntity display))
			return InteractionResult.PASS;
		if (player.isShiftKeyDown()) {
			if (!level.isClientSide()) {
				display.setProjecting(!display.isProjecting());
				// The old and new states are the same, so the block stays as it is; the call only
				// flags the position for resending so clients can learn of the toggle.
				level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
			}
		} else if (level.isClientSide()) {
			// Runs only on the client, where screens exist; the server does nothing for a plain
			// click.
			ClientGuiHelper.openCosmicDisplayScreen(display);
		}
		// SUCCESS on the client and CONSUME on the server, in both branches.
		return InteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CosmicDisplayBlockEntity(pos, state);
	}
}
