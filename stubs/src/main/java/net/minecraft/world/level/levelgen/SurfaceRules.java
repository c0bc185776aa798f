// Stand-in for Minecraft's SurfaceRules (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
	public interface RuleSource {
	}
}
