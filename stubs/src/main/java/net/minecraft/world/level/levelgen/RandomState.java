// Stand-in for Minecraft's RandomState (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public class RandomState {
	private final Climate.Sampler sampler = new Climate.Sampler();

	public Climate.Sampler sampler() {
		return sampler;
	}
}
