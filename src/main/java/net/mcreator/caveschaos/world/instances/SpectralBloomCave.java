/*
 * Shapes a terraced cave biome crossed by thin rivers and albitite veins, all derived from x and z
 * alone, so every result is a pure function of position. getRiverZone sorts columns into open
 * ground, water centre or bank. getFloorY and the block methods reuse the same domain warp and
 * river mask, so terraces, riverbeds, banks and water line up. Cavern interior is air except where
 * water fills river channels up to the neighbouring river floor.
 */
package net.mcreator.caveschaos.world.instances;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SpectralBloomCave extends CustomCave {

    private int getRiverZone(int x, int z) {
        // The floor height and the vein test use this same warp, so rivers line up with the
        // flattened riverbeds below them.
        double wX = x + Math.sin(z * 0.08) * 6.5 + Math.cos(z * 0.03) * 3.0;
        double wZ = z + Math.cos(x * 0.08) * 6.5 + Math.sin(x * 0.03) * 3.0;

        double riverMask = Math.sin(wX * 0.03) * Math.cos(wZ * 0.03) + Math.cos(wX * 0.05) * Math.sin(wZ * 0.05);

        if (riverMask > 0.1) {
            // taper rises from 0 at mask 0.1 to 1 at mask 0.3, so rivers narrow to nothing at the
            // edge of their zone.
            double taper = Mth.clamp((riverMask - 0.1) / 0.2, 0.0, 1.0);
            // riverNoise is near zero only close to the sine's zero crossings, which traces thin
            // winding lines; with taper 0.5, water needs < 0.0175 and bank < 0.0375.
            double riverNoise = Math.abs(Math.sin(wX * 0.012 + Math.sin(wZ * 0.015) * 1.5));

            if (riverNoise < 0.035 * taper) return 1; // Center Water
            if (riverNoise < 0.075 * taper) return 2; // River Banks (Albitite)
        }

        return 0;
    }

    private boolean isAlbititeVein(int x, int z) {
        double wX = x + Math.sin(z * 0.08) * 6.5 + Math.cos(z * 0.03) * 3.0;
        double wZ = z + Math.cos(x * 0.08) * 6.5 + Math.sin(x * 0.03) * 3.0;

        double macroMask = Math.sin(wX * 0.02) * Math.cos(wZ * 0.02) + Math.cos(wX * 0.04) * Math.sin(wX * 0.04);

        if (macroMask > 0.45) {
            // Veins are a band of the sine, not its peak, so they form strips; breakNoise cuts the
            // strips into segments.
            double veinLine = Math.sin(wX * 0.06 + Math.sin(wZ * 0.06) * 1.8);
            double breakNoise = Math.cos(wX * 0.13) * Math.sin(wZ * 0.13);

            return veinLine > 0.22 && veinLine < 0.45 && breakNoise > -0.1;
        }
        return false;
    }

    @Override
    public int getFloorY(int x, int z) {
        double wX = x + Math.sin(z * 0.08) * 6.5 + Math.cos(z * 0.03) * 3.0;
        double wZ = z + Math.cos(x * 0.08) * 6.5 + Math.sin(x * 0.03) * 3.0;

        double terraceNoise1 = Math.sin(wX * 0.025) * Math.cos(wZ * 0.025);
        double terraceNoise2 = Math.cos(wX * 0.06) * Math.sin(wZ * 0.06);
        double floorNoise = terraceNoise1 * 0.65 + terraceNoise2 * 0.35;

        int baseFloorY;
        // Four fixed terraces 8 blocks apart, at -32, -40, -48 and -56.
        if (floorNoise > 0.4) {
            baseFloorY = -32; // Plateau 1
        } else if (floorNoise > 0.0) {
            baseFloorY = -40; // Plateau 2
        } else if (floorNoise > -0.4) {
            baseFloorY = -48; // Plateau 3
        } else {
            baseFloorY = -56; // Basement Base
        }

        double microNoise1 = Math.sin(wX * 0.12) * Math.cos(wZ * 0.12);
        double microNoise2 = Math.cos(wX * 0.07) * Math.sin(wZ * 0.07);
        double hillHeight = (microNoise1 * 0.6 + microNoise2 * 0.4) * 3.2;

        double riverMask = Math.sin(wX * 0.03) * Math.cos(wZ * 0.03) + Math.cos(wX * 0.05) * Math.sin(wZ * 0.05);
        double riverFactor = 1.0;

        if (riverMask > 0.1) {
            double taper = Mth.clamp((riverMask - 0.1) / 0.2, 0.0, 1.0);
            double riverNoise = Math.abs(Math.sin(wX * 0.012 + Math.sin(wZ * 0.015) * 1.5));

            // This band (0.08) is wider than the bank band (0.075), so hills are already flattened
            // under banks; taper 0 makes the test fail, which avoids dividing by zero.
            if (riverNoise < 0.08 * taper) {
                // Scales the hills towards zero near the river line: riverNoise 0.04 with taper 1
                // halves them, leaving the water centre at terrace height.
                riverFactor = Mth.clamp(riverNoise / (0.08 * taper), 0.0, 1.0);
            }
        }

        return baseFloorY + (int) (hillHeight * riverFactor);
    }

    @Override
    public int getCeilingY(int x, int z, double smoothProgress) {
        double wX = x + Math.sin(z * 0.07) * 5.0 + Math.cos(z * 0.04) * 2.5;
        double wZ = z + Math.cos(x * 0.07) * 5.0 + Math.sin(x * 0.04) * 2.5;

        double ceilNoise1 = Math.sin(wX * 0.045) * Math.cos(wZ * 0.045);
        double ceilNoise2 = Math.cos(wX * 0.08) * Math.sin(wZ * 0.08);
        double ceilingNoise = ceilNoise1 * 0.6 + ceilNoise2 * 0.4;

        // Progress 0 gives -14 and progress 1 gives 2, before ±5 of broad noise and ±3.8 of small
        // hills.
        int baseCeilingY = (int) (-14.0 + 16.0 * Math.sin((smoothProgress * Math.PI) / 2.0)) +
                ((int) (ceilingNoise * 5.0));

        double microCeil1 = Math.sin(wX * 0.13) * Math.cos(wZ * 0.13);
        double microCeil2 = Math.cos(wX * 0.08) * Math.sin(wZ * 0.08);
        double ceilingHills = (microCeil1 * 0.65 + microCeil2 * 0.35) * 3.8;

        return baseCeilingY + (int) ceilingHills;
    }

    @Override
    public int getCaveRadiusH(boolean isBiomeCheck) {
        return 250;
    }

    @Override
    public int getMinY(boolean isBiomeCheck) {
        return isBiomeCheck ? -64 : -60;
    }

    @Override
    public int getMaxY(boolean isBiomeCheck) {
        // Both limits stay below zero, so this cave stays entirely underground.
        return isBiomeCheck ? -2 : -5;
    }

    @Override
    public BlockState getBoundaryBlock(int x, int y, int z) {
        return CaveschaosModBlocks.SPECTRALITE.get().defaultBlockState();
    }

    @Override
    public BlockState getSolidUndergroundBlock(int x, int y, int z) {
        int floorY = getFloorY(x, z);
        int riverZone = getRiverZone(x, z);

        // Bank columns turn albitite from 8 blocks below the floor upwards, giving banks a solid
        // rim under the river.
        if (y >= floorY - 8 && riverZone == 2) {
            return CaveschaosModBlocks.ALBITITE.get().defaultBlockState();
        }

        // Vein checks ignore y, so a vein runs as a full vertical sheet through the solid rock.
        if (isAlbititeVein(x, z)) {
            return CaveschaosModBlocks.ALBITITE.get().defaultBlockState();
        }

        return CaveschaosModBlocks.SPECTRALITE.get().defaultBlockState();
    }

    @Override
    public BlockState getFloorSurfaceBlock(int x, int y, int z, int floorY) {
        int riverZone = getRiverZone(x, z);

        if (riverZone == 1) {
            return Blocks.WATER.defaultBlockState();
        }

        if (riverZone == 2 || isAlbititeVein(x, z)) {
            return CaveschaosModBlocks.ALBITITE.get().defaultBlockState();
        }

        return CaveschaosModBlocks.OVERGROWN_SPECTRALITE.get().defaultBlockState();
    }

    @Override
    public BlockState getCavernInteriorBlock(int x, int y, int z, int floorY, int ceilingY) {
        int riverZone = getRiverZone(x, z);

        if (riverZone == 1) {
            int maxRiverFloorY = floorY;

            int[] dxs = {-1, 1, 0, 0};
            int[] dzs = {0, 0, -1, 1};

            for (int i = 0; i < 4; i++) {
                int neighborFloorY = getFloorY(x + dxs[i], z + dzs[i]);
                // Only neighbours that are also water count, so the level matches the highest
                // adjacent riverbed: own floor -48 with a water neighbour at -46 fills here up to
                // -46.
                if (getRiverZone(x + dxs[i], z + dzs[i]) == 1 && neighborFloorY > maxRiverFloorY) {
                    maxRiverFloorY = neighborFloorY;
                }
            }

            if (y <= maxRiverFloorY) {
                return Blocks.WATER.defaultBlockState();
            }
        }

        return Blocks.AIR.defaultBlockState();
    }

    @Override
    public ResourceLocation getBiomeId() {
        return ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_bloom");
    }
}
