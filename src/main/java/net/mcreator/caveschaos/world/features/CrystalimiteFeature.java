/*
 * Places one of three crystalimite structure templates on spectralite ground with open, dry space
 * around it. place rolls the template index first because the index sets how tall a clearance
 * canPlace must verify. It then uses the same index to load the template and places it at the
 * origin's air spot with a random rotation and a 50/50 mirror. canPlace requires overgrown
 * spectralite or spectralite beneath that spot and a 5 by 5 column of non-occluding, fluid-free
 * blocks above it. It returns false on either failure or a missing template, and true otherwise.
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

public class CrystalimiteFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "crystalimite_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "crystalimite_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "crystalimite_3")
    };

    public CrystalimiteFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        // 1. Selection: Only roll for the index ONCE
        int index = rand.nextInt(STRUCTURES.length);

        // 2. The third structure (index 2) gets the taller clearance check (6)
        int checkHeight = (index == 2) ? 6 : 4;

        // Reusing index keeps the clearance checked here matched to the template placed below;
        // rolling again would let a tall template pass the shorter check.
        if (!canPlace(world, pos, checkHeight)) return false;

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

            // The template stands on the air spot canPlace checked, one block up from an occluding
            // origin.
            BlockPos placePos = world.getBlockState(pos).canOcclude() ? pos.above() : pos;
            // Its boolean result is not checked; reaching this call returns true.
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }
        return false;
    }

    /**
     * maxHeight is inclusive, so 4 tests levels 0 to 4 above the air spot, 5 by 5 by 5 = 125
     * positions, or 175 positions for 6.
     */
    private boolean canPlace(WorldGenLevel world, BlockPos pos, int maxHeight) {
        BlockPos airPos = pos;
        if (world.getBlockState(airPos).canOcclude()) {
            airPos = airPos.above();
        }

        BlockState ground = world.getBlockState(airPos.below());
        boolean validGround = ground.is(CaveschaosModBlocks.OVERGROWN_SPECTRALITE.get()) ||
                ground.is(CaveschaosModBlocks.SPECTRALITE.get());

        if (!validGround) return false;

        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                for (int dy = 0; dy <= maxHeight; dy++) {
                    BlockPos checkPos = airPos.offset(dx, dy, dz);
                    // Level 0 is the air spot itself, so an occluding block above an occluding
                    // origin also fails; any fluid, even in a non-occluding block, rejects the
                    // site.
                    if (!world.getFluidState(checkPos).isEmpty() || world.getBlockState(checkPos).canOcclude()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
