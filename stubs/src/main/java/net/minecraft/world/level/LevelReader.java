// Stand-in for Minecraft's LevelReader (host not available here): plain, only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public interface LevelReader extends BlockGetter {
	boolean isClientSide();

	default boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	/**
	 * Always true here; Minecraft checks collision with other entities.
	 */
	default boolean isUnobstructed(Entity entity) {
		return true;
	}
}
