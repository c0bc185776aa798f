// Stand-in for Minecraft's SpawnPlacementType (host not available here): where a natural spawn may stand.
package net.minecraft.world.entity;

/**
 * No methods here, unlike Minecraft's, which checks spawn positions.
 */
public interface SpawnPlacementType {
}
