/*
 * Places the single pulse_beacon_small template at the feature origin when the ground suits it.
 * canPlace needs ferrolite or ocherite directly below the origin and a non-occluding block
 * directly above. place then loads the template from the server's structure manager and places it
 * with its corner at the origin, a random rotation, a random left-right mirror and its entities
 * kept. It returns false when the check fails or the template is missing, and true otherwise.
 */
package net.mcreator.caveschaos.world.features;

import java.util.Optional;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class PulseBeaconSmallFeatureFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation STRUCTURE =
            ResourceLocation.fromNamespaceAndPath("caveschaos", "pulse_beacon_small");

    public PulseBeaconSmallFeatureFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        if (!canPlace(world, pos)) {
            return false;
        }

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        // The template is looked up on every call. An absent template ends in false with nothing
        // written.
        Optional<StructureTemplate> templateOptional = templateManager.get(STRUCTURE);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();

            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // The origin is both corner and pivot, so rotation turns the template around the
            // origin block.
            template.placeInWorld(world, pos, pos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Only the one block above is tested for occlusion, and the origin block itself is not, so a
     * solid origin with air above still passes. Both conditions are evaluated before they are
     * combined.
     */
    private boolean canPlace(WorldGenLevel world, BlockPos pos) {
        BlockState ground = world.getBlockState(pos.below());
        boolean validGround = ground.is(CaveschaosModBlocks.FERROLITE.get()) ||
                ground.is(CaveschaosModBlocks.OCHERITE.get());

        boolean spaceAboveIsClear = !world.getBlockState(pos.above()).canOcclude();

        return validGround && spaceAboveIsClear;
    }
}
