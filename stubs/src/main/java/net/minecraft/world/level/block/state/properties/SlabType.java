// Stand-in for Minecraft's SlabType (host not available here): which part of its cell a slab fills.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
