/*
 * Shapes one cave biome by overriding the CustomCave hooks with sine and cosine fields of the
 * block coordinates. A warped river line near zero marks channels. getFloorY lowers the stepped
 * terrace height there, getFloorSurfaceBlock picks caramel or marshmallow by the same thresholds,
 * and getCavernInteriorBlock fills channel air with caramel. The ceiling rises with
 * smoothProgress. Wall, ceiling and subsurface blocks come from banded noise or from a depth cycle
 * measured down from getFloorY. No fields are kept, so the methods can be called in any order for
 * any column.
 */
package net.mcreator.caveschaos.world.instances;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SweetMeowCave extends CustomCave {

    /**
     * Returns a value in [0, 1]. Under 0.025 marks a river centre and under 0.05 its bank; the
     * floor, surface and interior methods share these thresholds. Coordinates are first shifted by
     * up to 6 blocks, so the channels meander.
     */
    private double getRiverLine(int x, int z) {
        double wX = x + Math.sin(z * 0.05) * 6.0;
        double wZ = z + Math.cos(x * 0.05) * 6.0;
        return Math.abs(Math.sin(wX * 0.012 + Math.cos(wZ * 0.012) * 1.5));
    }

    private int getSteppedTerrainHeight(int x, int z) {
        // 1. Standard terrain warping for the interior geometry
        double wX = x + Math.sin(z * 0.08) * 4.0;
        double wZ = z + Math.cos(x * 0.08) * 4.0;
        // Each product lies in [-1, 1], so terraceNoise lies in [-2, 2].
        double terraceNoise = Math.sin(wX * 0.025) * Math.cos(wZ * 0.025) + Math.cos(wX * 0.01) * Math.sin(wZ * 0.01);

        int baseFloorY = -56;
        int stepHeight = 6;

        // 2. Stepped terraces
        if (terraceNoise > -0.6) baseFloorY += stepHeight;
        if (terraceNoise > -0.2) baseFloorY += stepHeight;
        if (terraceNoise > 0.2) baseFloorY += stepHeight;
        if (terraceNoise > 0.6) baseFloorY += stepHeight;

        // 3. Subtle smooth organic dips for variety
        double scoopNoise1 = Math.sin(wX * 0.035) * Math.cos(wZ * 0.035);
        double scoopNoise2 = Math.cos(wX * 0.018) * Math.sin(wZ * 0.018);
        // The weights sum to 1, so the blend stays in [-1, 1]. Scaled by 5 and truncated toward
        // zero, it shifts the floor by at most 5 blocks either way.
        int floatyDips = (int) ((scoopNoise1 * 0.6 + scoopNoise2 * 0.4) * 5.0);

        return baseFloorY + floatyDips;
    }

    @Override
    public int getFloorY(int x, int z) {
        int terrainH = getSteppedTerrainHeight(x, z);
        double riverLine = getRiverLine(x, z);

        // A centre is lowered by 1 plus up to 2 more. At riverLine 0 the drop is 3, at 0.0125 it
        // is 1 + (int) 1.0 = 2, and near 0.025 it is 1. Banks drop by 1.
        if (riverLine < 0.025) {
            return terrainH - (1 + (int) ((1.0 - (riverLine / 0.025)) * 2.0));
        } else if (riverLine < 0.05) {
            return terrainH - 1;
        }

        return terrainH;
    }

    @Override
    public int getCeilingY(int x, int z, double smoothProgress) {
        double warpX = Math.sin(z * 0.07 + x * 0.02) * 14.0 + Math.cos(z * 0.15) * 4.0;
        double warpZ = Math.cos(x * 0.07 + z * 0.02) * 14.0 + Math.sin(x * 0.15) * 4.0;
        double cX = x + warpX;
        double cZ = z + warpZ;

        double ripple1 = Math.sin(cX * 0.08) * Math.cos(cZ * 0.08) * 3.5;
        double ripple2 = Math.cos(cX * 0.15 + cZ * 0.06) * Math.sin(cZ * 0.13) * 1.5;
        double ripple3 = Math.sin(cX * 0.25) * Math.cos(cZ * 0.25) * 0.6;

        // At smoothProgress 0 the ceiling is flat at -17. At 1 it is 8 plus ripples of up to about
        // 5.6 blocks (3.5 + 1.5 + 0.6). The cast truncates toward zero.
        return (int) (-17.0 + 25.0 * smoothProgress + (ripple1 + ripple2 + ripple3) * smoothProgress);
    }

    @Override
    public int getCaveRadiusH(boolean isBiomeCheck) {
        // The same radius is returned whether or not isBiomeCheck is set.
        return 175;
    }

    @Override
    public BlockState getBoundaryBlock(int x, int y, int z) {
        return CaveschaosModBlocks.WAFFLE_BLOCK.get().defaultBlockState();
    }

    @Override
    public BlockState getCeilingBlock(int x, int y, int z) {
        double chocolateNoise = Math.sin(x * 0.04) * Math.cos(z * 0.04);
        double waffleNoise = Math.cos(x * 0.05 + 1.5) * Math.sin(z * 0.05 + 2.0);
        double scatter = Math.sin(x * 0.2) * Math.cos(z * 0.2) * 0.15;

        // Chocolate is tested first, so it wins where both fields pass. The scatter term of up to
        // 0.15 roughens the patch edges.
        if (chocolateNoise + scatter > 0.38) return CaveschaosModBlocks.CHOCOLATE_MEOWSTONE.get().defaultBlockState();
        if (waffleNoise + scatter > 0.45) return CaveschaosModBlocks.WAFFLE_BLOCK.get().defaultBlockState();
        return CaveschaosModBlocks.MEOWSTONE.get().defaultBlockState();
    }

    @Override
    public BlockState getWallBlock(int x, int y, int z) {
        // Warped geological banding
        double warpX = Math.cos(z * 0.04) * 5.0;
        double warpZ = Math.sin(x * 0.04) * 5.0;
        double baseWave = Math.sin((x + warpX) * 0.02) * Math.cos((z + warpZ) * 0.02) * 7.0;
        double dripWave = Math.sin(x * 0.06) * Math.sin(z * 0.06) * 3.5;

        // The ripple terms move y by up to 10.5 blocks (7 + 3.5), so the band edges at -26 and -44
        // undulate.
        double wavyY = y + baseWave + dripWave;

        if (wavyY > -26.0) return CaveschaosModBlocks.MEOWSTONE.get().defaultBlockState();
        else if (wavyY > -44.0) return CaveschaosModBlocks.CHOCOLATE_MEOWSTONE.get().defaultBlockState();
        else return CaveschaosModBlocks.WAFFLE_BLOCK.get().defaultBlockState();
    }

    @Override
    public BlockState getSolidUndergroundBlock(int x, int y, int z) {
        // Repeating strata counted downward from the floor surface
        int floorY = getFloorY(x, z);
        int depth = floorY - y;
        // floorMod keeps cycle in 0..8 even when y is above the floor and depth is negative. Each
        // 9-block cycle is 2 meowstone, 3 chocolate and 4 waffle.
        int cycle = Math.floorMod(depth, 9);

        if (cycle < 2) {
            return CaveschaosModBlocks.MEOWSTONE.get().defaultBlockState();
        } else if (cycle < 5) {
            return CaveschaosModBlocks.CHOCOLATE_MEOWSTONE.get().defaultBlockState();
        } else {
            return CaveschaosModBlocks.WAFFLE_BLOCK.get().defaultBlockState();
        }
    }

    @Override
    public BlockState getFloorSurfaceBlock(int x, int y, int z, int floorY) {
        // River centres get Caramel, their banks get Marshmallow
        double riverLine = getRiverLine(x, z);
        if (riverLine < 0.025) {
            return CaveschaosModBlocks.CARAMEL.get().defaultBlockState(); 
        } else if (riverLine < 0.05) {
            return CaveschaosModBlocks.MARSHMALLOW_BLOCK.get().defaultBlockState();
        } else {
            // The grassy terrain gets Overgrown Meowstone
            return CaveschaosModBlocks.OVERGROWN_MEOWSTONE.get().defaultBlockState();
        }
    }

    @Override
    public BlockState getCavernInteriorBlock(int x, int y, int z, int floorY, int ceilingY) {
        double riverLine = getRiverLine(x, z);

        if (riverLine < 0.025) {
            // Fill the river channel with caramel up to the highest neighbouring river level
            int terrainH = getSteppedTerrainHeight(x, z);
            // The fill level starts one below the terrace height. It is raised to the highest
            // level among river columns two blocks away in the four directions; neighbours outside
            // the river are ignored.
            int maxCaramelY = terrainH - 1;

            int[] dxs = {-2, 2, 0, 0};
            int[] dzs = {0, 0, -2, 2};

            for (int i = 0; i < 4; i++) {
                double nRiverLine = getRiverLine(x + dxs[i], z + dzs[i]);
                if (nRiverLine < 0.025) {
                    int nTerrainH = getSteppedTerrainHeight(x + dxs[i], z + dzs[i]);
                    if (nTerrainH - 1 > maxCaramelY) {
                        maxCaramelY = nTerrainH - 1;
                    }
                }
            }

            if (y <= maxCaramelY) {
                return CaveschaosModBlocks.CARAMEL.get().defaultBlockState(); 
            }
        }
        // All other interior space is air, including river columns above the caramel level.
        return Blocks.AIR.defaultBlockState();
    }

    @Override
    public ResourceLocation getBiomeId() {
        return ResourceLocation.fromNamespaceAndPath("caveschaos", "sweet_meow");
    }
}
