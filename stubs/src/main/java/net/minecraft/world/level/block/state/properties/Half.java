// Stand-in for Minecraft's Half (host not available here): which half of a block a stair or trapdoor state sits in.
package net.minecraft.world.level.block.state.properties;

public enum Half {
	TOP, BOTTOM
}
