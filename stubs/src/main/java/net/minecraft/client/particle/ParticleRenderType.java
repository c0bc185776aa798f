// Stand-in for Minecraft's ParticleRenderType (host not available here): plain, only what this mod calls.
package net.minecraft.client.particle;

public enum ParticleRenderType {
	PARTICLE_SHEET_TRANSLUCENT
}
