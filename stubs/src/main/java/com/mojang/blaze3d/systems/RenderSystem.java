// Stand-in for Mojang's RenderSystem (host not available here): no drawing; it only keeps the last state set so a test can read it.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	public static final float[] CLEAR_COLOR = new float[4];
	public static final float[] SHADER_COLOR = { 1, 1, 1, 1 };
	public static boolean blend, depthTest = true, depthMask = true;
	public static ShaderInstance shader;
	private static float fogStart, fogEnd = 1.0F;

	public static void clearColor(float red, float green, float blue, float alpha) {
		set(CLEAR_COLOR, red, green, blue, alpha);
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		set(SHADER_COLOR, red, green, blue, alpha);
	}

	private static void set(float[] target, float red, float green, float blue, float alpha) {
		target[0] = red;
		target[1] = green;
		target[2] = blue;
		target[3] = alpha;
	}

	public static float getShaderFogStart() {
		return fogStart;
	}

	public static float getShaderFogEnd() {
		return fogEnd;
	}

	public static void setShaderFogStart(float start) {
		fogStart = start;
	}

	public static void setShaderFogEnd(float end) {
		fogEnd = end;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	/**
	 * Does nothing in this stub, unlike Minecraft, where defaultBlendFunc sets the GL blend
	 * function.
	 */
	public static void defaultBlendFunc() {
	}

	/**
	 * Ignores its factors in this stub, unlike Minecraft, which applies them to GL.
	 */
	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void depthMask(boolean mask) {
		depthMask = mask;
	}

	public static void setShader(Supplier<ShaderInstance> supplier) {
		shader = supplier.get();
	}
}
