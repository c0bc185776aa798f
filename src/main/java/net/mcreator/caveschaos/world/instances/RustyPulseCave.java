/*
 * Shapes a cave biome whose floor and ceiling both follow one shared landscape wave, so the ground
 * and the roof rise and fall together. The ceiling also lifts as smoothProgress rises. Boundary,
 * solid underground and floor surface blocks are all FERROLITE.
 */
package net.mcreator.caveschaos.world.instances;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class RustyPulseCave extends CustomCave {

    /**
     * Weights 0.7 and 0.3 keep the result within -1..1.
     */
    private double getLandscapeNoise(int x, int z) {
        double wave1 = Math.sin(x * 0.015) * Math.cos(z * 0.015);
        double wave2 = Math.cos(x * 0.03) * Math.sin(z * 0.03);
        return (wave1 * 0.7) + (wave2 * 0.3);
    }

    @Override
    public int getFloorY(int x, int z) {
        // Places the floor between -38 and -32.
        return -35 + (int) (getLandscapeNoise(x, z) * 3.0);
    }

    @Override
    public int getCeilingY(int x, int z, double smoothProgress) {
        // Progress 0 gives 15 and progress 1 gives 27; the landscape term then adds up to ±4, each
        // part truncated on its own.
        int ceilingY = (int) (15.0 + 12.0 * Math.sin((smoothProgress * Math.PI) / 2.0));
        ceilingY += (int) (getLandscapeNoise(x, z) * 4.0);
        return ceilingY;
    }

    @Override
    public int getCaveRadiusH(boolean isBiomeCheck) {
        return 250;
    }

    @Override
    public int getMinY(boolean isBiomeCheck) {
        return isBiomeCheck ? -55 : -45;
    }

    @Override
    public int getMaxY(boolean isBiomeCheck) {
        return isBiomeCheck ? 35 : 30;
    }

    @Override
    public BlockState getBoundaryBlock(int x, int y, int z) {
        return CaveschaosModBlocks.FERROLITE.get().defaultBlockState();
    }

    @Override
    public BlockState getSolidUndergroundBlock(int x, int y, int z) {
        return CaveschaosModBlocks.FERROLITE.get().defaultBlockState();
    }

    @Override
    public BlockState getFloorSurfaceBlock(int x, int y, int z, int floorY) {
        return CaveschaosModBlocks.FERROLITE.get().defaultBlockState();
    }

    @Override
    public ResourceLocation getBiomeId() {
        return ResourceLocation.fromNamespaceAndPath("caveschaos", "rusty_pulse");
    }
}
