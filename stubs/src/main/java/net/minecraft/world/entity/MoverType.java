// Stand-in for Minecraft's MoverType (host not available here): plain, only what this mod calls.
package net.minecraft.world.entity;

public enum MoverType {
	SELF, PLAYER
}
