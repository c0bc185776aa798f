/*
 * Puts a single star block in the air of the first cave gap found in the origin's column. place
 * scans down from y 20 and records where the gap starts and where solid ground ends it. If the gap
 * is tall enough, it picks a random height inside the gap, at least two blocks above the floor and
 * at least three below the top air block.
 */
package net.mcreator.caveschaos.world.features;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class StarFeature extends Feature<NoneFeatureConfiguration> {
    public StarFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource rand = context.random();

        int x = origin.getX();
        int z = origin.getZ();

        int floorY = Integer.MIN_VALUE;
        int ceilingY = Integer.MIN_VALUE;
        boolean insideCave = false;
        // The scan ignores the origin's y and always starts at y 20. The loop stops before y -55,
        // so the lowest block read is y -54.
        BlockPos.MutableBlockPos scanPos = new BlockPos.MutableBlockPos(x, 20, z);

        // Scan downwards for the first air gap and the floor beneath it
        while(scanPos.getY() > -55){
            boolean isAir = level.getBlockState(scanPos).isAir();

            if (!insideCave && isAir){
                // ceilingY holds the highest air block of the gap, not the solid block above it.
                ceilingY = scanPos.getY();
                insideCave = true;
            }

            if (insideCave && !isAir){
                floorY = scanPos.getY();
                break;
            }
            scanPos.move(0, -1, 0);
        }

        // Finding no air, or finding air that runs past the bottom of the scan, leaves no gap to
        // use.
        if (ceilingY == Integer.MIN_VALUE || floorY == Integer.MIN_VALUE) return false;

        int caveHeight = ceilingY - floorY;
        if (caveHeight < 6) return false;

        // nextInt(caveHeight - 4) needs a caveHeight of at least 5, and the check above asks for
        // 6. Example: floor 10 and top air 18 give a height of 8, nextInt(4) yields 0 to 3, and
        // the star lands at y 12 to 15.
        int spawnY = floorY + 2 + rand.nextInt(caveHeight - 4);
        BlockPos starPos = new BlockPos(x, spawnY, z);

        if (level.getBlockState(starPos).isAir()) {
            level.setBlock(starPos, CaveschaosModBlocks.STAR.get().defaultBlockState(), Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }
}
