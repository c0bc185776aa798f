// Stand-in for Minecraft's SpawnPlacementTypes (host not available here): the placement kinds this mod names.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	/**
	 * None of these checks a position, unlike Minecraft's.
	 */
	SpawnPlacementType NO_RESTRICTIONS = new SpawnPlacementType() {
	};
	SpawnPlacementType IN_WATER = new SpawnPlacementType() {
	};
	SpawnPlacementType IN_LAVA = new SpawnPlacementType() {
	};
	SpawnPlacementType ON_GROUND = new SpawnPlacementType() {
	};
}
