// Stand-in for Minecraft's QuartPos (host not available here): plain, only what this mod calls.
package net.minecraft.core;

public class QuartPos {
	public static int fromBlock(int block) {
		return block >> 2;
	}

	public static int toBlock(int quart) {
		return quart << 2;
	}
}
