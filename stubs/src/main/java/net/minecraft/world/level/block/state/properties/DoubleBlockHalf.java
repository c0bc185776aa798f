// Stand-in for Minecraft's DoubleBlockHalf (host not available here): which half of a two-tall block a state is.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
