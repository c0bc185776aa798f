// Stand-in for Minecraft's HolderLookup (host not available here): plain, only what this mod calls.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
