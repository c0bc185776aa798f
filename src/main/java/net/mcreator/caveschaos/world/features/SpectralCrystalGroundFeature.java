/*
 * Places one of three ground crystal templates on a spectralite or overgrown spectralite floor.
 * place draws the template index first, because the clearance height depends on it, and runs
 * canPlaceCrystal with that height. Only after the check passes does it load the template and
 * stamp it with a random rotation and mirror at the open spot above the floor. It returns false
 * when the floor test, the clearance test or the template lookup fails.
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

public class SpectralCrystalGroundFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation[] STRUCTURES = new ResourceLocation[]{
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_crystal_shards"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_crystal_pillar"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_crystal_monolith")
    };

    public SpectralCrystalGroundFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        // The index is drawn before the check so that the third template can ask for more
        // headroom.
        int index = rand.nextInt(STRUCTURES.length);
        // Index 2 needs 11 blocks above the open spot and the others need 8. Because dy starts at
        // 0, that is 12 or 9 layers checked.
        int checkHeight = (index == 2) ? 11 : 8;

        if (!canPlaceCrystal(world, pos, checkHeight)) return false;

        ResourceLocation selectedStructure = STRUCTURES[index];

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        // If the manager cannot resolve the chosen id, the feature reports no placement even
        // though the checks passed.
        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();
            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // The template's corner sits at the air spot used by the check, one block above the
            // origin when the origin was solid.
            BlockPos placePos = world.getBlockState(pos).canOcclude() ? pos.above() : pos;
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Finds the open spot at or one block above the origin and requires spectralite or overgrown
     * spectralite directly under it. It then checks a 3 by 3 column centred on that spot, from dy
     * 0 up to maxHeight, for fluid or occluding blocks.
     */
    private boolean canPlaceCrystal(WorldGenLevel world,BlockPos pos, int maxHeight) {
        BlockPos airPos = pos;
        // A solid origin is read as the floor itself, so the open spot moves up one. place repeats
        // this same test to choose its corner.
        if (world.getBlockState(airPos).canOcclude()) {
            airPos = airPos.above();
        }

        BlockState ground = world.getBlockState(airPos.below());
        boolean validGround = ground.is(CaveschaosModBlocks.OVERGROWN_SPECTRALITE.get()) || ground.is(CaveschaosModBlocks.SPECTRALITE.get());

        if (!validGround) return false;

        // For maxHeight 8 this is 3 × 3 × 9 = 81 positions, and 108 for maxHeight 11. The first
        // wet or occluding position returns false.
        for (int dx = -1; dx <= 1; dx++){
            for (int dz = -1; dz <= 1; dz++) {
                for (int dy = 0; dy <= maxHeight; dy++){
                    BlockPos checkPos = airPos.offset(dx, dy, dz);
                    if (!world.getFluidState(checkPos).isEmpty() || world.getBlockState(checkPos).canOcclude()) {
                        return false;
                    }
                }
            }
        }

        return true;

    }
}
