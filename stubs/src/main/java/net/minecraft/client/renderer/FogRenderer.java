// Stand-in for Minecraft's FogRenderer (host not available here): the fog colour and range as plain state, target of the mod's fog mixin.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

public class FogRenderer {
	private static float fogRed = 0.75F, fogGreen = 0.85F, fogBlue = 1.0F;

	public enum FogMode {
		FOG_SKY, FOG_TERRAIN
	}

	/**
	 * A fixed colour; Minecraft derives it from biome, sky and time.
	 */
	public static void setupColor(Camera camera, float partialTicks, ClientLevel level, int renderDistance, float skyDarken) {
		RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 1.0F);
	}

	public static void setupFog(Camera camera, FogMode fogMode, float farPlaneDistance, boolean thickFog, float partialTicks) {
		RenderSystem.setShaderFogStart(fogMode == FogMode.FOG_SKY ? 0.0F : farPlaneDistance * 0.75F);
		RenderSystem.setShaderFogEnd(farPlaneDistance);
	}
}
