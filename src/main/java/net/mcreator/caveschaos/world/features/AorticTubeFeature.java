package net.mcreator.caveschaos.world.features;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Lays one aortic tube, 4 to 11 segments long, along the flesh floor from the origin in a random
 * horizontal direction; every segment lies along that axis.
 */
public class AorticTubeFeature extends Feature<NoneFeatureConfiguration> {

    public AorticTubeFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(rand);
        // East or west gives the X axis and north or south gives Z, so each segment lines up with
        // the tube's path.
        BlockState tube = CaveschaosModBlocks.AORTIC_TUBE.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, direction.getAxis());
        // nextInt(8) yields 0 to 7, so the length is 4 to 11.
        int length = 4 + rand.nextInt(8);
        int placedCount = 0;

        // The tube ends where the floor stops being flesh or something stands in its way.
        for (int i = 0; i < length; i++) {
            BlockPos segmentPos = pos.relative(direction, i);
            // Stops at the first blocked or non-flesh cell, so the tube never has gaps.
            if (!world.isEmptyBlock(segmentPos) || !isFleshGround(world.getBlockState(segmentPos.below()))) {
                break;
            }
            // Sends the change to clients without triggering neighbour updates during generation.
            world.setBlock(segmentPos, tube, Block.UPDATE_CLIENTS);
            placedCount++;
        }

        // Reports failure when even the origin cell could not take a segment.
        return placedCount > 0;
    }

    private boolean isFleshGround(BlockState state) {
        return state.is(CaveschaosModBlocks.FLESH_BLOCK.get()) || state.is(CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get());
    }
}
