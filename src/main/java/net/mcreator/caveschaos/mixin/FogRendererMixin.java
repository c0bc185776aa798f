/*
 * Runs at the end of vanilla fog colour setup and fog distance setup, and blends both toward
 * underground-zone values by a factor from UndergroundZoneEngine. A factor of 0 or less leaves
 * vanilla's results untouched. For colour, the shadowed static fields are moved toward a packed
 * RGB value and the clear colour is set again. For distance, the fog start and end are pulled
 * toward 85% and 100% of the far plane.
 */
package net.mcreator.caveschaos.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.caveschaos.client.UndergroundZoneEngine;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FogRenderer.class)
public class FogRendererMixin {
	/**
	 * Shadowing these private static fields means the writes below change the fog colour
	 * FogRenderer itself holds.
	 */
	@Shadow
	private static float fogRed;
	@Shadow
	private static float fogGreen;
	@Shadow
	private static float fogBlue;
	@Inject(method = "setupColor", at = @At("TAIL"))
	private static void onSetupColor(Camera camera, float partialTicks, ClientLevel level, int renderDistance, float skyDarken, CallbackInfo ci) {
		float factor = UndergroundZoneEngine.getInterpolatedFactor(partialTicks);
		if (factor <= 0.0F)
			return;
		int fogColor = UndergroundZoneEngine.getCurrentFogColor();
		// This unpacks 0xRRGGBB into values from 0 to 1. For example, 0x336699 gives R 0.2, G 0.4
		// and B 0.6.
		float targetR = (fogColor >> 16 & 255) / 255.0F;
		float targetG = (fogColor >> 8 & 255) / 255.0F;
		float targetB = (fogColor & 255) / 255.0F;
		// This is a linear blend. For example, fogRed 0.8, target 0.2 and factor 0.5 give 0.5, and
		// a factor of 1 replaces the value outright.
		fogRed += (targetR - fogRed) * factor;
		fogGreen += (targetG - fogGreen) * factor;
		fogBlue += (targetB - fogBlue) * factor;
		// The clear colour is set again from the blended values so the background matches the
		// adjusted fog.
		RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 1.0F);
	}
	@Inject(method = "setupFog", at = @At("TAIL"))
	private static void onSetupFog(Camera camera, FogRenderer.FogMode fogMode, float farPlaneDistance, boolean thickFog, float partialTicks, CallbackInfo ci) {
		float factor = UndergroundZoneEngine.getInterpolatedFactor(partialTicks);
		if (factor <= 0.0F)
			return;
		float currentStart = RenderSystem.getShaderFogStart();
		float currentEnd = RenderSystem.getShaderFogEnd();
		// For example, a far plane of 192 gives a target start of 163.2 and an end of 192.
		float targetStart = farPlaneDistance * 0.85F;
		float targetEnd = farPlaneDistance * 1.0F;
		RenderSystem.setShaderFogStart(currentStart + (targetStart - currentStart) * factor);
		RenderSystem.setShaderFogEnd(currentEnd + (targetEnd - currentEnd) * factor);
	}
}
