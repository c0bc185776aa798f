/*
 * Places a small random cluster of tooth blocks during world generation. Twelve times, place picks
 * a cell near the origin, with offsets from -5 to 5 horizontally and -2 to 2 vertically. It fills
 * a cell only if the cell is empty and the block below passes isFleshGround. It then stacks 1 or 2
 * tooth blocks upward and reports whether any tooth went down.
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

/**
 * Scatters up to 12 teeth, each 1 or 2 tooth blocks tall, on empty cells above plain or watching
 * flesh.
 */
public class ToothScatterFeature extends Feature<NoneFeatureConfiguration> {

    public ToothScatterFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        int placedCount = 0;

        // Each offset is a difference of two draws, so nextInt(6) - nextInt(6) spans -5..5 and
        // favours values near 0. For example, 3 - 5 gives -2.
        for (int i = 0; i < 12; i++) {
            BlockPos targetPos = pos.offset(
                    rand.nextInt(6) - rand.nextInt(6),
                    rand.nextInt(3) - rand.nextInt(3),
                    rand.nextInt(6) - rand.nextInt(6)
            );

            if (world.isEmptyBlock(targetPos) && isFleshGround(world.getBlockState(targetPos.below()))) {
                // Height is 1 or 2. The first block always fits, since the target cell was just
                // checked as empty.
                int height = 1 + rand.nextInt(2);
                // A tooth stops growing where something blocks it.
                for (int h = 0; h < height && world.isEmptyBlock(targetPos.above(h)); h++) {
                    // Only UPDATE_CLIENTS is passed, so placing a tooth does not trigger neighbour
                    // updates.
                    world.setBlock(targetPos.above(h), CaveschaosModBlocks.TOOTH_BLOCK.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                }
                // Counts successful sites, not blocks. A two-tall tooth still counts once.
                placedCount++;
            }
        }

        // Returns false only when all twelve picks failed the ground or emptiness test.
        return placedCount > 0;
    }

    private boolean isFleshGround(BlockState state) {
        return state.is(CaveschaosModBlocks.FLESH_BLOCK.get()) || state.is(CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get());
    }
}
