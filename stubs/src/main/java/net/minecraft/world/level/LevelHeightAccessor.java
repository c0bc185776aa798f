// Stand-in for Minecraft's LevelHeightAccessor (host not available here): plain, only what this mod calls.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
	/**
	 * Fixed at -64 here; Minecraft takes it from each level's dimension type.
	 */
	default int getMinBuildHeight() {
		return -64;
	}

	default int getHeight() {
		return 384;
	}

	default int getMaxBuildHeight() {
		return getMinBuildHeight() + getHeight();
	}
}
