// Stand-in for Minecraft's Tag (host not available here): plain, only what this mod calls.
package net.minecraft.nbt;

public interface Tag {
	int TAG_INT = 3;
	int TAG_COMPOUND = 10;
}
