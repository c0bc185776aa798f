/*
 * Places one of three floating island templates in open air. place rejects the origin unless
 * canPlaceFloatingIsland finds a wide empty box around it and open space further below. It then
 * picks a template at random and stamps it with a random rotation and mirror, with the template's
 * corner at the origin. It returns true only when the check passes and the template is found.
 */
package net.mcreator.caveschaos.world.features;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class SpectraliteIslandFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation[] STRUCTURES = new ResourceLocation[]{
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectralite_island_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectralite_island_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectralite_island_3")
    };

    public SpectraliteIslandFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        // The check runs before any random draw, so a rejected spot uses no random draws.
        if (!canPlaceFloatingIsland(world, pos)) return false;

        ResourceLocation selectedStructure = STRUCTURES[rand.nextInt(STRUCTURES.length)];

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();
            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // The origin is used for both position arguments. The template's corner lands there;
            // the template is not centred on the checked box.
            template.placeInWorld(world, pos, pos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Returns false if the origin is not air, if any block in the box from dx and dz -5 to 5 and
     * dy -4 to 6 occludes or holds fluid, or if any block 5 to 10 below the origin occludes.
     */
    private boolean canPlaceFloatingIsland(WorldGenLevel world, BlockPos pos) {
        // The origin itself must be air
        if (!world.getBlockState(pos).isAir()) return false;

        // verifying for solid blocks

        for (int dx = -5; dx <= 5; dx++){
            // The box is 11 × 11 × 11, or 1331 positions, and it is checked before the deeper
            // column. Any one wet or occluding block ends the check.
            for (int dz = -5; dz <= 5; dz++) {
                for (int dy = -4; dy <= 6; dy++){
                    BlockPos checkPos = pos.offset(dx, dy, dz);

                    if (world.getBlockState(checkPos).canOcclude() || !world.getFluidState(checkPos).isEmpty()) return false;
                }
            }
        }

        // No solid blocks 5 to 10 blocks below, so the island floats
        for (int dy = -5; dy >= -10; dy--) {
            // above with a negative dy moves downward. This column tests only occlusion, not
            // fluid, and only at the origin's x and z. Together with the box, it keeps dy -4
            // through -10 under the origin free of occluding blocks.
            BlockPos checkPos = pos.above(dy);
            if (world.getBlockState(checkPos).canOcclude()) return false;
        }

        // Reached only when the origin is air and every position in the box and the column passed.
        return true;
    }
}
