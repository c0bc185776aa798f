/*
 * Places a randomly chosen meteorite structure template in the open air of the cave column at the
 * feature origin. place probes straight down and straight up from the origin through air to find
 * the floor and ceiling, and rejects gaps under 12 blocks. It then picks a height between them and
 * loads one of three templates from the server's structure manager. The template is placed
 * centered on that point with a random rotation and mirror. It returns false when the cave is too
 * short or the template is missing, and otherwise whatever placeInWorld reports.
 */
package net.mcreator.caveschaos.world.features;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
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

public class AstralMeteoriteFeature extends Feature<NoneFeatureConfiguration> {

    public AstralMeteoriteFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource rand = context.random();

        int x = origin.getX();
        int z = origin.getZ();

        // 1. Snap to the FLOOR of the air space below the origin
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(x, origin.getY(), z);
        // Stops at the first non-air block or at the minimum build height; if the origin itself is
        // solid, the loop never runs and floorY becomes the origin's Y.
        while (mutablePos.getY() > level.getMinBuildHeight() && level.getBlockState(mutablePos).isAir()) {
            mutablePos.move(0, -1, 0);
        }

        // 2. Snap to the CEILING of that specific cave
        int floorY = mutablePos.getY();
        // The downward scan moved the shared cursor, so it is reset to the origin before scanning
        // up.
        mutablePos.set(x, origin.getY(), z);
        while (mutablePos.getY() < level.getMaxBuildHeight() && level.getBlockState(mutablePos).isAir()) {
            mutablePos.move(0, 1, 0);
        }
        int ceilingY = mutablePos.getY();

        // 3. FLUSH TEST: Cave must be tall enough for the meteorite
        int caveHeight = ceilingY - floorY;
        // A solid origin makes floor and ceiling equal, giving a height of 0, so it is rejected
        // here. The 12 minimum also keeps caveHeight - 8 at 4 or more for nextInt below; for floor
        // 10 and ceiling 30, nextInt(12) gives spawnY from 14 to 25.
        if (caveHeight < 12) {
            return false;
        }

        // 4. Fluctuate height based on available space, starting 4 blocks above the floor
        int spawnY = floorY + 4 + rand.nextInt(caveHeight - 8);
        BlockPos spawnPos = new BlockPos(x, spawnY, z);

        // Yields 1, 2 or 3, selecting meteorite_1 to meteorite_3.
        int id = 1 + rand.nextInt(3);
        ResourceLocation structureLoc = ResourceLocation.fromNamespaceAndPath("caveschaos", "meteorite_" + id);

        StructureTemplateManager manager = level.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOpt = manager.get(structureLoc);

        if (templateOpt.isEmpty()) {
            return false;
        }

        StructureTemplate template = templateOpt.get();

        Rotation rotation = Rotation.getRandom(rand);
        // Any Mirror value is equally likely, rather than only a left-right flip.
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(rotation)
                .setMirror(mirror)
                .setIgnoreEntities(false);

        // Integer halves of the rotated size are used below; for a size of 7 by 5 by 9 the corner
        // sits 3, 2 and 4 blocks below spawnPos on each axis.
        Vec3i size = template.getSize(rotation);

        // Anchor the structure to the center of the calculated spawnPos; the template is placed so
        // that its footprint, once mirrored and rotated, starts at that corner.
        BlockPos finalPos = template.getZeroPositionWithTransform(new BlockPos(
                spawnPos.getX() - (size.getX() / 2),
                spawnPos.getY() - (size.getY() / 2),
                spawnPos.getZ() - (size.getZ() / 2)
        ), mirror, rotation);

        return template.placeInWorld(level, finalPos, finalPos, settings, rand, Block.UPDATE_CLIENTS);
    }
}
