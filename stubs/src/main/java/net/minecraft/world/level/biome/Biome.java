// Stand-in for Minecraft's Biome (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.biome;

public class Biome {
}
