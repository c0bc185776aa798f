/*
 * Base shape and material rules for one underground cave. isInside decides membership from a wavy
 * horizontal radius and a vertical band, with a looser test for biome checks. getBlockStateAt uses
 * the same radius and smoothed ceiling math to choose ceiling, wall, air, floor or filler blocks.
 * Subclasses supply floor height, ceiling height, radius and biome id, and may override the block
 * hooks, which by default resolve to stone, or air inside the cavern.
 */
package net.mcreator.caveschaos.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class CustomCave {
	public abstract int getFloorY(int x, int z);

	/**
	 * smoothProgress runs from 0 at the outline to 1 near the center.
	 */
	public abstract int getCeilingY(int x, int z, double smoothProgress);

	/**
	 * Horizontal radius used for the organic distance; the flag lets biome lookups use a different
	 * radius than block placement.
	 */
	public abstract int getCaveRadiusH(boolean isBiomeCheck);

	public abstract ResourceLocation getBiomeId();

	public BlockState getSolidUndergroundBlock(int x, int y, int z) {
		return Blocks.STONE.defaultBlockState();
	}

	public BlockState getBoundaryBlock(int x, int y, int z) {
		return getSolidUndergroundBlock(x, y, z);
	}

	public BlockState getFloorSurfaceBlock(int x, int y, int z, int floorY) {
		return getSolidUndergroundBlock(x, y, z);
	}

	public BlockState getCeilingBlock(int x, int y, int z) {
		return getBoundaryBlock(x, y, z);
	}

	public BlockState getWallBlock(int x, int y, int z) {
		return getBoundaryBlock(x, y, z);
	}

	public BlockState getCavernInteriorBlock(int x, int y, int z, int floorY, int ceilingY) {
		return Blocks.AIR.defaultBlockState();
	}

	/**
	 * Biome checks cover a taller band, -64 to 25, than block placement, -58 to 20.
	 */
	public int getMinY(boolean isBiomeCheck) {
		return isBiomeCheck ? -64 : -58;
	}

	public int getMaxY(boolean isBiomeCheck) {
		return isBiomeCheck ? 25 : 20;
	}

	// Normalized horizontal distance, distorted by a wave pattern so the outline is not a perfect circle
	protected double getOrganicRadius(int x, int z, double distH, int radiusH) {
		double wave1 = Math.sin(x * 0.02) * Math.cos(z * 0.02);
		double wave2 = Math.cos(x * 0.04) * Math.sin(z * 0.04);
		// Below 1.0 means inside. At distH = 0 only the wave term remains, about -0.22 to 0.22; at
		// distH = radiusH it is 1 plus that term, so the outline shifts in or out by up to about
		// 22 percent of the radius.
		return (distH / radiusH) + ((wave1 * 0.65 + wave2 * 0.35) * 0.22);
	}

	public boolean isInside(int x, int y, int z, int centerX, int centerY, int centerZ, boolean isBiomeCheck) {
		// Placement checks reach 4 blocks above getMaxY(false), matching the ceiling plus 4
		// allowed at the end.
		int maxCheckY = isBiomeCheck ? getMaxY(true) : (getMaxY(false) + 4);
		if (y < getMinY(isBiomeCheck) || y > maxCheckY)
			return false;
		double dx = x - centerX;
		double dz = z - centerZ;
		double distH = Math.sqrt((dx * dx) + (dz * dz));
		double organicR = getOrganicRadius(x, z, distH, getCaveRadiusH(isBiomeCheck));
		if (organicR > 1.0)
			return false;
		// Biome checks stop at the radius and Y band, with no floor or ceiling test.
		if (isBiomeCheck)
			return true;
		// Smoothstep so the ceiling rises gently from the edge towards the center
		double ceilingProgress = 1.0 - Mth.clamp(organicR, 0.0, 1.0);
		// For example, organicR 0.75 gives progress 0.25, and 0.25² × (3 − 0.5) = 0.156; organicR
		// 0.5 gives exactly 0.5.
		double smoothProgress = ceilingProgress * ceilingProgress * (3.0 - 2.0 * ceilingProgress);
		int floorY = getFloorY(x, z);
		int ceilingY = getCeilingY(x, z, smoothProgress);
		int absoluteMaxY = getMaxY(false);
		// Capping first and then enforcing 4 blocks above the floor means a floor of 18 pushes the
		// ceiling to 22, past the cap of 20.
		if (ceilingY > absoluteMaxY)
			ceilingY = absoluteMaxY;
		if (ceilingY < floorY + 4)
			ceilingY = floorY + 4;
		// Counts four blocks above the ceiling too, so the shell over the cavern belongs to the
		// cave.
		return y >= getMinY(false) && y <= (ceilingY + 4);
	}

	public BlockState getBlockStateAt(int x, int y, int z, int centerX, int centerZ) {
		// Repeats isInside's radius and ceiling math without any Y band, so callers should first
		// confirm the position with isInside, as CaveRegistry does.
		double dx = x - centerX;
		double dz = z - centerZ;
		double distH = Math.sqrt((dx * dx) + (dz * dz));
		double organicR = getOrganicRadius(x, z, distH, getCaveRadiusH(false));
		double ceilingProgress = 1.0 - Mth.clamp(organicR, 0.0, 1.0);
		double smoothProgress = ceilingProgress * ceilingProgress * (3.0 - 2.0 * ceilingProgress);
		int floorY = getFloorY(x, z);
		int ceilingY = getCeilingY(x, z, smoothProgress);
		int absoluteMaxY = getMaxY(false);
		if (ceilingY > absoluteMaxY)
			ceilingY = absoluteMaxY;
		if (ceilingY < floorY + 4)
			ceilingY = floorY + 4;
		// Checks run in priority order: anything at or above the ceiling is ceiling block, even at
		// the edge.
		if (y >= ceilingY)
			return getCeilingBlock(x, y, z);
		// The outer band from organicR 0.98 up is wall at every height below the ceiling,
		// including under the floor.
		if (organicR >= 0.98)
			return getWallBlock(x, y, z);
		if (y > floorY)
			return getCavernInteriorBlock(x, y, z, floorY, ceilingY);
		if (y == floorY)
			return getFloorSurfaceBlock(x, y, z, floorY);
		// The bottom row of the placement band gets the boundary block.
		if (y == getMinY(false))
			return getBoundaryBlock(x, y, z);
		return getSolidUndergroundBlock(x, y, z);
	}

	/**
	 * Cycles through states in bands of layerThickness blocks counted up from the floor and
	 * shifted by a sine wave. With thickness 2, no wave and three states, relativeY 0–1 gives
	 * index 0, 2–3 index 1, 4–5 index 2 and 6 wraps to 0; relativeY -1 is layer -1, which floorMod
	 * maps to index 2.
	 */
	protected BlockState getRelativeLayeredBlock(int x, int y, int z, double layerThickness, double waveScale, double waveAmplitude, BlockState... states) {
		if (states == null || states.length == 0)
			return Blocks.STONE.defaultBlockState();
		int floorY = getFloorY(x, z);
		int relativeY = y - floorY;
		double wave = Math.sin(x * waveScale) * Math.cos(z * waveScale) * waveAmplitude;
		double wavyY = relativeY + wave;
		int layerNumber = (int) Math.floor(wavyY / layerThickness);
		int blockIndex = Math.floorMod(layerNumber, states.length);
		return states[blockIndex];
	}
}
