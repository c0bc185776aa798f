/*
 * Places one of three candy cane structure templates on meowstone ground. place first asks
 * canPlace whether the block under the origin's air spot is overgrown meowstone or meowstone. It
 * then picks a template uniformly, a random rotation and a 50/50 mirror, and places the template
 * with its corner one block above that spot. It returns false on bad ground or a missing template.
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

public class CandyCaneFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Candidate templates, indexed uniformly by rand.nextInt(3) in place.
     */
    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "candy_cane_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "candy_cane_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "candy_cane_3")
    };

    public CandyCaneFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        // Checked before any template lookup, so rejected origins load no structure and consume no
        // random values.
        if (!canPlace(world, pos)) return false;

        ResourceLocation selectedStructure = STRUCTURES[rand.nextInt(STRUCTURES.length)];
        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();
            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            // Shift placement one block above the origin, or above the air spot canPlace checked
            BlockPos offset = new BlockPos(0, 1, 0);
            // The canOcclude test matches canPlace, so an occluding origin at y=64 gives placePos
            // y=66, and an open one gives y=65.
            BlockPos placePos = (world.getBlockState(pos).canOcclude() ? pos.above() : pos).offset(offset);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // Params: world, position, pivot, settings, random, flags
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            // placeInWorld's boolean result is dropped, so true here means a template was found,
            // not that blocks were placed.
            return true;
        }
        return false;
    }

    /**
     * When the origin occludes, the tested ground is the origin block itself, otherwise the block
     * directly below it; only the two meowstone blocks pass.
     */
    private boolean canPlace(WorldGenLevel world, BlockPos pos) {
        // Find the actual floor if we are inside a wall
        BlockPos airPos = pos;
        if (world.getBlockState(airPos).canOcclude()) {
            airPos = airPos.above();
        }

        BlockState ground = world.getBlockState(airPos.below());
        return ground.is(CaveschaosModBlocks.OVERGROWN_MEOWSTONE.get()) ||
                ground.is(CaveschaosModBlocks.MEOWSTONE.get());
    }
}
