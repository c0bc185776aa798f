/*
 * Storage block whose contents live in an IceCreamBarrelBlockEntity created for each placed
 * barrel. A use with an empty hand opens that entity as a menu on the server. When the block is
 * replaced by a different block, the stored items spill into the world before the entity is
 * removed.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.IceCreamBarrelBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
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

public class IceCreamBarrelBlock extends Block implements EntityBlock {
	public IceCreamBarrelBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// The menu opens only on the server, and the instanceof check also skips a missing or
		// unrelated block entity.
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof IceCreamBarrelBlockEntity barrel)
			player.openMenu(barrel);
		// Gives SUCCESS on the client and CONSUME on the server, so the click is used up on both
		// sides and goes no further.
		return InteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block counts as removal; a state change of this same block
		// keeps the inventory in place.
		if (!state.is(newState.getBlock())) {
			if (level.getBlockEntity(pos) instanceof IceCreamBarrelBlockEntity barrel) {
				Containers.dropContents(level, pos, barrel);
				// Lets nearby comparators re-read the output now that the contents are gone.
				level.updateNeighbourForOutputSignal(pos, this);
			}
			// The super call comes last because it removes the block entity whose items were just
			// dropped.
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
		return new IceCreamBarrelBlockEntity(pos, state);
	}
}
