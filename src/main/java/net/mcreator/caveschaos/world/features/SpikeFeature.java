/*
 * Places one of four spike templates on ferrolite or ocherite ground. place draws the template
 * index first, because the last template needs one more block of headroom, and passes that height
 * to canPlaceSpike. On success it loads the template and stamps it at the origin with a random
 * rotation and mirror. A failed check or a missing template returns false without changing the
 * world.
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

public class SpikeFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Order matters: index 3 is the only entry that gets the taller clearance in place.
     */
    private static final ResourceLocation[] STRUCTURES = new ResourceLocation[]{
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spike_tiny"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spike_small"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spike_medium"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spike_large")
    };

    public SpikeFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        int index = rand.nextInt(STRUCTURES.length);
        // Index 3 checks 4 blocks above the origin, and indices 0 to 2 check 3.
        int checkHeight = (index == 3) ? 4 : 3;

        if (!canPlaceSpike(world, pos, checkHeight)) return false;

        ResourceLocation selectedStructure = STRUCTURES[index];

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

            // The origin is used for both position arguments, so the template's corner sits on the
            // block above the checked ground.
            template.placeInWorld(world, pos, pos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Requires ferrolite or ocherite directly under the origin and no fluid at the origin. It then
     * checks heights 1 to checkHeight above the origin for fluid or occluding blocks.
     */
    private boolean canPlaceSpike(WorldGenLevel world, BlockPos pos, int checkHeight) {
        BlockState ground = world.getBlockState(pos.below());
        boolean validGround = ground.is(CaveschaosModBlocks.FERROLITE.get()) || ground.is(CaveschaosModBlocks.OCHERITE.get());

        // The origin block itself is tested only for fluid, so an occluding block there does not
        // reject the spot.
        if (!validGround || !world.getFluidState(pos).isEmpty()) return false;

        // With checkHeight 4 this tests origin + 1 through origin + 4. The first wet or occluding
        // block returns false.
        for (int h = 1; h <= checkHeight; h++){
            BlockPos checkPos = pos.above(h);
            if (!world.getFluidState(checkPos).isEmpty() || world.getBlockState(checkPos).canOcclude()) {
                return false;
            }
        }

        return true;
    }
}
