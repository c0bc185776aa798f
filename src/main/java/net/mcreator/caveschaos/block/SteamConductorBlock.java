/*
 * Copper block that owns a SteamConductorBlockEntity and creates it on placement. When the block
 * is replaced, it spills that entity's items into the world and refreshes comparator output around
 * it.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.block.entity.SteamConductorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.Nullable;

public class SteamConductorBlock extends Block implements EntityBlock {
	public SteamConductorBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.COPPER).strength(3f, 6f).requiresCorrectToolForDrops().noOcclusion());
	}

	@Override
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block drops the contents; a state change of this same block
		// keeps them.
		if (!state.is(newState.getBlock())) {
			if (level.getBlockEntity(pos) instanceof SteamConductorBlockEntity conductor) {
				// dropContents takes the entity as a container, so SteamConductorBlockEntity has
				// to implement Container.
				Containers.dropContents(level, pos, conductor);
				level.updateNeighbourForOutputSignal(pos, this);
			}
			// The parent's removal runs after the drop, so the block entity is still present while
			// its items are read.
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
		return new SteamConductorBlockEntity(pos, state);
	}
}
