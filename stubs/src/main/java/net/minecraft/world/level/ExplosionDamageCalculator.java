// Stand-in for Minecraft's ExplosionDamageCalculator (host not available here): plain, only what this mod calls.
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
