// Stand-in for Minecraft's LongTag (host not available here): one long value.
package net.minecraft.nbt;

public record LongTag(long getAsLong) implements Tag {
	public static LongTag valueOf(long value) {
		return new LongTag(value);
	}
}
