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

/**
 * Places one of six planet templates inside the first cave found scanning down from y=20; fails if
 * no cave of at least 14 blocks exists there.
 */
public class AstralPlanetFeature extends Feature<NoneFeatureConfiguration> {

    public AstralPlanetFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource rand = context.random();

        int x = origin.getX();
        int z = origin.getZ();

        // 1. Scan vertical slice from y=20 down to y=-55 for cave floor and ceiling
        int floorY = Integer.MIN_VALUE;
        int ceilingY = Integer.MIN_VALUE;
        boolean insideCave = false;

        // Only the origin's X and Z are used; the scan always starts at the fixed height 20
        // whatever the origin's Y is.
        BlockPos.MutableBlockPos scanPos = new BlockPos.MutableBlockPos(x, 20, z);
        // y=-55 itself is never examined, so a cave still open at that depth leaves floorY unset
        // and is rejected.
        while (scanPos.getY() > -55) {
            boolean isAir = level.getBlockState(scanPos).isAir();
            // The first air block met sets ceilingY, so the ceiling is the top air block, not the
            // solid roof above it.
            if (!insideCave && isAir) {
                ceilingY = scanPos.getY();
                insideCave = true;
            }
            // The break keeps only the first cave; later air pockets lower in the column are
            // ignored.
            if (insideCave && !isAir) {
                floorY = scanPos.getY();
                break;
            }
            scanPos.move(0, -1, 0);
        }

        // 2. FLUSH TEST: Abandon if no cave was found or it's a tiny crevice
        if (ceilingY == Integer.MIN_VALUE || floorY == Integer.MIN_VALUE) return false;
        int caveHeight = ceilingY - floorY;
        // caveHeight of 14 or more keeps caveHeight - 10 positive, which nextInt requires.
        if (caveHeight < 14) return false;

        // 3. Randomly place the planet anywhere from 5 blocks above the floor to 6 blocks below the ceiling
        int spawnY = floorY + 5 + rand.nextInt(caveHeight - 10);
        BlockPos spawnPos = new BlockPos(x, spawnY, z);

        // 4. Pick a random Planet NBT file!
        String[] planetTypes = {
                "planet_saturin",
                "planet_quazarion",
                "planet_cryonis",
                "planet_moon",
                "planet_pyros",
                "planet_nebulon"
        };
        // Each of the six names is equally likely; adding a name needs a template of the same path
        // under the caveschaos namespace.
        String chosenPlanet = planetTypes[rand.nextInt(planetTypes.length)];

        ResourceLocation structureLoc = ResourceLocation.fromNamespaceAndPath("caveschaos", chosenPlanet);

        StructureTemplateManager manager = level.getLevel().getServer().getStructureManager();
        Optional<StructureTemplate> templateOpt = manager.get(structureLoc);

        // If the NBT isn't in the resources folder, gracefully do nothing
        if (templateOpt.isEmpty()) {
            return false;
        }

        StructureTemplate template = templateOpt.get();

        Rotation rotation = Rotation.getRandom(rand);
        Mirror mirror = Mirror.values()[rand.nextInt(Mirror.values().length)];

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(rotation)
                .setMirror(mirror)
                .setIgnoreEntities(false);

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
