/*
 * Hangs watching vines under flesh blocks in a 16 by 16 area measured from the origin. place makes
 * six tries, each picking a random column and scanning it from y 25 down to y -55. At an air block
 * with flesh right above, it starts a vine about one time in five. The vine grows down through air
 * for a random length with its lowest segment marked as the tip, and the scan then resumes below
 * it. The result is true if any segment was placed.
 */
package net.mcreator.caveschaos.world.features;

import net.mcreator.caveschaos.block.WatchingVineBlock;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class WatchingVineFeature extends Feature<NoneFeatureConfiguration> {
    public WatchingVineFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();
        boolean placedAny = false;

        for (int i = 0; i < 6; i++) {
            // Columns are drawn at offsets 0 to 15 from the origin's x and z; the origin's y is
            // not used.
            BlockPos.MutableBlockPos mutPos = new BlockPos.MutableBlockPos(
                    pos.getX() + rand.nextInt(16), 25, pos.getZ() + rand.nextInt(16)
            );

            while (mutPos.getY() >= -55) {
                if (world.isEmptyBlock(mutPos) && world.getBlockState(mutPos.above()).is(CaveschaosModBlocks.FLESH_BLOCK.get())) {
                    // nextFloat is in [0, 1), so about 80 percent of valid spots are skipped. A
                    // skip moves down one block and bypasses the extra step at the end of the
                    // loop.
                    if (rand.nextFloat() > 0.2f) {
                        mutPos.move(0, -1, 0);
                        continue;
                    }

                    // Length is 1 to 7. TIP is set on segment length - 1, so the lowest planned
                    // block is the tip.
                    int length = rand.nextInt(7) + 1;
                    int len = 0;

                    while (len < length) {
                        BlockPos vinePos = mutPos.below(len);

                        if (world.isEmptyBlock(vinePos)) {
                            boolean isTip = (len == length - 1);

                            BlockState vineState = CaveschaosModBlocks.WATCHING_VINE.get().defaultBlockState()
                                    .setValue(WatchingVineBlock.TIP, isTip);

                            world.setBlock(vinePos, vineState, Block.UPDATE_CLIENTS);
                            placedAny = true;

                            len++;
                        } else {
                            // Blocked early: turn the last placed segment into the tip
                            if (len > 0) {
                                // The re-check limits the state write to a block that is still a
                                // watching vine.
                                BlockPos lastPos = mutPos.below(len - 1);
                                if (world.getBlockState(lastPos).is(CaveschaosModBlocks.WATCHING_VINE.get())) {
                                    world.setBlock(lastPos, CaveschaosModBlocks.WATCHING_VINE.get().defaultBlockState()
                                            .setValue(WatchingVineBlock.TIP, true), Block.UPDATE_CLIENTS);
                                }

                            }
                            break;
                        }
                    }

                    // The scan drops by the full planned length even when growth stopped early.
                    // Example: length 3 from y 10 places y 10, 9 and 8, and with the step below,
                    // the next block read is y 6.
                    mutPos.move(0, -length, 0);
                }

                mutPos.move(0, -1, 0);
            }
        }

        // True if at least one segment was set across all six tries.
        return placedAny;

    }
}
