/*
 * Places one of four ice cream templates on meowstone or overgrown meowstone near the feature
 * origin. place first asks canPlace, which moves up one block when the origin occludes and then
 * tests the block under that spot. The same one-block lift is repeated when the placement corner
 * is computed, so the check and the placement use the same base height. A random template,
 * rotation and left-right mirror choice are then applied. The corner is corrected with
 * getZeroPositionWithTransform before the template is placed with its entities kept.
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

public class IceCreamFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * An entry is picked uniformly by nextInt over the array length, so adding an entry needs no
     * other change in place.
     */
    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_3"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_4")
    };

    public IceCreamFeature() {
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

        ResourceLocation selectedStructure = STRUCTURES[rand.nextInt(STRUCTURES.length)];

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        // If the chosen template cannot be found, false is returned without writing anything, even
        // though canPlace passed.
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();

            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            // The fixed -3 shift on X and Z lands the footprint's corner 3 blocks back, so a 7-wide
            // template centres on the origin whatever the random rotation and mirror.
            BlockPos offset = new BlockPos(-3, 0, -3);
            // Example: a non-occluding origin at (10, 64, 10) gives (7, 64, 7) before the
            // transform correction. An occluding origin gives (7, 65, 7).
            BlockPos placePos = template.getZeroPositionWithTransform((world.getBlockState(pos).canOcclude() ? pos.above() : pos).offset(offset), mirror, rotation);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // Returns true whenever the template exists, because the result of placeInWorld is
            // ignored.
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Only one step up is taken. An origin buried two blocks deep is therefore judged by the solid
     * block beneath the lifted spot, which is not meowstone unless the ground there happens to be.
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
