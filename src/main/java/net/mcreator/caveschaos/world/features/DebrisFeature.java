/*
 * Places one of three debris structure templates at the origin when it sits on ferrolite or
 * ocherite. place runs canPlaceDebris before touching the random source or the structure manager.
 * It then picks a template uniformly, a random rotation and a 50/50 mirror, and places the
 * template with its corner at the origin. It returns false on bad ground or a missing template.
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

public class DebrisFeature extends Feature<NoneFeatureConfiguration> {
    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "debris_small"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "debris_medium"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "debris_large")
    };

    public DebrisFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        // Rejected origins consume no random values, since rand is first used after this check.
        if (!canPlaceDebris(world, pos)) return false;

        ResourceLocation selectedStructure = STRUCTURES[rand.nextInt(STRUCTURES.length)];
        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        // A template missing from the structure manager falls through to false.
        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();
            Rotation rotation = Rotation.getRandom(rand);
            // 50/50 mirroring for visual diversity
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // No shift is applied: the origin itself is corner and pivot whether or not its block
            // occludes, and placeInWorld's result is ignored.
            template.placeInWorld(world, pos, pos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }
        return false;
    }

    /**
     * Only the block below and the block above the origin are read; the origin block itself is
     * never tested. Both conditions are evaluated before combining, so the block above is read
     * even on bad ground.
     */
    private boolean canPlaceDebris(WorldGenLevel world, BlockPos pos) {
        BlockState ground = world.getBlockState(pos.below());
        // Ensure it's sitting on ferrolite or ocherite
        boolean validGround = ground.is(CaveschaosModBlocks.FERROLITE.get()) ||
                ground.is(CaveschaosModBlocks.OCHERITE.get());

        // Ensure the block above the origin doesn't occlude
        boolean spaceAboveIsClear = !world.getBlockState(pos.above()).canOcclude();

        return validGround && spaceAboveIsClear;
    }
}
