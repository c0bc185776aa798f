// Stand-in for Minecraft's LevelAccessor (host not available here): reads and writes blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean removeBlock(BlockPos pos, boolean isMoving);

	RandomSource getRandom();

	/**
	 * Fixed NORMAL here; Minecraft reads it from the level data.
	 */
	default Difficulty getDifficulty() {
		return Difficulty.NORMAL;
	}
}
