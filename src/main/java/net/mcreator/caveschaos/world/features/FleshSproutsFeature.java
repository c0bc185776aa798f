/*
 * Scatters flesh sprouts on flesh blocks around the feature origin by making 16 random placement
 * attempts, and returns true only when at least one sprout was set.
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

public class FleshSproutsFeature extends Feature<NoneFeatureConfiguration> {

    public FleshSproutsFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        int placedCount = 0;

        for (int i = 0; i < 16; i++) {
            // Each axis offset is the difference of two draws, so X and Z range from -5 to 5 and Y
            // from -2 to 2, with values near zero most likely. For example, draws of 4 and 1 give
            // +3.
            BlockPos targetPos = pos.offset(
                    rand.nextInt(6) - rand.nextInt(6),
                    rand.nextInt(3) - rand.nextInt(3),
                    rand.nextInt(6) - rand.nextInt(6)
            );

            // Attempts can land on the same spot. A spot filled by an earlier sprout is no longer
            // empty, so it is not counted twice.
            if (world.isEmptyBlock(targetPos) && world.getBlockState(targetPos.below()).is(CaveschaosModBlocks.FLESH_BLOCK.get())) {
                world.setBlock(targetPos, CaveschaosModBlocks.FLESH_SPROUTS.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                placedCount++;
            }
        }

        return placedCount > 0;
    }
}
