// Stand-in for Minecraft's Climate (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.biome;

public class Climate {
	public static class Sampler {
	}
}
