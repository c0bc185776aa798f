// Stand-in for Minecraft's WorldGenLevel (host not available here): features read and write a level's blocks through it; ServerLevel is one.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
