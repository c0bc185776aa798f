/*
 * Boots a server and checks the mod's cave generation in its overworld. It checks that each cave
 * feature places only on the ground it accepts, and that template features stay centred whatever
 * their rotation. It also checks that each cave's columns hold the blocks its own methods name,
 * and that biomes, placed features and surface rules are wired into the overworld. Before any
 * test, every shipped template is swapped for a one-block gold template built by goldTemplate, so
 * a placement shows up as gold blocks; afterwards the shipped files are loaded back. All tests
 * share one level and the counter nextX, which hands each placement a fresh site 40 blocks further
 * along X.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.caveschaos.init.CaveschaosModBiomes;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.mixin.NoiseGeneratorSettingsMixin;
import net.mcreator.caveschaos.world.CaveRegistry;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.fml.loading.Launcher;

class WorldGenTest {
	/**
	 * Created once for the class and shared by every test, so tests stay apart only through the
	 * sites nextX gives them.
	 */
	static final MinecraftServer SERVER = Launcher.boot();
	static final ServerLevel LEVEL = SERVER.overworld();
	static final LevelStem OVERWORLD = BuiltInRegistries.<LevelStem>registry(Registries.LEVEL_STEM).get(LevelStem.OVERWORLD.location());
	static final List<String> TEMPLATES = new ArrayList<>();
	/**
	 * Each use adds 40 before placing, so the first site is at X 80040; count reaches 16 blocks
	 * each way (33 wide), so sites 40 apart never see a neighbour's blocks.
	 */
	static int nextX = 80000;

	static {
		// TEMPLATES ends with 53 names: 6 debris and fumarole sizes, 4 spikes, 3 spectral crystal
		// shapes, 6 planets, 4 single names and 30 numbered ones (ten stems times 1 to 3); the
		// @BeforeAll check pins that count.
		Stream.of("debris_", "fumarole_").forEach(s -> TEMPLATES.addAll(List.of(s + "small", s + "medium", s + "large")));
		Stream.of("tiny", "small", "medium", "large").forEach(s -> TEMPLATES.add("spike_" + s));
		Stream.of("shards", "pillar", "monolith").forEach(s -> TEMPLATES.add("spectral_crystal_" + s));
		Stream.of("saturin", "quazarion", "cryonis", "moon", "pyros", "nebulon").forEach(s -> TEMPLATES.add("planet_" + s));
		TEMPLATES.addAll(List.of("pulse_beacon_small", "catmint_scoop", "ice_cream_4", "ice_cream_stack_4"));
		for (int i = 1; i <= 3; i++)
			for (String name : List.of("crystalimite_", "spectral_crystal_", "spectralite_island_", "candy_cane_", "croissant_", "ice_cream_", "ice_cream_stack_", "chocolate_", "meteorite_", "rib_"))
				TEMPLATES.add(name + i);
	}

	// A template one block high, sizeX by sizeZ, all gold.
	static Path goldTemplate(int sizeX, int sizeZ) throws IOException {
		// Writes a gzipped NBT structure by hand: a root compound holding size, a one-entry
		// palette and one block entry per column, each block using palette state 0.
		Path marker = Files.createTempFile("marker", ".nbt");
		try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(marker)))) {
			// Tag 10 opens the unnamed root compound; its end tag 0 is written last, after the
			// blocks list.
			out.writeByte(10);
			out.writeUTF("");
			ints(out, "size", sizeX, 1, sizeZ);
			// list writes only the header; the palette's single compound follows inline and is
			// closed by the end byte below.
			list(out, "palette", 1);
			// Tag 8 is a string tag, holding the palette entry's Name.
			out.writeByte(8);
			out.writeUTF("Name");
			out.writeUTF("minecraft:gold_block");
			out.writeByte(0);
			// One compound per block, so the declared length must equal sizeX * sizeZ (9 entries
			// for a 3 by 3 square); each holds pos, an int state and an end byte.
			list(out, "blocks", sizeX * sizeZ);
			for (int x = 0; x < sizeX; x++)
				for (int z = 0; z < sizeZ; z++) {
					ints(out, "pos", x, 0, z);
					out.writeByte(3);
					out.writeUTF("state");
					out.writeInt(0);
					out.writeByte(0);
				}
			// Closes the root compound opened at the start.
			out.writeByte(0);
		}
		return marker;
	}

	@BeforeAll
	static void templatesShipAndAreSwappedForOneGoldBlock() throws IOException {
		// First proves each name is shipped, then loads the one-gold-block marker over it, so any
		// feature using it places a single gold block that count can find.
		Path marker = goldTemplate(1, 1);
		assertEquals(53, TEMPLATES.size());
		for (String name : TEMPLATES) {
			assertTrue(SERVER.getStructureManager().get(CaveschaosMod.id(name)).isPresent(), name);
			SERVER.getStructureManager().load(CaveschaosMod.id(name), marker);
		}
	}

	@AfterAll
	static void blankTemplatesAreRestored() throws Exception {
		// Loads each shipped file back from the classpath; the assertion requires the shipped
		// templates themselves to hold no blocks.
		for (String name : TEMPLATES) {
			SERVER.getStructureManager().load(CaveschaosMod.id(name), Path.of(WorldGenTest.class.getClassLoader().getResource("data/caveschaos/structure/" + name + ".nbt").toURI()));
			assertTrue(SERVER.getStructureManager().get(CaveschaosMod.id(name)).orElseThrow().blocks().isEmpty(), name);
		}
	}

	/**
	 * Writes a named list tag (9) of int elements (3): the length, then the values, such as 3, 1,
	 * 3 for a 3 by 3 square.
	 */
	static void ints(DataOutputStream out, String name, int... values) throws IOException {
		out.writeByte(9);
		out.writeUTF(name);
		out.writeByte(3);
		out.writeInt(values.length);
		for (int value : values)
			out.writeInt(value);
	}

	/**
	 * Writes only the header of a named list of compounds (10); the caller must then write exactly
	 * length compounds, each closed by an end byte 0.
	 */
	static void list(DataOutputStream out, String name, int length) throws IOException {
		out.writeByte(9);
		out.writeUTF(name);
		out.writeByte(10);
		out.writeInt(length);
	}

	/**
	 * Bounds are inclusive on all three axes, so from equal to to sets one block, and from must be
	 * the lower corner, as every caller passes; flag 2 is Block.UPDATE_CLIENTS with no
	 * neighbour-update flag.
	 */
	static void box(BlockPos from, BlockPos to, Block block) {
		for (int x = from.getX(); x <= to.getX(); x++)
			for (int y = from.getY(); y <= to.getY(); y++)
				for (int z = from.getZ(); z <= to.getZ(); z++)
					LEVEL.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 2);
	}

	/**
	 * An 11 by 11 layer centred on the origin column, dy blocks above it (a negative dy is below).
	 */
	static Consumer<BlockPos> slab(int dy, Supplier<? extends Block> block) {
		return o -> box(o.offset(-5, dy, -5), o.offset(5, dy, 5), block.get());
	}

	/**
	 * Turns absolute heights into offsets: eleven 16 by 16 sheets at y -20, -17, ..., 10, spanning
	 * X and Z 0 to 15 from the origin, so for an origin at y -30 every sheet lies above it.
	 */
	static Consumer<BlockPos> layers(Supplier<? extends Block> block) {
		return o -> {
			for (int y = -20; y <= 10; y += 3)
				box(o.offset(0, y - o.getY(), 0), o.offset(15, y - o.getY(), 15), block.get());
		};
	}

	/**
	 * The layer directly under the origin, where a ground feature would stand.
	 */
	static Consumer<BlockPos> floor(Supplier<? extends Block> block) {
		return slab(-1, block);
	}

	/**
	 * Stone floor at dy -1 and roof at dy height, leaving rows 0 to height-1 between them unset:
	 * pocket(13) gives 13 rows, pocket(5) only 5.
	 */
	static Consumer<BlockPos> pocket(int height) {
		return floor(() -> Blocks.STONE).andThen(slab(height, () -> Blocks.STONE));
	}

	/**
	 * Turns an absolute y into a slab offset: with the origin at y -30, at(10, ...) lays its slab
	 * 40 blocks up, at y 10.
	 */
	static Consumer<BlockPos> at(int y, Supplier<? extends Block> block) {
		return o -> slab(y - o.getY(), block).accept(o);
	}

	/**
	 * placesOnlyOnAcceptedGround compares this registry entry by identity with the entries in the
	 * biome's feature list.
	 */
	static PlacedFeature placed(String id) {
		return BuiltInRegistries.<PlacedFeature>registry(Registries.PLACED_FEATURE).get(CaveschaosMod.id(id));
	}

	/**
	 * The default reach of 16 scans a 33 by 33 area, which is less than the 40 blocks between
	 * sites.
	 */
	static int count(BlockPos origin, Block block) {
		return count(origin, block, 16);
	}

	// The blocks of that kind in the columns within reach of origin on X and Z.
	static int count(BlockPos origin, Block block, int reach) {
		// Scans only y -62 to 30, so blocks placed outside that band are not counted.
		int found = 0;
		for (int x = -reach; x <= reach; x++)
			for (int y = -62; y <= 30; y++)
				for (int z = -reach; z <= reach; z++)
					if (LEVEL.getBlockState(new BlockPos(origin.getX() + x, y, origin.getZ() + z)).is(block))
						found++;
		return found;
	}

	// Places the feature through its placed feature on accepted ground, then on refused ground; it must be listed in its cave's biome.
	static void placesOnlyOnAcceptedGround(String id, String biome, Consumer<BlockPos> accepted, Consumer<BlockPos> refused, Block placed) {
		// Checks list membership first, so a feature that places correctly but is missing from its
		// biome still fails.
		Biome caveBiome = BuiltInRegistries.<Biome>registry(Registries.BIOME).get(CaveschaosMod.id(biome));
		assertTrue(caveBiome.getGenerationSettings().features().stream().flatMap(HolderSet::stream).anyMatch(feature -> feature.value() == placed(id)), id + " in " + biome);
		// Both runs use seed 8, so the accepted and refused runs differ only in their ground; the
		// refused site is 40 blocks further along Z.
		BlockPos origin = new BlockPos(nextX += 40, -30, 0);
		accepted.accept(origin);
		assertTrue(placed(id).place(LEVEL, OVERWORLD.generator(), RandomSource.create(8), origin), id);
		assertTrue(count(origin, placed) > 0, id + " placed nothing");
		BlockPos refusedOrigin = origin.offset(0, 0, 40);
		refused.accept(refusedOrigin);
		// The refused run must return false and also leave no block of that kind within reach.
		assertFalse(placed(id).place(LEVEL, OVERWORLD.generator(), RandomSource.create(8), refusedOrigin), id);
		assertEquals(0, count(refusedOrigin, placed), id + " placed on refused ground");
	}

	static Stream<Arguments> templateFeatures() {
		// Leaves the site as it is: spectralite_island_feature must place with no prepared ground
		// and must refuse a spectralite floor.
		Consumer<BlockPos> nothing = o -> {
		};
		// Each row gives the feature id, the cave biome, accepted ground and refused ground.
		// astral_meteorite differs only in headroom (pocket 13 against pocket 5). astral_planet is
		// refused when its cosmolite sits at y 10, far above an origin at y -30, instead of under
		// it.
		return Stream.of(Arguments.of("debris_feature", "rusty_pulse", floor(CaveschaosModBlocks.FERROLITE), floor(() -> Blocks.STONE)),
				Arguments.of("pulse_beacon_small_feature", "rusty_pulse", floor(CaveschaosModBlocks.OCHERITE), floor(() -> Blocks.STONE)),
				Arguments.of("fumarole_feature", "rusty_pulse", floor(CaveschaosModBlocks.FERROLITE), floor(CaveschaosModBlocks.SPECTRALITE)),
				Arguments.of("spike_feature", "rusty_pulse", floor(CaveschaosModBlocks.OCHERITE), floor(() -> Blocks.STONE)),
				Arguments.of("spectral_crystal_ground_feature", "spectral_bloom", floor(CaveschaosModBlocks.OVERGROWN_SPECTRALITE), floor(CaveschaosModBlocks.FERROLITE)),
				Arguments.of("crystalimite_feature", "spectral_bloom", floor(CaveschaosModBlocks.SPECTRALITE), floor(CaveschaosModBlocks.MEOWSTONE)),
				Arguments.of("spectral_crystal_feature", "spectral_bloom", slab(1, CaveschaosModBlocks.SPECTRALITE), slab(1, CaveschaosModBlocks.FERROLITE)),
				Arguments.of("spectralite_island_feature", "spectral_bloom", nothing, floor(CaveschaosModBlocks.SPECTRALITE)),
				Arguments.of("catmint_scoop", "sweet_meow", floor(CaveschaosModBlocks.OVERGROWN_MEOWSTONE), floor(() -> Blocks.STONE)),
				Arguments.of("ice_cream_feature", "sweet_meow", floor(CaveschaosModBlocks.MEOWSTONE), floor(() -> Blocks.STONE)),
				Arguments.of("ice_cream_stack_feature", "sweet_meow", floor(CaveschaosModBlocks.MEOWSTONE), floor(CaveschaosModBlocks.CHOCOLATE_MEOWSTONE)),
				Arguments.of("candy_cane_feature", "sweet_meow", floor(CaveschaosModBlocks.OVERGROWN_MEOWSTONE), floor(() -> Blocks.STONE)),
				Arguments.of("lying_chocolate_feature", "sweet_meow", floor(CaveschaosModBlocks.MEOWSTONE), floor(CaveschaosModBlocks.FLESH_BLOCK)),
				Arguments.of("croissant_feature", "sweet_meow", floor(CaveschaosModBlocks.CHOCOLATE_MEOWSTONE), floor(() -> Blocks.STONE)),
				Arguments.of("astral_meteorite", "astral_chasm", pocket(13), pocket(5)),
				Arguments.of("astral_planet", "astral_chasm", floor(CaveschaosModBlocks.COSMOLITE), at(10, CaveschaosModBlocks.COSMOLITE)),
				Arguments.of("flesh_rib_feature", "flesh_call", floor(CaveschaosModBlocks.FLESH_BLOCK), floor(CaveschaosModBlocks.WATCHING_FLESH_BLOCK)));
	}

	@ParameterizedTest
	@MethodSource("templateFeatures")
	void templateFeaturePlacesItsTemplateOnlyOnGroundItAccepts(String id, String biome, Consumer<BlockPos> accepted, Consumer<BlockPos> refused) {
		// Counts gold because every template these features use was swapped for the gold marker
		// before the tests ran.
		placesOnlyOnAcceptedGround(id, biome, accepted, refused, Blocks.GOLD_BLOCK);
	}

	static Stream<Arguments> centredFeatures() {
		// Each row gives a configured feature id, a regex over template names, a square width and
		// the ground. String.matches needs the whole name to match, so ice_cream_\\d takes
		// ice_cream_1 to ice_cream_4 but not ice_cream_stack_4.
		return Stream.of(Arguments.of("astral_meteorite", "meteorite_\\d", 3, pocket(13)), Arguments.of("astral_planet", "planet_.*", 3, pocket(13)),
				Arguments.of("ice_cream_feature", "ice_cream_\\d", 7, floor(CaveschaosModBlocks.MEOWSTONE)), Arguments.of("ice_cream_stack_feature", "ice_cream_stack_\\d", 15, floor(CaveschaosModBlocks.MEOWSTONE)));
	}

	// Square gold templates of the given width, placed with eight seeds' rotations and mirrors, must cover just the square centred on their spot.
	@ParameterizedTest
	@MethodSource("centredFeatures")
	void templateFeatureStaysCentredOnItsSpotWhateverItsRotationAndMirror(String id, String templates, int width, Consumer<BlockPos> ground) throws IOException {
		List<String> names = TEMPLATES.stream().filter(name -> name.matches(templates)).toList();
		// The square replaces the matching templates for this test only; marker is loaded back in
		// finally, so later tests still see a single gold block.
		Path square = goldTemplate(width, width), marker = goldTemplate(1, 1);
		for (String name : names)
			SERVER.getStructureManager().load(CaveschaosMod.id(name), square);
		try {
			for (int seed = 0; seed < 8; seed++) {
				BlockPos origin = new BlockPos(nextX += 40, -30, 0);
				ground.accept(origin);
				// Places the configured feature rather than the placed one, so no placement
				// modifier runs and the origin passed is the spot the square is checked against.
				assertTrue(BuiltInRegistries.<ConfiguredFeature<?, ?>>registry(Registries.CONFIGURED_FEATURE).get(CaveschaosMod.id(id)).place(LEVEL, OVERWORLD.generator(), RandomSource.create(seed), origin));
				// The first count proves the whole square was placed. The second, with reach width
				// / 2, proves it lies in the square centred on the origin: width 3 gives columns
				// -1 to 1 and width 15 gives -7 to 7, each exactly width wide, so any offset loses
				// blocks.
				assertEquals(width * width, count(origin, Blocks.GOLD_BLOCK), id + " seed " + seed);
				assertEquals(width * width, count(origin, Blocks.GOLD_BLOCK, width / 2), id + " seed " + seed + " is centred on its spot");
			}
		} finally {
			for (String name : names)
				SERVER.getStructureManager().load(CaveschaosMod.id(name), marker);
		}
	}

	static Stream<Arguments> blockFeatures() {
		// Same shape as templateFeatures plus the block each feature places. star is refused with
		// cosmolite at y 16, above an origin at y -30 rather than below it, and the watching vine
		// gets stacked flesh sheets above its origin.
		return Stream.of(Arguments.of("star", "astral_chasm", floor(CaveschaosModBlocks.COSMOLITE), at(16, CaveschaosModBlocks.COSMOLITE), CaveschaosModBlocks.STAR),
				Arguments.of("watching_vine_feature", "flesh_call", layers(CaveschaosModBlocks.FLESH_BLOCK), layers(CaveschaosModBlocks.WATCHING_FLESH_BLOCK), CaveschaosModBlocks.WATCHING_VINE),
				Arguments.of("flesh_sprouts_feature", "flesh_call", floor(CaveschaosModBlocks.FLESH_BLOCK), floor(CaveschaosModBlocks.WATCHING_FLESH_BLOCK), CaveschaosModBlocks.FLESH_SPROUTS),
				Arguments.of("gastrith_feature", "flesh_call", floor(CaveschaosModBlocks.WATCHING_FLESH_BLOCK), floor(() -> Blocks.STONE), CaveschaosModBlocks.GASTRITH),
				Arguments.of("tooth_scatter_feature", "flesh_call", floor(CaveschaosModBlocks.FLESH_BLOCK), floor(CaveschaosModBlocks.COSMOLITE), CaveschaosModBlocks.TOOTH_BLOCK),
				Arguments.of("marrow_bloom_feature", "flesh_call", floor(CaveschaosModBlocks.WATCHING_FLESH_BLOCK), floor(() -> Blocks.STONE), CaveschaosModBlocks.MARROW_BLOOM),
				Arguments.of("aortic_tube_feature", "flesh_call", floor(CaveschaosModBlocks.FLESH_BLOCK), floor(() -> Blocks.STONE), CaveschaosModBlocks.AORTIC_TUBE));
	}

	@ParameterizedTest
	@MethodSource("blockFeatures")
	void blockFeaturePlacesItsBlockOnlyOnGroundItAccepts(String id, String biome, Consumer<BlockPos> accepted, Consumer<BlockPos> refused, Supplier<Block> block) {
		// The supplier is resolved only here, when the test runs, not when the argument stream is
		// built.
		placesOnlyOnAcceptedGround(id, biome, accepted, refused, block.get());
	}

	@Test
	void aorticTubeLiesAlongItsDirectionAndEndsWhereTheFleshEnds() {
		BlockPos origin = new BlockPos(nextX += 40, -30, 0);
		List<Direction> directions = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
		// Lays flesh under the origin and up to two blocks out in each of the four horizontal
		// directions: a plus of nine blocks with arms of length 2.
		for (Direction direction : directions)
			for (int i = 0; i <= 2; i++)
				LEVEL.setBlock(origin.below().relative(direction, i), CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState(), 2);
		assertTrue(placed("aortic_tube_feature").place(LEVEL, OVERWORLD.generator(), RandomSource.create(3), origin));
		// Exactly three tubes: the origin plus two steps, matching the flesh arm length, whichever
		// direction seed 3 picks.
		assertEquals(3, count(origin, CaveschaosModBlocks.AORTIC_TUBE.get()));
		// Finds the direction whose second step holds a tube, then requires all three blocks along
		// it to have that direction's axis.
		Direction along = directions.stream().filter(direction -> LEVEL.getBlockState(origin.relative(direction, 2)).is(CaveschaosModBlocks.AORTIC_TUBE.get())).findFirst().orElseThrow();
		for (int i = 0; i <= 2; i++)
			assertEquals(along.getAxis(), LEVEL.getBlockState(origin.relative(along, i)).getValue(RotatedPillarBlock.AXIS));
	}

	// A column deep inside each of the five caves, found by scanning regions through the registry.
	static Map<CustomCave, BlockPos> caveColumns() {
		Map<CustomCave, BlockPos> columns = new HashMap<>();
		// Walks regions 3500 blocks apart on X, each sampled every 50 blocks over 3500 on Z, until
		// five distinct caves are found; each region adds at most one cave, since both breaks
		// leave the region.
		for (int region = 0; columns.size() < 5; region++)
			search: for (int x = region * 3500; x < region * 3500 + 3500; x += 50)
				for (int z = 0; z < 3500; z += 50) {
					CustomCave cave = CaveRegistry.getCaveAt(x, -40, z, true);
					// Meeting a cave already found ends this region's search instead of skipping
					// to the next sample.
					if (cave != null && columns.containsKey(cave))
						break search;
					// Needs the floor more than 2 above getMinY(false): a minimum of -60 rejects a
					// floor of -58 and accepts -57, so floor - 2 (-59) and min stay distinct rows
					// for the checks in eachCaveShapesItsColumnsAndGetCaveAtAgrees.
					if (cave == null || cave.getFloorY(x, z) - 2 <= cave.getMinY(false))
						continue;
					// Copies for the lambda, which needs effectively final values.
					int fx = x, fz = z;
					// Keeps the column only if it and the points 60 blocks away along each
					// horizontal axis all have a shaped block at their own floor height.
					if (Stream.of(new int[] { 0, 0 }, new int[] { 60, 0 }, new int[] { -60, 0 }, new int[] { 0, 60 }, new int[] { 0, -60 })
							.allMatch(d -> CaveRegistry.getCaveBlockState(fx + d[0], cave.getFloorY(fx + d[0], fz + d[1]), fz + d[1]) != null)) {
						columns.put(cave, new BlockPos(x, 0, z));
						break search;
					}
				}
		return columns;
	}

	@Test
	void eachCaveShapesItsColumnsAndGetCaveAtAgrees() {
		// Only these two biomes pin a fill block below the floor; the other caves are checked only
		// against their own methods.
		Map<String, Block> fill = Map.of("rusty_pulse", CaveschaosModBlocks.FERROLITE.get(), "flesh_call", CaveschaosModBlocks.FLESH_BLOCK.get());
		caveColumns().forEach((cave, column) -> {
			int x = column.getX(), z = column.getZ(), floor = cave.getFloorY(x, z), min = cave.getMinY(false);
			// Walks down from 4 above getMaxY(false) to the highest row with a shaped block, and
			// takes that row as the ceiling top.
			int top = cave.getMaxY(false) + 4;
			while (CaveRegistry.getCaveBlockState(x, top, z) == null)
				top--;
			// Across y -70 to 40, a row has a block state exactly when getCaveAt(false) names this
			// cave.
			for (int y = -70; y <= 40; y++)
				assertEquals(CaveRegistry.getCaveBlockState(x, y, z) != null, CaveRegistry.getCaveAt(x, y, z, false) == cave, cave.getBiomeId() + " y " + y);
			// The top five rows are ceiling. Rows from floor + 1 up to top - 5 are interior, with
			// floor and top - 4 as bounds. Below come the floor surface, the solid block two under
			// it, and the boundary at min, with nothing below min.
			for (int y = top - 4; y <= top; y++)
				assertEquals(cave.getCeilingBlock(x, y, z), CaveRegistry.getCaveBlockState(x, y, z));
			for (int y = floor + 1; y < top - 4; y++)
				assertEquals(cave.getCavernInteriorBlock(x, y, z, floor, top - 4), CaveRegistry.getCaveBlockState(x, y, z));
			assertEquals(cave.getFloorSurfaceBlock(x, floor, z, floor), CaveRegistry.getCaveBlockState(x, floor, z));
			assertEquals(cave.getSolidUndergroundBlock(x, floor - 2, z), CaveRegistry.getCaveBlockState(x, floor - 2, z));
			assertEquals(cave.getBoundaryBlock(x, min, z), CaveRegistry.getCaveBlockState(x, min, z));
			assertNull(CaveRegistry.getCaveBlockState(x, min - 1, z));
			if (fill.containsKey(cave.getBiomeId().getPath()))
				assertTrue(CaveRegistry.getCaveBlockState(x, floor - 2, z).is(fill.get(cave.getBiomeId().getPath())), cave.getBiomeId().toString());
			// Walks east at min + 1 to the last column that getCaveAt puts in any cave; that
			// column must be wall and the next must have no shaped block.
			int edge = x;
			while (CaveRegistry.getCaveAt(edge + 1, min + 1, z, false) != null)
				edge++;
			assertEquals(cave.getWallBlock(edge, min + 1, z), CaveRegistry.getCaveBlockState(edge, min + 1, z), cave.getBiomeId() + " wall");
			assertNull(CaveRegistry.getCaveBlockState(edge + 1, min + 1, z));
		});
	}

	@Test
	void serverStartAddsTheCaveBiomesToTheOverworldAndTheLayoutPicksThem() {
		// Collects the biome ids the overworld's source can produce and every placed feature
		// indexed across the generation steps.
		Set<ResourceLocation> possible = OVERWORLD.generator().getBiomeSource().possibleBiomes().stream().map(biome -> biome.unwrapKey().orElseThrow().location()).collect(Collectors.toSet());
		List<PlacedFeature> indexed = OVERWORLD.generator().featuresPerStep.get().stream().flatMap(step -> step.features().stream()).toList();
		assertTrue(OVERWORLD.generator().getBiomeSource() instanceof MultiNoiseBiomeSource && possible.contains(ResourceLocation.withDefaultNamespace("plains")));
		// Counts entries, so a feature indexed in two steps would count twice; exactly 24 must
		// belong to the mod's namespace.
		assertEquals(24, indexed.stream().filter(feature -> BuiltInRegistries.<PlacedFeature>registry(Registries.PLACED_FEATURE).getKey(feature).getNamespace().equals("caveschaos")).count());
		caveColumns().forEach((cave, column) -> {
			// For each found cave, its biome must be reachable and recognised. getCaveAt(true)
			// must hold at getMinY(true) and at getMaxY(true), both inclusive, and must stop one
			// block above.
			assertTrue(possible.contains(cave.getBiomeId()) && CaveRegistry.isOurBiome(cave.getBiomeId()));
			assertSame(cave, CaveRegistry.getCaveAt(column.getX(), cave.getMinY(true), column.getZ(), true));
			assertSame(cave, CaveRegistry.getCaveAt(column.getX(), cave.getMaxY(true), column.getZ(), true));
			assertNull(CaveRegistry.getCaveAt(column.getX(), cave.getMaxY(true) + 1, column.getZ(), true));
		});
		// The world origin lies in no cave, and a vanilla biome is not one of the mod's.
		assertNull(CaveRegistry.getCaveAt(0, -30, 0, true));
		assertFalse(CaveRegistry.isOurBiome(ResourceLocation.withDefaultNamespace("plains")));
	}

	@Test
	void surfaceRuleGetsTheCaveRulesInTheOverworldOnly() {
		SurfaceRules.RuleSource vanilla = SurfaceRules.state(Blocks.STONE.defaultBlockState());
		Holder<DimensionType> overworld = OVERWORLD.type();
		// Built directly; until a dimension type is set, and for the nether type, surfaceRule
		// hands back the vanilla rule unchanged.
		NoiseGeneratorSettingsMixin settings = new NoiseGeneratorSettingsMixin();
		assertSame(vanilla, settings.surfaceRule(args -> vanilla));
		settings.setcaveschaosDimensionTypeReference(new Holder.Reference<>(BuiltinDimensionTypes.NETHER, new DimensionType(0, 256)));
		assertSame(vanilla, settings.surfaceRule(args -> vanilla));
		settings.setcaveschaosDimensionTypeReference(overworld);
		// In the overworld the result is a sequence of six with the vanilla rule last;
		// SurfaceRules sequences use the first rule that applies, so the cave rules come before
		// it.
		List<SurfaceRules.RuleSource> rules = ((SurfaceRules.SequenceRuleSource) settings.surfaceRule(args -> vanilla)).sequence();
		assertEquals(6, rules.size());
		assertSame(vanilla, rules.get(5));
		// Entry 4 is the flesh_call biome test, which lays flesh blocks on and under the floor.
		SurfaceRules.TestRuleSource flesh = (SurfaceRules.TestRuleSource) rules.get(4);
		assertEquals(List.of(ResourceKey.create(Registries.BIOME, CaveschaosMod.id("flesh_call"))), ((SurfaceRules.BiomeConditionSource) flesh.ifTrue()).biomes());
		assertEquals(SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState())),
				SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(CaveschaosModBlocks.FLESH_BLOCK.get().defaultBlockState()))), flesh.thenRun());
		// The mixin gave six entries for one vanilla rule; adaptSurfaceRule on a sequence of two
		// vanilla rules must give seven.
		assertEquals(7, ((SurfaceRules.SequenceRuleSource) CaveschaosModBiomes.adaptSurfaceRule(SurfaceRules.sequence(vanilla, vanilla), overworld)).sequence().size());
	}
}
