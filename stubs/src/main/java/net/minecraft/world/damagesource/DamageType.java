// Stand-in for Minecraft's DamageType (host not available here): plain, only what this mod calls.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
