// Stand-in for Minecraft's FlowingFluid (host not available here): a fluid with source and flowing forms; flow is not simulated.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
}
