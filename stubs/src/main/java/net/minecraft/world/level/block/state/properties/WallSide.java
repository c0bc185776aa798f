// Stand-in for Minecraft's WallSide (host not available here): how a wall reaches towards one side.
package net.minecraft.world.level.block.state.properties;

public enum WallSide {
	NONE, LOW, TALL
}
