// Stand-in for Minecraft's DimensionType (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height) {
}
