// Stand-in for Minecraft's GuiGraphics (host not available here): records each fill, blit and text in a list, with the pose and tint it was drawn with.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
	public final List<Draw> draws = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	private final int width, height;
	private int tint = -1;

	// kind is "fill", "blit" or "text"; tint is the ARGB last given to setColor.
	public record Draw(String kind, String text, ResourceLocation texture, int x, int y, int width, int height, int color, int tint, Matrix4f pose) {
	}

	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
		this.width = minecraft.getWindow().getGuiScaledWidth();
		this.height = minecraft.getWindow().getGuiScaledHeight();
	}

	private void record(String kind, String text, ResourceLocation texture, int x, int y, int width, int height, int color) {
		draws.add(new Draw(kind, text, texture, x, y, width, height, color, tint, new Matrix4f(pose.last().pose())));
	}

	public PoseStack pose() {
		return pose;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	public void setColor(float red, float green, float blue, float alpha) {
		// The color is only stored and copied into later Draw records, not applied as a shader
		// color as in Minecraft.
		tint = (int) (alpha * 255.0F) << 24 | (int) (red * 255.0F) << 16 | (int) (green * 255.0F) << 8 | (int) (blue * 255.0F);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		record("fill", null, null, minX, minY, maxX - minX, maxY - minY, color);
	}

	public void blit(ResourceLocation texture, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		// UV offsets and texture size are dropped; the record keeps only the target rectangle,
		// with color -1.
		record("blit", null, texture, x, y, width, height, -1);
	}

	public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		blit(texture, x, y, width, height, uOffset, vOffset, width, height, textureWidth, textureHeight);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		// dropShadow is ignored, where Minecraft draws a shadow copy when it is true.
		record("text", text, null, x, y, font.width(text), font.lineHeight, color);
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		drawString(font, text, x - font.width(text) / 2, y, color, true);
	}

	public void drawWordWrap(Font font, Component text, int x, int y, int lineWidth, int color) {
		for (FormattedCharSequence line : font.split(text, lineWidth)) {
			drawString(font, line.text(), x, y, color, false);
			y += font.lineHeight;
		}
	}
}
