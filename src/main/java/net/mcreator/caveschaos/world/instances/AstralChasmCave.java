/*
 * Shapes one cave biome as a long rift carved around a fixed random centre in each square world
 * region. Floor and ceiling heights come from sine waves, with the ceiling rising as
 * smoothProgress grows. Every solid surface uses one coordinate hash that scatters rare
 * STELLAR_COSMOLITE through COSMOLITE. Inside the open space, warped sine fields raise tapered
 * pillars and thin bands of purple or blue nebula cloud, and everything else is air.
 */
package net.mcreator.caveschaos.world.instances;

import java.util.Random;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.world.CaveRegistry;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AstralChasmCave extends CustomCave {


    /**
     * Gives each coordinate a fixed pseudo-random value in 0..999 from mixed, overflowing long
     * products. Only 996..999 exceed 0.995, so about 4 blocks in 1000 turn stellar; 995 gives
     * exactly 0.995 and stays plain.
     */
    private BlockState getAstralBlock(int x, int y, int z) {
        long seed = (long) x * 3129871L ^ (long) y * 132897987541L ^ (long) z * 897654321L;
        seed = seed * seed * 42317861L + seed * 11L;
        double randomVal = (Math.abs(seed) % 1000L) / 1000.0;

        if (randomVal > 0.995) {
            return CaveschaosModBlocks.STELLAR_COSMOLITE.get().defaultBlockState();
        }
        return CaveschaosModBlocks.COSMOLITE.get().defaultBlockState();
    }

    /**
     * Ignores distH and measures distance to a per-region centre instead, so the rift stays
     * anchored to its region rather than to the caller's origin.
     */
    @Override
    protected double getOrganicRadius(int x, int z, double distH, int radiusH) {
        int regionSize = CaveRegistry.REGION_SIZE;
        // floorDiv keeps negative coordinates in the right region: x = -1 falls in region -1, not
        // region 0.
        int regionX = Math.floorDiv(x, regionSize);
        int regionZ = Math.floorDiv(z, regionSize);

        long hash = regionX * 341873128712L + regionZ * 132897987541L;
        // Seeding from the region hash makes every column in a region get the same centre, with no
        // stored state.
        Random rand = new Random(hash);

        // The centre lies in the middle half of the region, so a rift stays clear of the region's
        // edges.
        int centerX = regionX * regionSize + rand.nextInt(regionSize / 4, regionSize * 3 / 4);
        int centerZ = regionZ * regionSize + rand.nextInt(regionSize / 4, regionSize * 3 / 4);

        double dx = x - centerX;
        double dz = z - centerZ;

        // The axes are weighted unequally, so the rift stretches along x: dx = 100 counts as 40,
        // while dz = 100 counts as about 86.6.
        double riftCapsule = Math.sqrt((dx * dx * 0.16) + (dz * dz * 0.75));

        // Adds up to ±18.5 blocks of wobble so the rift edge looks fractured rather than
        // elliptical.
        double fractureNoise = (Math.sin(x * 0.04) * Math.cos(z * 0.04) * 15.0) +
                (Math.sin(x * 0.15) * Math.cos(z * 0.15) * 3.5);

        return (riftCapsule + fractureNoise) / radiusH;
    }

    @Override
    public int getFloorY(int x, int z) {
        // The wave adds at most ±2 after truncation, so the floor stays within -50..-46.
        return -48 + (int) (Math.sin(x * 0.05) * Math.cos(z * 0.05) * 2.0);
    }

    @Override
    public int getCeilingY(int x, int z, double smoothProgress) {
        // A quarter sine rises fast and then levels off: progress 0 gives -8, 0.5 gives 11, and 1
        // gives 20.
        return (int) (-8.0 + 28.0 * Math.sin((smoothProgress * Math.PI) / 2.0));
    }

    @Override
    public int getCaveRadiusH(boolean isBiomeCheck) {
        return 240;
    }

    @Override
    public int getMinY(boolean isBiomeCheck) {
        // The biome-check range is wider than the carving range on both ends.
        return isBiomeCheck ? -64 : -55;
    }

    @Override
    public int getMaxY(boolean isBiomeCheck) {
        return isBiomeCheck ? 25 : 20;
    }


    @Override
    public BlockState getBoundaryBlock(int x, int y, int z) {
        return getAstralBlock(x, y, z);
    }

    @Override
    public BlockState getCeilingBlock(int x, int y, int z) {
        return getAstralBlock(x, y, z);
    }

    @Override
    public BlockState getWallBlock(int x, int y, int z) {
        return getAstralBlock(x, y, z);
    }

    @Override
    public BlockState getSolidUndergroundBlock(int x, int y, int z) {
        return getAstralBlock(x, y, z);
    }

    @Override
    public BlockState getFloorSurfaceBlock(int x, int y, int z, int floorY) {
        // Repeats the getAstralBlock hash with an integer test; > 995 selects the same values
        // 996..999, so the floor matches the other surfaces at any coordinate.
        long seed = (long) x * 3129871L ^ (long) y * 132897987541L ^ (long) z * 897654321L;
        seed = seed * seed * 42317861L + seed * 11L;
        if ((Math.abs(seed) % 1000L) > 995L) {
            return CaveschaosModBlocks.STELLAR_COSMOLITE.get().defaultBlockState();
        }
        return CaveschaosModBlocks.COSMOLITE.get().defaultBlockState();
    }

    @Override
    public BlockState getCavernInteriorBlock(int x, int y, int z, int floorY, int ceilingY) {
        double warpX = x * 0.045 + Math.sin(z * 0.08) * 1.8;
        double warpZ = z * 0.045 + Math.cos(x * 0.08) * 1.8;

        double noise1 = Math.sin(warpX) * Math.cos(warpZ);
        double noise2 = Math.sin(warpX * 1.6 + 1.5) * Math.cos(warpZ * 1.3 - 2.0);
        double basePillar = noise1 * 0.6 + noise2 * 0.4;

        double sizeMask = Math.cos(warpX * 0.3) * Math.sin(warpZ * 0.25);

        // Only strong pillar noise is tested further, which skips the height maths for most
        // columns.
        if (basePillar > 0.22) {
            double jaggedEdge = Math.sin(x * 0.5) * Math.cos(z * 0.5) * Math.sin(y * 0.5) * 0.11;

            double midY = (floorY + ceilingY) / 2.0;
            double halfHeight = (ceilingY - floorY) / 2.0;
            // Clamping to 1 avoids division by zero where floor and ceiling meet.
            if (halfHeight < 1.0) halfHeight = 1.0;
            double heightFactor = Math.abs(y - midY) / halfHeight;

            double taperCurve = heightFactor * heightFactor;

            // The threshold is 0.64 at mid-height and 0.28 at floor or ceiling, shifted by ±0.16
            // from sizeMask, so pillars flare at both ends; basePillar 0.5 is air at mid-height
            // and solid at the floor.
            double threshold = 0.64 - (taperCurve * 0.36) + (sizeMask * 0.16);

            if (basePillar + jaggedEdge > threshold) {
                return getAstralBlock(x, y, z);
            }
        }

        double midY = (floorY + ceilingY) / 2.0;
        double caveHalfHeight = (ceilingY - floorY) / 2.0;
        // heightWeight is 1 at mid-height and falls to 0 at floor and ceiling, so gas gathers in
        // the middle of the cave.
        double heightWeight = 1.0 - (Math.abs(y - midY) / (caveHalfHeight > 0 ? caveHalfHeight : 1.0));
        if (heightWeight < 0) heightWeight = 0;

        double n1 = Math.sin(x * 0.005 + z * 0.003) * Math.cos(y * 0.015);
        double n2 = Math.cos(z * 0.008 - x * 0.004) * Math.sin(y * 0.02 + 1.5);
        double n3 = Math.sin(x * 0.002) * Math.cos(z * 0.002);

        double gasZoneMask = (n1 * 0.4 + n2 * 0.3 + n3 * 0.3) * heightWeight;

        if (gasZoneMask > 0.18) {
            double detailWarpX = Math.sin(z * 0.18 + y * 0.05) * 3.5;
            double detailWarpY = Math.cos(x * 0.15 + z * 0.12) * 3.0;
            double detailWarpZ = Math.sin(x * 0.18 - y * 0.05) * 3.5;

            double fx = x + detailWarpX;
            double fy = y + detailWarpY;
            double fz = z + detailWarpZ;

            double freq = 0.07;

            double smokeWarpX = fx * freq + Math.sin(fy * 0.08) * 2.5;
            double smokeWarpY = fy * 0.09 + Math.cos(fx * 0.06) * 2.5;
            double smokeWarpZ = fz * freq + Math.sin(smokeWarpY) * 2.5;

            double finalDensity = (Math.sin(smokeWarpX) * Math.cos(smokeWarpZ)) + Math.cos(smokeWarpY);

            // Only a narrow band of the warped density passes, which gives thin smoke-like sheets
            // instead of solid blobs.
            if (finalDensity > 0.35 && finalDensity < 0.65) {
                // Keeps a gap of at least two blocks from floor and ceiling so cloud never touches
                // them.
                if (y > floorY + 2 && y < ceilingY - 2) {
                    double colorMix = Math.sin(fx * 0.03 + fy * 0.01) * Math.cos(fz * 0.03);

                    if (colorMix > 0) {
                        return CaveschaosModBlocks.PURPLE_NEBULA_CLOUD.get().defaultBlockState();
                    } else {
                        return CaveschaosModBlocks.BLUE_NEBULA_CLOUD.get().defaultBlockState();
                    }
                }
            }
        }

        return Blocks.AIR.defaultBlockState();
    }

    @Override
    public ResourceLocation getBiomeId() {
        return ResourceLocation.fromNamespaceAndPath("caveschaos", "astral_chasm");
    }
}
