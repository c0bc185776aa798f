// Stand-in for Minecraft's PathType (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.pathfinder;

public enum PathType {
	BLOCKED, OPEN, WALKABLE, WATER, WATER_BORDER, LAVA, DANGER_FIRE, DAMAGE_FIRE, DANGER_OTHER, DAMAGE_OTHER
}
