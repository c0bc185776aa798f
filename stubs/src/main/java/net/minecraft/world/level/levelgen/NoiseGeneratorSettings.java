// Stand-in for Minecraft's NoiseGeneratorSettings (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen;

public record NoiseGeneratorSettings(SurfaceRules.RuleSource surfaceRule) {
}
