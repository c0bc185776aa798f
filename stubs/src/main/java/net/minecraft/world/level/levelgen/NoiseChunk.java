// Stand-in for Minecraft's NoiseChunk (host not available here): the cell being filled, no noise of its own.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.BlockState;

public class NoiseChunk {
	private int blockX;
	private int blockY;
	private int blockZ;

	public NoiseChunk at(int x, int y, int z) {
		blockX = x;
		blockY = y;
		blockZ = z;
		return this;
	}

	public int blockX() {
		return blockX;
	}

	public int blockY() {
		return blockY;
	}

	public int blockZ() {
		return blockZ;
	}

	// null means the generator's default block, as in the host.
	public BlockState getInterpolatedState() {
		// Always null here; Minecraft's samples noise.
		return null;
	}
}
