/*
 * Places one of three chocolate templates on meowstone or overgrown meowstone at the feature
 * origin. STRUCTURES and OFFSETS are parallel arrays read with one random index, so each template
 * carries its own position shift. canPlace lifts the test spot by one block when the origin
 * occludes and needs a meowstone block below it, and place repeats that lift when building the
 * corner. Unlike the ice cream features, the corner is used as it is, without a rotation-aware
 * correction. The template is placed with a random rotation, a left-right mirror choice and its
 * entities kept.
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

public class LyingChocolateFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "chocolate_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "chocolate_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "chocolate_3")
    };

    /**
     * Must keep the same length and order as STRUCTURES, since place reads both with one index.
     * Only chocolate_3 is shifted, by -3 on X and +1 on Z.
     */
    private static final BlockPos[] OFFSETS = {
            BlockPos.ZERO,
            BlockPos.ZERO,
            new BlockPos(-3, 0, 1)
    };

    public LyingChocolateFeature() {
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

        int index = rand.nextInt(STRUCTURES.length);
        ResourceLocation selectedStructure = STRUCTURES[index];
        // An index beyond OFFSETS would throw, so the two arrays must grow together.
        BlockPos offset = OFFSETS[index];

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();

            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            // Example: for chocolate_3 at a non-occluding origin (0, 50, 0) the corner is (-3, 50,
            // 1). For the other two templates the corner stays at the origin, or one block above
            // it if the origin occludes.
            BlockPos placePos = (world.getBlockState(pos).canOcclude() ? pos.above() : pos).offset(offset);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // The shifted corner is also the pivot, so rotation turns the template around that
            // corner rather than around the origin.
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Uses the same ground rule as the ice cream features: one lift above an occluding origin,
     * then meowstone or overgrown meowstone beneath.
     */
    private boolean canPlace(WorldGenLevel world, BlockPos pos) {
        BlockPos airPos = pos;
        if (world.getBlockState(airPos).canOcclude()) {
            airPos = airPos.above();
        }

        BlockState ground = world.getBlockState(airPos.below());
        return ground.is(CaveschaosModBlocks.OVERGROWN_MEOWSTONE.get()) || ground.is(CaveschaosModBlocks.MEOWSTONE.get());
    }
}
