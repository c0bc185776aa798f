/*
 * Scatters gastrith blocks on flesh ground near the feature origin. Each of 15 random attempts
 * picks a nearby position and sets gastrith there when it is empty and rests on the flesh block or
 * the watching flesh block. place reports true if any attempt succeeded.
 */
package net.mcreator.caveschaos.world.features;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class GastrithFeature extends Feature<NoneFeatureConfiguration> {

    public GastrithFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        int placedCount = 0;

        // The offset on each axis is the difference of two draws, giving -5 to 5 on X and Z and -2
        // to 2 on Y. With draws of 0 and 5 on X, the target is five blocks toward negative X.
        for (int i = 0; i < 15; i++) {
            BlockPos targetPos = pos.offset(
                    rand.nextInt(6) - rand.nextInt(6),
                    rand.nextInt(3) - rand.nextInt(3),
                    rand.nextInt(6) - rand.nextInt(6)
            );

            BlockState blockBelow = world.getBlockState(targetPos.below());

            // An earlier gastrith makes its spot non-empty, so repeated draws of the same position
            // never place or count twice.
            if (world.isEmptyBlock(targetPos) && isFleshGround(blockBelow)) {
                world.setBlock(targetPos, CaveschaosModBlocks.GASTRITH.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                placedCount++;
            }
        }

        return placedCount > 0;
    }

    /**
     * Accepts both flesh variants, so ground of watching flesh also carries gastrith.
     */
    private boolean isFleshGround(BlockState state) {
        return state.is(CaveschaosModBlocks.FLESH_BLOCK.get()) || state.is(CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get());
    }
}
