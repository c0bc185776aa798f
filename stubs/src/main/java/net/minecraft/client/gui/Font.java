// Stand-in for Minecraft's Font (host not available here): a fixed-width face of 6 pixels a character and 9 a line; drawing records a quad.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	private static final RenderType TEXT = RenderType.text(ResourceLocation.withDefaultNamespace("font/default"));
	public final int lineHeight = 9;

	public enum DisplayMode {
		NORMAL
	}

	public int width(String text) {
		return text.length() * 6;
	}

	public int width(Component text) {
		return width(text.getString());
	}

	public int width(FormattedCharSequence text) {
		return width(text.text());
	}

	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		for (String paragraph : text.getString().split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ")) {
				String joined = line.length() == 0 ? word : line + " " + word;
				if (width(joined) <= maxWidth) {
					line.setLength(0);
					line.append(joined);
					continue;
				}
				if (line.length() > 0)
					lines.add(new FormattedCharSequence(line.toString()));
				line.setLength(0);
				while (width(word) > maxWidth && maxWidth >= 6) {
					lines.add(new FormattedCharSequence(word.substring(0, maxWidth / 6)));
					word = word.substring(maxWidth / 6);
				}
				line.append(word);
			}
			lines.add(new FormattedCharSequence(line.toString()));
		}
		return lines;
	}

	public int drawInBatch(FormattedCharSequence text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource bufferSource, DisplayMode mode,
			int backgroundColor, int packedLight) {
		// dropShadow, mode and backgroundColor are ignored here, where Minecraft's Font draws a
		// shadow copy and a background when asked.
		float right = x + width(text);
		float bottom = y + lineHeight - 1;
		float[][] corners = { { x, y }, { x, bottom }, { right, bottom }, { right, y } };
		for (float[] corner : corners)
			bufferSource.getBuffer(TEXT).addVertex(pose, corner[0], corner[1], 0.0F).setColor(color).setUv(0, 0).setLight(packedLight);
		return (int) right;
	}
}
