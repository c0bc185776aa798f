/*
 * Places one of three crystal templates hanging below a spectralite ceiling during world
 * generation. place first asks canPlaceOnCeiling whether the origin is an open spot right under
 * spectralite. If it is, place picks a template at random, fetches it from the server's structure
 * manager and stamps it with a random rotation and mirror. A failed check or a missing template
 * returns false and changes nothing.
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
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class SpectralCrystalFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Template ids. place picks one with equal odds through STRUCTURES.length, so adding an entry
     * needs no other change.
     */
    private static final ResourceLocation[] STRUCTURES = new ResourceLocation[]{
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_crystal_1"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_crystal_2"),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_crystal_3")
    };

    public SpectralCrystalFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel world = context.level();
        BlockPos pos = context.origin();
        RandomSource rand = context.random();

        // On va vérifier si on peut placer le cristal ici
        if (!canPlaceOnCeiling(world, pos)) return false;

        // The template is drawn only after the check passes, so a rejected spot uses no random
        // draws.
        ResourceLocation selectedStructure = STRUCTURES[rand.nextInt(STRUCTURES.length)];
        StructureTemplateManager templateManager = world.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOptional = templateManager.get(selectedStructure);

        if (templateOptional.isPresent()) {
            StructureTemplate template = templateOptional.get();
            Rotation rotation = Rotation.getRandom(rand);
            // The template is either flipped left-right or not flipped, at even odds. With the
            // four rotations this gives eight orientations.
            Mirror mirror = rand.nextBoolean() ? Mirror.LEFT_RIGHT : Mirror.NONE;

            // We lower the structure 10 blocks
            BlockPos offset = new BlockPos(0, -10, 0);
            // The offset is taken from the context origin, not from the air spot the check settled
            // on. An origin at y 40 puts the template corner at y 30 whether or not the origin
            // block was solid.
            BlockPos placePos = pos.offset(offset);
            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .setRotation(rotation)
                    .setMirror(mirror)
                    .setIgnoreEntities(false);
            // The same position is used as both position arguments. UPDATE_CLIENTS sends the
            // changes to clients without neighbour updates, and entities saved in the template are
            // spawned because they are not ignored.
            template.placeInWorld(world, placePos, placePos, settings, rand, Block.UPDATE_CLIENTS);
            return true;
        }

        return false;
    }

    /**
     * Returns true when the open spot at or just below the origin sits directly under spectralite,
     * and that spot and the three blocks beneath it hold neither fluid nor an occluding block.
     */
    private boolean canPlaceOnCeiling(WorldGenLevel world, BlockPos pos) {
        BlockPos airPos = pos;
        // A solid origin is read as the ceiling itself, so the open spot becomes the block under
        // it.
        if (world.getBlockState(airPos).canOcclude()) {
            airPos = airPos.below();
        }


        // We verify there is spectralite on top
        if (!world.getBlockState(airPos.above()).is(CaveschaosModBlocks.SPECTRALITE.get())) return false;
        // We check the air block and 3 blocks below for fluid or solid blocks
        for (int dy = 0; dy >= -3; dy--) {
            // dy runs 0, -1, -2 and -3, which is four blocks in one column. A wet or occluding
            // block at any of them rejects the spot.
            BlockPos checkPos = airPos.offset(0, dy, 0);
            if (!world.getFluidState(checkPos).isEmpty() || world.getBlockState(checkPos).canOcclude()) {
                return false;
            }
        }

        return true;
    }
}
