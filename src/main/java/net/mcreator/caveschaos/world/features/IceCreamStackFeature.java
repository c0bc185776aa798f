/*
 * Places one of four ice cream stack templates on meowstone or overgrown meowstone around the
 * feature origin. canPlace lifts the test spot by one block when the origin occludes and requires
 * one of the two meowstone blocks beneath it. place applies the same lift when building the
 * corner, so both use one base height. The chosen template gets a random rotation and left-right
 * mirror, and its corner is shifted back and corrected for that transform with
 * getZeroPositionWithTransform. It is then placed with its entities kept. A false result means the
 * ground check failed or the template was not found.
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

public class IceCreamStackFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Each entry has an equal chance, because place indexes with nextInt over the array length.
     */
    private static final ResourceLocation[] STRUCTURES = {
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_stack_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_stack_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_stack_3"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "ice_cream_stack_4")
    };

    public IceCreamStackFeature() {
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
        // A lookup that finds nothing ends in false, and no blocks are written.
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();

            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            // The -7 shift centres a 15-wide template on the origin, for example corner X =
            // originX - 7. It is the corner of the rotated footprint, so rotated layouts stay
            // centred.
            BlockPos offset = new BlockPos(-7, 0, -7);
            // Worked example: an origin in air at (20, 40, -5) becomes (13, 40, -12) before the
            // transform. If the origin block occludes, Y becomes 41.
            BlockPos placePos = template.getZeroPositionWithTransform((world.getBlockState(pos).canOcclude() ? pos.above() : pos).offset(offset), mirror, rotation);

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // The result of placeInWorld is not used, so once the template loads the method
            // reports true.
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Only the block under the possibly lifted spot is tested. The space the stack will fill is
     * not checked for clearance.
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
