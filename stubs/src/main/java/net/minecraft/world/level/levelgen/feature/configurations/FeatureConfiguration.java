// Stand-in for Minecraft's FeatureConfiguration (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
