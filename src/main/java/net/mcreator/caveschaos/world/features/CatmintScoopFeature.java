/*
 * Places the single catmint scoop structure template on meowstone ground. place rejects the origin
 * unless canPlace finds overgrown meowstone or meowstone beneath the origin's air spot. It then
 * loads the template and places it at that spot with a random rotation and a 50/50 left-right
 * mirror. It returns false on bad ground or a missing template and true otherwise.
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

public class CatmintScoopFeature extends Feature<NoneFeatureConfiguration> {

    private static final ResourceLocation STRUCTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "catmint_scoop");

    public CatmintScoopFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        if (!canPlace(world, pos)) return false;

        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(STRUCTURE);

        // A template absent from the structure manager makes the feature report failure rather
        // than place anything.
        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();
            Rotation rotation = Rotation.getRandom(rand);
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);

            // Place the .nbt directly at the origin, or at the air spot above an occluding one
            BlockPos placePos = world.getBlockState(pos).canOcclude() ? pos.above() : pos;
            // Position and pivot are both placePos, so rotation and mirroring turn the template
            // about its own corner; placeInWorld's result is ignored and true follows.
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }
        return false;
    }

    /**
     * If the origin occludes, the air spot is taken one block up and the ground tested is the
     * origin block itself; otherwise the ground is the block below the origin.
     */
    private boolean canPlace(WorldGenLevel world, BlockPos pos) {
        BlockPos airPos = pos;
        if (world.getBlockState(airPos).canOcclude()) {
            airPos = airPos.above();
        }

        BlockState ground = world.getBlockState(airPos.below());
        return ground.is(CaveschaosModBlocks.OVERGROWN_MEOWSTONE.get()) ||
                ground.is(CaveschaosModBlocks.MEOWSTONE.get());
    }
}
