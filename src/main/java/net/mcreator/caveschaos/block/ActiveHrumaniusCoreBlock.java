/*
 * Places a HrumaniusCoreBlockEntity at every position where this block exists and renders the
 * block's baked model, declaring no ticker of its own.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.HrumaniusCoreBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

// The block model is drawn as usual; the block entity renderer adds the animated parts.
public class ActiveHrumaniusCoreBlock extends Block implements EntityBlock {
	public ActiveHrumaniusCoreBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.MODEL;
	}

	@Nullable
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The level calls this when the block is placed or its chunk loads, creating one core
		// block entity per position.
		return new HrumaniusCoreBlockEntity(pos, state);
	}
}
