// Stand-in for Minecraft's Fluid (host not available here): a registered fluid; flow is not simulated.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
