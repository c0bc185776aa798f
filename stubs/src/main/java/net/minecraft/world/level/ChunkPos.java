// Stand-in for Minecraft's ChunkPos (host not available here): plain, only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
	public ChunkPos(BlockPos pos) {
		this(pos.getX() >> 4, pos.getZ() >> 4);
	}

	public int getMinBlockX() {
		return x << 4;
	}

	public int getMinBlockZ() {
		return z << 4;
	}

	public int getMiddleBlockX() {
		return (x << 4) + 7;
	}

	public int getMiddleBlockZ() {
		return (z << 4) + 7;
	}

	public long toLong() {
		return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
	}
}
