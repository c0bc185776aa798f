// Stand-in for Minecraft's FurnaceBlockEntity (host not available here): the plain vanilla furnace.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceBlockEntity extends AbstractFurnaceBlockEntity {
	public FurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.FURNACE, pos, state);
	}
}
