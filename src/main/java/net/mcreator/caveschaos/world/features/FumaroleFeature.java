/*
 * Places one of three fumarole templates at the feature origin when the ground and the column
 * above suit it. place picks an index first, because the index also sets how many blocks above the
 * origin canPlaceFumarole must find clear: four for the last entry and three for the others.
 * canPlaceFumarole needs ferrolite or ocherite directly below, no fluid at the origin, and no
 * fluid or occluding block in the column. Only then is the chosen template loaded and placed, with
 * a random rotation and mirror, and with its entities kept.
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

public class FumaroleFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Order matters, because place treats index 2 as the large variant when sizing the clearance
     * check. Reordering or adding entries changes which template gets four blocks checked.
     */
    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "fumarole_small"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "fumarole_medium"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "fumarole_large")
    };

    public FumaroleFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        int index = rand.nextInt(STRUCTURES.length);
        int checkHeight = (index == 2) ? 4 : 3; // the large variant needs more clearance
        if (!canPlaceFumarole(world, pos, checkHeight)) {
            return false;
        }

        ResourceLocation selectedStructure = STRUCTURES[index];

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        // A missing template returns false even though the site passed the checks, and nothing is
        // written.
        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();

            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // The template's corner lands on the origin with no centring shift. The result of
            // placeInWorld is ignored, so true follows whenever the template exists.
            template.placeInWorld(world, pos, pos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Returns false at the first failing test. The ground and origin-fluid checks run before the
     * column loop.
     */
    private boolean canPlaceFumarole(WorldGenLevel world, BlockPos pos, int checkHeight) {
        BlockState ground = world.getBlockState(pos.below());
        boolean validGround = ground.is(CaveschaosModBlocks.FERROLITE.get()) ||
                ground.is(CaveschaosModBlocks.OCHERITE.get());

        if (!validGround || !world.getFluidState(pos).isEmpty()) {
            return false;
        }

        // The column above must be free of fluids and solid blocks
        for (int h = 1; h <= checkHeight; h++) {
            BlockPos checkPos = pos.above(h);
            if (!world.getFluidState(checkPos).isEmpty() || world.getBlockState(checkPos).canOcclude()) {
                return false;
            }
        }

        return true;
    }
}
