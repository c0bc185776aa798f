// Stand-in for Minecraft's FormattedCharSequence (host not available here): one laid-out line of plain text.
package net.minecraft.util;

public record FormattedCharSequence(String text) {
}
