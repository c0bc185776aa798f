// Stand-in for Minecraft's RenderShape (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block;

public enum RenderShape {
	INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
