// Stand-in for Minecraft's NoteBlockInstrument (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, HAT
}
