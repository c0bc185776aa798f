/*
 * Places one of three rib templates, chosen at random, on a flesh floor found beneath the feature
 * origin. place scans the origin's column downward for the first empty block that sits on the
 * flesh block. It then loads the template rib_1, rib_2 or rib_3 from the server's structure
 * manager. The template gets a random rotation, either no mirror or a front-back mirror, and no
 * entities, and it is shifted by half its size so its footprint sits centred on the spot it found.
 * The method returns false when there is no such spot or the template cannot be loaded.
 */
package net.mcreator.caveschaos.world.features;

import java.util.Optional;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class FleshRibStructureFeature extends Feature<NoneFeatureConfiguration> {

    public FleshRibStructureFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();
        BlockPos surfacePos = null;

        // The scan ignores the origin's Y and always starts at Y 30 in the origin's column. Each
        // step moves the mutable position in place instead of creating a new BlockPos.
        BlockPos.MutableBlockPos mutPos = new BlockPos.MutableBlockPos(pos.getX(), 30, pos.getZ());

        // Scan downward for the first empty block resting on flesh
        while (mutPos.getY() >= -62) {
            if (world.isEmptyBlock(mutPos)) {
                BlockState below = world.getBlockState(mutPos.below());
                if (below.is(CaveschaosModBlocks.FLESH_BLOCK.get())) {
                    // immutable() freezes the coordinates, because mutPos is a mutable object that
                    // the loop keeps moving.
                    surfacePos = mutPos.immutable();
                    break;
                }
            }
            mutPos.move(0, -1, 0);
        }

        // This is reached when no empty block over flesh lies between Y 30 and Y -62 inclusive,
        // and nothing is placed.
        if (surfacePos == null) {
            return false;
        }

        StructureTemplateManager manager = world.getLevel().getServer().getStructureManager();
        // nextInt(3) gives 0 to 2, so variant is 1, 2 or 3.
        int variant = rand.nextInt(3) + 1;
        String structureName = "rib_" + variant;
        ResourceLocation structureLocation = ResourceLocation.fromNamespaceAndPath("caveschaos", structureName);

        Optional<StructureTemplate> templateOpt = manager.get(structureLocation);
        if (templateOpt.isEmpty()) {
            return false;
        }

        StructureTemplate template = templateOpt.get();

        net.minecraft.world.level.block.Rotation rotation = net.minecraft.world.level.block.Rotation.getRandom(rand);
        net.minecraft.world.level.block.Mirror mirror = rand.nextBoolean()
                ? net.minecraft.world.level.block.Mirror.NONE
                : net.minecraft.world.level.block.Mirror.FRONT_BACK;

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(rotation)
                .setMirror(mirror)
                .setIgnoreEntities(true);

        // Center the template horizontally on the found surface
        Vec3i size = template.getSize();
        // The unary minus applies before the division, which truncates toward zero. For a size of
        // 5 by 7 the corner therefore moves by -2 on X and -3 on Z. The Y shift is zero, so the
        // bottom layer fills the empty block above the flesh.
        BlockPos spawnPos = surfacePos.offset(-size.getX() / 2, 0, -size.getZ() / 2);

        // Returns whatever placeInWorld reports. The same position is passed both as the placement
        // corner and as the pivot.
        return template.placeInWorld(world, spawnPos, spawnPos, settings, rand, Block.UPDATE_CLIENTS);
    }
}
