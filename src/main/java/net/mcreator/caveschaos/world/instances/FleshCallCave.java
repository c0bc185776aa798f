/*
 * Shapes a flesh-themed cave biome from summed sine waves, with no per-region state. Floor,
 * ceiling and the horizontal radius are warped so the tunnel looks lumpy and sagging. Three
 * coordinate hashes, each with its own multipliers, scatter eye and maw blocks on ceiling, walls,
 * floor and interior columns. The interior holds spiralling flesh columns, and all other interior
 * space is air.
 */
package net.mcreator.caveschaos.world.instances;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FleshCallCave extends CustomCave {

    /**
     * The hash maps to 0..999 thousandths; a hit needs more than 1 - eyeChance, so 0.018 selects
     * values 983..999, 17 in 1000.
     */
    private BlockState getFleshOrEye(int x, int y, int z, double eyeChance) {
        long seed = (long) x * 73856093L ^ (long) y * 19349663L ^ (long) z * 83492791L;
        seed = seed * seed * 31415926535L + seed * 2718281828L;
        double randomVal = (Math.abs(seed) % 1000L) / 1000.0;

        if (randomVal > (1.0 - eyeChance)) {
            return CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get().defaultBlockState();
        }
        return CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState();
    }

    /**
     * Its own multipliers keep floor rolls independent of the ceiling hash. mawChance 0.001
     * selects only value 0, and with eyeChance 0.015 the values 1..15 become watching flesh.
     */
    private BlockState getFloorBlock(int x, int y, int z, double mawChance, double eyeChance) {
        long seed = (long) x * 91238471L ^ (long) y * 45912389L ^ (long) z * 38129371L;
        seed = seed * seed * 1618033988L + seed * 1414213562L;
        double randomVal = (Math.abs(seed) % 1000L) / 1000.0;

        if (randomVal < mawChance) {
            return CaveschaosModBlocks.HUNGRY_MAW.get().defaultBlockState();
        }
        if (randomVal < mawChance + eyeChance) {
            return CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get().defaultBlockState();
        }
        return CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState();
    }

    /**
     * Checks bands from the bottom up: with 0.006 and 0.012, values 0..5 give a lurking eye, 6..17
     * give watching flesh, and the rest give plain flesh.
     */
    private BlockState getWallOrEyeBlock(int x, int y, int z, double lurkingEyeChance, double eyeChance) {
        long seed = (long) x * 51318471L ^ (long) y * 85912389L ^ (long) z * 18129371L;
        seed = seed * seed * 2718281828L + seed * 3141592653L;
        double randomVal = (Math.abs(seed) % 1000L) / 1000.0;

        if (randomVal < lurkingEyeChance) {
            return CaveschaosModBlocks.LURKING_EYE.get().defaultBlockState();
        }
        if (randomVal < lurkingEyeChance + eyeChance) {
            return CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get().defaultBlockState();
        }
        return CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState();
    }

    /**
     * Unlike a plain distance, the three waves shift the edge by up to ±52 blocks, so the tunnel
     * wall bulges and folds.
     */
    @Override
    protected double getOrganicRadius(int x, int z, double distH, int radiusH) {
        double tunnelWarp = Math.sin(x * 0.015) * Math.cos(z * 0.015) * 35.0;
        double microWarp = Math.sin(x * 0.05) * Math.sin(z * 0.05) * 12.0;
        double fleshFolds = Math.sin(x * 0.12) * Math.cos(z * 0.12) * 5.0;

        return (distH + tunnelWarp + microWarp + fleshFolds) / radiusH;
    }

    @Override
    public int getFloorY(int x, int z) {
        double baseWaves = Math.sin(x * 0.02) * Math.cos(z * 0.02) * 7.0;
        double smallBumps = Math.sin(x * 0.09) * Math.sin(z * 0.09) * 2.5;
        // Adds up to ±9.5 blocks of waves to a base of -52 before truncation.
        return -52 + (int) (baseWaves + smallBumps);
    }

    @Override
    public int getCeilingY(int x, int z, double smoothProgress) {
        double baseCeil = Math.sin(x * 0.015) * Math.cos(z * 0.015) * 9.0;
        double saggingFlesh = Math.cos(x * 0.05) * Math.sin(z * 0.05) * 4.0;
        // Multiplying the noise by smoothProgress makes the ceiling flat at -6 when progress is 0;
        // at 1 it reaches 28, sagging by up to ±13.
        return (int) (-6.0 + 34.0 * smoothProgress + (baseCeil + saggingFlesh) * smoothProgress);
    }

    @Override
    public int getCaveRadiusH(boolean isBiomeCheck) {
        return 220;
    }

    @Override
    public BlockState getBoundaryBlock(int x, int y, int z) {
        return CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState();
    }

    @Override
    public BlockState getCeilingBlock(int x, int y, int z) {
        return getFleshOrEye(x, y, z, 0.018);
    }

    @Override
    public BlockState getWallBlock(int x, int y, int z) {
        return getWallOrEyeBlock(x, y, z, 0.006, 0.012);
    }

    @Override
    public BlockState getSolidUndergroundBlock(int x, int y, int z) {
        return CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState();
    }

    @Override
    public BlockState getFloorSurfaceBlock(int x, int y, int z, int floorY) {
        return getFloorBlock(x, y, z, 0.001, 0.015);
    }

    @Override
    public BlockState getCavernInteriorBlock(int x, int y, int z, int floorY, int ceilingY) {
        // The offset circles with radius 3.5 as y changes, so the columns twist like spirals going
        // up.
        double twistX = Math.sin(y * 0.12) * 3.5;
        double twistZ = Math.cos(y * 0.12) * 3.5;

        double warpX = (x + twistX) * 0.04;
        double warpZ = (z + twistZ) * 0.04;

        double organicNoise = Math.sin(warpX) * Math.cos(warpZ) * Math.sin(y * 0.07);
        double secondaryNoise = (Math.cos(warpX * 1.8) * Math.sin(warpZ * 1.8) * Math.cos(y * 0.15)) * 0.4;

        double fleshTexture = Math.sin(x * 0.25) * Math.cos(y * 0.25) * Math.sin(z * 0.25) * 0.15;

        double finalStructure = organicNoise + secondaryNoise + fleshTexture;

        // The second test adds up to 0.15 towards floor and ceiling. Any value past this 0.28 gate
        // becomes solid there, but mid-height needs more than 0.32: 0.30 turns solid only where
        // heightFactor exceeds about 0.37.
        if (finalStructure > 0.28) {
            double midY = (floorY + ceilingY) / 2.0;
            double halfHeight = (ceilingY - floorY) / 2.0;
            // Clamping to 1 avoids division by zero when floor and ceiling coincide.
            if (halfHeight < 1.0) halfHeight = 1.0;
            double heightFactor = Math.abs(y - midY) / halfHeight;

            double organicTaper = heightFactor * heightFactor;

            if (finalStructure + (organicTaper * 0.15) > 0.32) {
                return getWallOrEyeBlock(x, y, z, 0.005, 0.02);
            }
        }

        return Blocks.AIR.defaultBlockState();
    }


    @Override
    public ResourceLocation getBiomeId() {
        return ResourceLocation.fromNamespaceAndPath("caveschaos", "flesh_call");
    }
}
