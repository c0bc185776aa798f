/*
 * Places one of three croissant structure templates centered horizontally on the origin, provided
 * enough of its footprint sits on meowstone-type ground. place picks the template, rotation and
 * 50/50 mirror first, because the centering offset and the ground samples both depend on them. It
 * transforms a half-size offset into the placement corner, then canPlaceFlexible samples the
 * center and four corners of the transformed footprint. It returns false on a missing template or
 * too little ground.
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
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class CroissantFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "croissant_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "croissant_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "croissant_3")
    };

    public CroissantFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos origin = context.origin();
        RandomSource rand = context.random();

        ResourceLocation selectedStructure = STRUCTURES[rand.nextInt(STRUCTURES.length)];
        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        // The ground test needs the template's size, so the lookup precedes it, and a missing
        // template ends placement here.
        if (templateOptional.isEmpty()) return false;

        StructureTemplate template = templateOptional.get();

        Rotation rotation = Rotation.getRandom(rand);
        Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

        // Center the structure
        Vec3i size = template.getSize();
        // Uses the unrotated size; Java division truncates toward zero, so a 7 by 5 footprint
        // gives an offset of (-3, 0, -2), putting the origin under the middle block.
        BlockPos pivotOffset = new BlockPos(-size.getX() / 2, 0, -size.getZ() / 2);

        // Apply the mirror and rotation to the centering offset
        BlockPos placePos = origin.offset(StructureTemplate.transform(pivotOffset, mirror, rotation, BlockPos.ZERO));

        // Ensure enough of the footprint rests on valid ground
        if (!canPlaceFlexible(world, placePos, size, rotation, mirror)) return false;

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(rotation)
                .setMirror(mirror)
                .setIgnoreEntities(false);

        // placeInWorld's result is ignored, so true means a template was found and the ground test
        // passed.
        template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
        return true;
    }

    /**
     * Sample points are chosen in template-local coordinates and passed through the same mirror
     * and rotation as the centering offset, so they land on the placed footprint's center and
     * corners relative to startPos. For a footprint one block wide the corners coincide, and each
     * copy is counted separately.
     */
    private boolean canPlaceFlexible(WorldGenLevel world, BlockPos startPos, Vec3i size, Rotation rotation, Mirror mirror) {
        int minX = 0;
        int maxX = size.getX() - 1;
        int minZ = 0;
        int maxZ = size.getZ() - 1;
        int midX = size.getX() / 2;
        int midZ = size.getZ() / 2;

        // Reduce sampling: Center, 4 Corners
        BlockPos[] checkPoints = {
                new BlockPos(midX, 0, midZ),
                new BlockPos(minX, 0, minZ),
                new BlockPos(maxX, 0, minZ),
                new BlockPos(minX, 0, maxZ),
                new BlockPos(maxX, 0, maxZ)
        };

        int validGroundCount = 0;

        for (BlockPos pt : checkPoints) {
            BlockPos local = StructureTemplate.transform(pt, mirror, rotation, BlockPos.ZERO);
            BlockPos checkPos = startPos.offset(local);

            // Check the two blocks below each sample point
            BlockState ground1 = world.getBlockState(checkPos.below());
            BlockState ground2 = world.getBlockState(checkPos.below(2));

            // A point counts if either of the two blocks below it is accepted ground, which
            // tolerates a one-block gap under the footprint; for example center plus two corners
            // gives 3 and passes, while two points give 2 and fail.
            boolean isGround = isGoodGround(ground1) || isGoodGround(ground2);

            if (isGround) {
                validGroundCount++;
            }
        }

        // REQUIREMENT: At least 3 points must land on valid ground.
        return validGroundCount >= 3;
    }

    private boolean isGoodGround(BlockState state) {
        // Only meowstone variants count as support
        return state.is(CaveschaosModBlocks.OVERGROWN_MEOWSTONE.get()) ||
                state.is(CaveschaosModBlocks.MEOWSTONE.get()) ||
                state.is(CaveschaosModBlocks.CHOCOLATE_MEOWSTONE.get());
    }
}
