/*
 * Declares every block of the caveschaos namespace as a deferred entry in one NeoForge block
 * register, so no block is built when the class loads. Each supplier runs only when the register's
 * registration event fires, and each public field is a handle whose get() returns the built block
 * after that. Most entries hand construction to a dedicated block class. The rest build vanilla
 * Block, StairBlock, SlabBlock, WallBlock, RotatedPillarBlock or pane instances from inline
 * property builders or from a few shared settings objects built once at class load. Shape variants
 * derive from a base entry by calling its get() inside their supplier, so each base must be
 * declared and registered before its variants.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.block.ActiveHrumaniusCoreBlock;
import net.mcreator.caveschaos.block.AeroGelBlock;
import net.mcreator.caveschaos.block.AorticTubeBlock;
import net.mcreator.caveschaos.block.BananaCreamBlockBlock;
import net.mcreator.caveschaos.block.CandyCaneBlockBlock;
import net.mcreator.caveschaos.block.CandyCaneBombBlock;
import net.mcreator.caveschaos.block.CandyCaneStairsBlock;
import net.mcreator.caveschaos.block.CandySprinklesBlock;
import net.mcreator.caveschaos.block.CaramelBlock;
import net.mcreator.caveschaos.block.CatmintBlockBlock;
import net.mcreator.caveschaos.block.ChiseledFerroliteBlock;
import net.mcreator.caveschaos.block.ChiseledOcheriteBlock;
import net.mcreator.caveschaos.block.ChocolateBlockBlock;
import net.mcreator.caveschaos.block.ChocolateCreamBlockBlock;
import net.mcreator.caveschaos.block.ChronoHearthBlock;
import net.mcreator.caveschaos.block.ComplexSignBlock;
import net.mcreator.caveschaos.block.CosmicDisplayBlock;
import net.mcreator.caveschaos.block.CreamTailsBlock;
import net.mcreator.caveschaos.block.CroissantBlock;
import net.mcreator.caveschaos.block.CrystalCauldronBlock;
import net.mcreator.caveschaos.block.CrystalimiteCapBlockBlock;
import net.mcreator.caveschaos.block.CrystalimiteStipeBlock;
import net.mcreator.caveschaos.block.CrystallineBellBlock;
import net.mcreator.caveschaos.block.FerroliteBlock;
import net.mcreator.caveschaos.block.FerroliteBrickSlabBlock;
import net.mcreator.caveschaos.block.FerroliteBrickStairsBlock;
import net.mcreator.caveschaos.block.FerroliteBrickWallBlock;
import net.mcreator.caveschaos.block.FerroliteBricksBlock;
import net.mcreator.caveschaos.block.FerroliteSlabBlock;
import net.mcreator.caveschaos.block.FerroliteStairsBlock;
import net.mcreator.caveschaos.block.FerroliteWallBlock;
import net.mcreator.caveschaos.block.FleshSproutsBlock;
import net.mcreator.caveschaos.block.GalvanicRestorerBlock;
import net.mcreator.caveschaos.block.GastrithBlock;
import net.mcreator.caveschaos.block.GingerbreadAltarBlock;
import net.mcreator.caveschaos.block.HrumaniusShellBlock;
import net.mcreator.caveschaos.block.HungryFurnaceBlock;
import net.mcreator.caveschaos.block.HungryMawBlock;
import net.mcreator.caveschaos.block.IceCreamBarrelBlock;
import net.mcreator.caveschaos.block.KineticRailBoosterBlock;
import net.mcreator.caveschaos.block.KittyBakeryOvenBlock;
import net.mcreator.caveschaos.block.LunarPhaseSensorBlock;
import net.mcreator.caveschaos.block.LunarSpikesBlock;
import net.mcreator.caveschaos.block.MaraschinoCherryBlock;
import net.mcreator.caveschaos.block.MarrowBloomBlock;
import net.mcreator.caveschaos.block.MarshmallowBlockBlock;
import net.mcreator.caveschaos.block.MarshmallowCaneBlock;
import net.mcreator.caveschaos.block.MediumRustyFumaroleBlock;
import net.mcreator.caveschaos.block.MeowstoneBlock;
import net.mcreator.caveschaos.block.MintCandyBlock;
import net.mcreator.caveschaos.block.NebulaCloudBlock;
import net.mcreator.caveschaos.block.OcheriteBlock;
import net.mcreator.caveschaos.block.OcheriteBrickSlabBlock;
import net.mcreator.caveschaos.block.OcheriteBrickStairsBlock;
import net.mcreator.caveschaos.block.OcheriteBrickWallBlock;
import net.mcreator.caveschaos.block.OcheriteBricksBlock;
import net.mcreator.caveschaos.block.OcheriteSlabBlock;
import net.mcreator.caveschaos.block.OcheriteStairsBlock;
import net.mcreator.caveschaos.block.OcheriteWallBlock;
import net.mcreator.caveschaos.block.OcularAcceleratorBlock;
import net.mcreator.caveschaos.block.OrnateRustyBarsBlock;
import net.mcreator.caveschaos.block.OvergrownMeowstoneBlock;
import net.mcreator.caveschaos.block.OvergrownSpectraliteBlock;
import net.mcreator.caveschaos.block.PolishedFerroliteBlock;
import net.mcreator.caveschaos.block.PolishedFerroliteSlabBlock;
import net.mcreator.caveschaos.block.PolishedFerroliteStairsBlock;
import net.mcreator.caveschaos.block.PolishedOcheriteBlock;
import net.mcreator.caveschaos.block.PolishedOcheriteSlabBlock;
import net.mcreator.caveschaos.block.PolishedOcheriteStairsBlock;
import net.mcreator.caveschaos.block.PulseResonatorBlock;
import net.mcreator.caveschaos.block.QuazarionCoreBlock;
import net.mcreator.caveschaos.block.RustrootBlock;
import net.mcreator.caveschaos.block.RustyBarrelBlock;
import net.mcreator.caveschaos.block.RustyDebrisBlock;
import net.mcreator.caveschaos.block.RustyFumaroleBlock;
import net.mcreator.caveschaos.block.RustyPlatingBlock;
import net.mcreator.caveschaos.block.RustySpikeBlock;
import net.mcreator.caveschaos.block.SaturinOrbitalStabilizerBlock;
import net.mcreator.caveschaos.block.SodaliteBlock;
import net.mcreator.caveschaos.block.SpectralBulbwortBlock;
import net.mcreator.caveschaos.block.SpectralCrystalBlockBlock;
import net.mcreator.caveschaos.block.SpectralCrystalClusterBlock;
import net.mcreator.caveschaos.block.SpectralStormResonatorBlock;
import net.mcreator.caveschaos.block.SpectralTendrilsBlock;
import net.mcreator.caveschaos.block.SpectraliteBlock;
import net.mcreator.caveschaos.block.SpectraliteSlabBlock;
import net.mcreator.caveschaos.block.SpectraliteStairsBlock;
import net.mcreator.caveschaos.block.StarBlock;
import net.mcreator.caveschaos.block.SteamConductorBlock;
import net.mcreator.caveschaos.block.StrawberryCreamBlockBlock;
import net.mcreator.caveschaos.block.ThinRustyFumaroleBlock;
import net.mcreator.caveschaos.block.VanillaCreamBlockBlock;
import net.mcreator.caveschaos.block.WaferStrawsBlock;
import net.mcreator.caveschaos.block.WaffleBlockBlock;
import net.mcreator.caveschaos.block.WatchingVineBlock;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModBlocks {
	/**
	 * Creates the register for the block registry under the caveschaos namespace, so each name
	 * below becomes caveschaos:<name>. Registering the same name twice on this register throws
	 * during class initialisation. A name with characters that a resource path does not allow
	 * fails the same way. New entries therefore need unique, lowercase names.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("caveschaos");
	/**
	 * A constructor reference passes no properties, so hardness, sound, map color and the tool
	 * requirement of these blocks are set inside their own classes and cannot be seen here. The
	 * field type is DeferredBlock<Block>, so a caller that needs the subclass's own methods must
	 * cast the result of get().
	 */
	public static final DeferredBlock<Block> FERROLITE = REGISTRY.register("ferrolite", FerroliteBlock::new);
	public static final DeferredBlock<Block> OCHERITE = REGISTRY.register("ocherite", OcheriteBlock::new);
	public static final DeferredBlock<Block> RUSTY_PLATING = REGISTRY.register("rusty_plating", RustyPlatingBlock::new);
	/**
	 * The stairs take the plating's default state as their base state and copy every behaviour
	 * setting of the plating through ofFullCopy: strength, sound, map color, tool requirement and
	 * the rest. RUSTY_PLATING.get() works here only because this supplier runs during
	 * registration, after the plating has been registered, and get() on an unbound handle throws.
	 * Java also rejects this simple-name reference in a static initializer when the field is
	 * declared further down, so each base entry must stay above its variants.
	 */
	public static final DeferredBlock<StairBlock> RUSTY_PLATING_STAIRS = REGISTRY.register("rusty_plating_stairs", () -> new StairBlock(RUSTY_PLATING.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(RUSTY_PLATING.get())));
	/**
	 * The slab copies from the plating in the same way, so a change to the plating's settings
	 * carries over to the stairs and the slab with no further edits.
	 */
	public static final DeferredBlock<SlabBlock> RUSTY_PLATING_SLAB = REGISTRY.register("rusty_plating_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(RUSTY_PLATING.get())));
	public static final DeferredBlock<Block> RUSTY_BARREL = REGISTRY.register("rusty_barrel", RustyBarrelBlock::new);
	public static final DeferredBlock<Block> ORNATE_RUSTY_BARS = REGISTRY.register("ornate_rusty_bars", OrnateRustyBarsBlock::new);
	public static final DeferredBlock<Block> RUSTY_DEBRIS = REGISTRY.register("rusty_debris", RustyDebrisBlock::new);
	/**
	 * The debris stairs and slab copy from RUSTY_DEBRIS and follow the same ordering rule as the
	 * plating variants above.
	 */
	public static final DeferredBlock<StairBlock> RUSTY_DEBRIS_STAIRS = REGISTRY.register("rusty_debris_stairs", () -> new StairBlock(RUSTY_DEBRIS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(RUSTY_DEBRIS.get())));
	public static final DeferredBlock<SlabBlock> RUSTY_DEBRIS_SLAB = REGISTRY.register("rusty_debris_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(RUSTY_DEBRIS.get())));
	public static final DeferredBlock<Block> PULSE_RESONATOR = REGISTRY.register("pulse_resonator", PulseResonatorBlock::new);
	public static final DeferredBlock<Block> POLISHED_FERROLITE = REGISTRY.register("polished_ferrolite", PolishedFerroliteBlock::new);
	public static final DeferredBlock<Block> FERROLITE_BRICKS = REGISTRY.register("ferrolite_bricks", FerroliteBricksBlock::new);
	public static final DeferredBlock<Block> POLISHED_OCHERITE = REGISTRY.register("polished_ocherite", PolishedOcheriteBlock::new);
	public static final DeferredBlock<Block> OCHERITE_BRICKS = REGISTRY.register("ocherite_bricks", OcheriteBricksBlock::new);
	public static final DeferredBlock<Block> CHISELED_FERROLITE = REGISTRY.register("chiseled_ferrolite", ChiseledFerroliteBlock::new);
	public static final DeferredBlock<Block> CHISELED_OCHERITE = REGISTRY.register("chiseled_ocherite", ChiseledOcheriteBlock::new);
	/**
	 * The ferrolite and ocherite shapes have their own classes, so this file does not copy their
	 * settings from the base stone. Whatever link they have to FerroliteBlock or OcheriteBlock is
	 * inside those classes, and changing the base stone here does not reach them.
	 */
	public static final DeferredBlock<Block> FERROLITE_STAIRS = REGISTRY.register("ferrolite_stairs", FerroliteStairsBlock::new);
	public static final DeferredBlock<Block> FERROLITE_SLAB = REGISTRY.register("ferrolite_slab", FerroliteSlabBlock::new);
	public static final DeferredBlock<Block> FERROLITE_WALL = REGISTRY.register("ferrolite_wall", FerroliteWallBlock::new);
	public static final DeferredBlock<Block> POLISHED_FERROLITE_STAIRS = REGISTRY.register("polished_ferrolite_stairs", PolishedFerroliteStairsBlock::new);
	public static final DeferredBlock<Block> POLISHED_FERROLITE_SLAB = REGISTRY.register("polished_ferrolite_slab", PolishedFerroliteSlabBlock::new);
	public static final DeferredBlock<Block> FERROLITE_BRICK_STAIRS = REGISTRY.register("ferrolite_brick_stairs", FerroliteBrickStairsBlock::new);
	public static final DeferredBlock<Block> FERROLITE_BRICK_SLAB = REGISTRY.register("ferrolite_brick_slab", FerroliteBrickSlabBlock::new);
	public static final DeferredBlock<Block> FERROLITE_BRICK_WALL = REGISTRY.register("ferrolite_brick_wall", FerroliteBrickWallBlock::new);
	public static final DeferredBlock<Block> OCHERITE_STAIRS = REGISTRY.register("ocherite_stairs", OcheriteStairsBlock::new);
	public static final DeferredBlock<Block> OCHERITE_SLAB = REGISTRY.register("ocherite_slab", OcheriteSlabBlock::new);
	public static final DeferredBlock<Block> OCHERITE_WALL = REGISTRY.register("ocherite_wall", OcheriteWallBlock::new);
	public static final DeferredBlock<Block> POLISHED_OCHERITE_STAIRS = REGISTRY.register("polished_ocherite_stairs", PolishedOcheriteStairsBlock::new);
	public static final DeferredBlock<Block> POLISHED_OCHERITE_SLAB = REGISTRY.register("polished_ocherite_slab", PolishedOcheriteSlabBlock::new);
	public static final DeferredBlock<Block> OCHERITE_BRICK_STAIRS = REGISTRY.register("ocherite_brick_stairs", OcheriteBrickStairsBlock::new);
	public static final DeferredBlock<Block> OCHERITE_BRICK_SLAB = REGISTRY.register("ocherite_brick_slab", OcheriteBrickSlabBlock::new);
	public static final DeferredBlock<Block> OCHERITE_BRICK_WALL = REGISTRY.register("ocherite_brick_wall", OcheriteBrickWallBlock::new);
	/**
	 * The three fumarole sizes are separate classes and separate registry names. Nothing in this
	 * file ties their settings to one another.
	 */
	public static final DeferredBlock<Block> RUSTY_FUMAROLE = REGISTRY.register("rusty_fumarole", RustyFumaroleBlock::new);
	public static final DeferredBlock<Block> MEDIUM_RUSTY_FUMAROLE = REGISTRY.register("medium_rusty_fumarole", MediumRustyFumaroleBlock::new);
	public static final DeferredBlock<Block> THIN_RUSTY_FUMAROLE = REGISTRY.register("thin_rusty_fumarole", ThinRustyFumaroleBlock::new);
	public static final DeferredBlock<Block> RUSTY_SPIKE = REGISTRY.register("rusty_spike", RustySpikeBlock::new);
	public static final DeferredBlock<Block> STEAM_CONDUCTOR = REGISTRY.register("steam_conductor", SteamConductorBlock::new);
	public static final DeferredBlock<Block> RUSTROOT = REGISTRY.register("rustroot", RustrootBlock::new);
	/**
	 * Explicit settings instead of a constructor reference: destroy time 4, explosion resistance
	 * 12, no drops unless mined with the correct tool, and noOcclusion so that neighbouring faces
	 * are still drawn around a model that does not fill the whole block.
	 */
	public static final DeferredBlock<Block> GALVANIC_RESTORER = REGISTRY.register("galvanic_restorer", () -> new GalvanicRestorerBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.COPPER).strength(4f, 12f).requiresCorrectToolForDrops().noOcclusion()));
	/**
	 * Same settings as the galvanic restorer except a destroy time of 4.5 instead of 4.
	 */
	public static final DeferredBlock<Block> KINETIC_RAIL_BOOSTER = REGISTRY.register("kinetic_rail_booster", () -> new KineticRailBoosterBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.COPPER).strength(4.5f, 12f).requiresCorrectToolForDrops().noOcclusion()));
	public static final DeferredBlock<Block> SPECTRALITE = REGISTRY.register("spectralite", SpectraliteBlock::new);
	public static final DeferredBlock<Block> SPECTRALITE_STAIRS = REGISTRY.register("spectralite_stairs", SpectraliteStairsBlock::new);
	public static final DeferredBlock<Block> SPECTRALITE_SLAB = REGISTRY.register("spectralite_slab", SpectraliteSlabBlock::new);
	/**
	 * The wall copies from SPECTRALITE. The handle keeps the WallBlock type because the supplier
	 * returns that vanilla class directly, unlike the spectralite stairs and slab above, which use
	 * their own classes.
	 */
	public static final DeferredBlock<WallBlock> SPECTRALITE_WALL = REGISTRY.register("spectralite_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(SPECTRALITE.get())));
	public static final DeferredBlock<Block> SPECTRAL_CRYSTAL_BLOCK = REGISTRY.register("spectral_crystal_block", SpectralCrystalBlockBlock::new);
	public static final DeferredBlock<Block> SPECTRAL_CRYSTAL_CLUSTER = REGISTRY.register("spectral_crystal_cluster", SpectralCrystalClusterBlock::new);
	public static final DeferredBlock<Block> SPECTRAL_BULBWORT = REGISTRY.register("spectral_bulbwort", SpectralBulbwortBlock::new);
	public static final DeferredBlock<Block> AERO_GEL = REGISTRY.register("aero_gel", AeroGelBlock::new);
	public static final DeferredBlock<Block> SODALITE = REGISTRY.register("sodalite", SodaliteBlock::new);
	public static final DeferredBlock<Block> OVERGROWN_SPECTRALITE = REGISTRY.register("overgrown_spectralite", OvergrownSpectraliteBlock::new);
	/**
	 * Plain Block with destroy time 1 and resistance 6. The bricks, polished and chiseled
	 * spectralite each build their own identical builder instead of sharing one object. Editing
	 * one of these three lines leaves the other two unchanged, and it changes only the variants
	 * that copy from that entry.
	 */
	public static final DeferredBlock<Block> SPECTRALITE_BRICKS = REGISTRY.register("spectralite_bricks", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.DEEPSLATE).strength(1f, 6f).requiresCorrectToolForDrops()));
	/**
	 * Declared directly after the bricks so that the forward-reference and registration-order rule
	 * above holds. The same applies to the polished wall after POLISHED_SPECTRALITE.
	 */
	public static final DeferredBlock<WallBlock> SPECTRALITE_BRICK_WALL = REGISTRY.register("spectralite_brick_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(SPECTRALITE_BRICKS.get())));
	public static final DeferredBlock<Block> POLISHED_SPECTRALITE = REGISTRY.register("polished_spectralite", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.DEEPSLATE).strength(1f, 6f).requiresCorrectToolForDrops()));
	public static final DeferredBlock<WallBlock> POLISHED_SPECTRALITE_WALL = REGISTRY.register("polished_spectralite_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(POLISHED_SPECTRALITE.get())));
	public static final DeferredBlock<Block> CHISELED_SPECTRALITE = REGISTRY.register("chiseled_spectralite", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.DEEPSLATE).strength(1f, 6f).requiresCorrectToolForDrops()));
	/**
	 * The brick stairs and slab copy from SPECTRALITE_BRICKS, not from SPECTRALITE. They therefore
	 * follow the settings of the inline brick builder above, not those of the spectralite base
	 * class.
	 */
	public static final DeferredBlock<StairBlock> SPECTRALITE_BRICKS_STAIRS = REGISTRY.register("spectralite_bricks_stairs", () -> new StairBlock(SPECTRALITE_BRICKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(SPECTRALITE_BRICKS.get())));
	public static final DeferredBlock<SlabBlock> SPECTRALITE_BRICKS_SLAB = REGISTRY.register("spectralite_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(SPECTRALITE_BRICKS.get())));
	public static final DeferredBlock<StairBlock> POLISHED_SPECTRALITE_STAIRS = REGISTRY.register("polished_spectralite_stairs", () -> new StairBlock(POLISHED_SPECTRALITE.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(POLISHED_SPECTRALITE.get())));
	public static final DeferredBlock<SlabBlock> POLISHED_SPECTRALITE_SLAB = REGISTRY.register("polished_spectralite_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(POLISHED_SPECTRALITE.get())));
	/**
	 * The cap and stipe of crystalimite are separate classes with their own settings. This file
	 * does not link them to each other.
	 */
	public static final DeferredBlock<Block> CRYSTALIMITE_CAP_BLOCK = REGISTRY.register("crystalimite_cap_block", CrystalimiteCapBlockBlock::new);
	public static final DeferredBlock<Block> CRYSTALIMITE_STIPE = REGISTRY.register("crystalimite_stipe", CrystalimiteStipeBlock::new);
	public static final DeferredBlock<Block> CRYSTALLINE_BELL = REGISTRY.register("crystalline_bell", CrystallineBellBlock::new);
	public static final DeferredBlock<Block> SPECTRAL_TENDRILS = REGISTRY.register("spectral_tendrils", SpectralTendrilsBlock::new);
	/**
	 * MapColor.DIAMOND only sets the colour this block shows on maps. Glass sound, destroy time
	 * 3.5, resistance 8, correct tool required, and no occlusion for its non-full model.
	 */
	public static final DeferredBlock<Block> CRYSTAL_CAULDRON = REGISTRY.register("crystal_cauldron", () -> new CrystalCauldronBlock(BlockBehaviour.Properties.of().mapColor(MapColor.DIAMOND).sound(SoundType.GLASS).strength(3.5f, 8f).requiresCorrectToolForDrops().noOcclusion()));
	/**
	 * Same builder pattern as the cauldron, with a lapis map colour, destroy time 4 and resistance
	 * 9.
	 */
	public static final DeferredBlock<Block> SPECTRAL_STORM_RESONATOR = REGISTRY.register("spectral_storm_resonator", () -> new SpectralStormResonatorBlock(BlockBehaviour.Properties.of().mapColor(MapColor.LAPIS).sound(SoundType.GLASS).strength(4f, 9f).requiresCorrectToolForDrops().noOcclusion()));
	/**
	 * Built once when the class is initialised and passed as the same object to both gingerbread
	 * base blocks. It sets no map colour and no tool requirement, so those blocks keep the
	 * builder's default map colour and do not need a particular tool to drop. It is declared above
	 * its first use because the suppliers below refer to it by its simple name.
	 */
	private static final BlockBehaviour.Properties GINGERBREAD_PROPS = BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.WOOD);
	public static final DeferredBlock<Block> MEOWSTONE = REGISTRY.register("meowstone", MeowstoneBlock::new);
	/**
	 * Inline plain block with calcite sound, destroy time 1.5 and resistance 6. It has no
	 * requiresCorrectToolForDrops, so its drops do not depend on the tool, unlike most stone-like
	 * entries in this file.
	 */
	public static final DeferredBlock<Block> CHOCOLATE_MEOWSTONE = REGISTRY.register("chocolate_meowstone", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).sound(SoundType.CALCITE).strength(1.5f, 6f)));
	public static final DeferredBlock<Block> OVERGROWN_MEOWSTONE = REGISTRY.register("overgrown_meowstone", OvergrownMeowstoneBlock::new);
	public static final DeferredBlock<Block> CATMINT_BLOCK = REGISTRY.register("catmint_block", CatmintBlockBlock::new);
	public static final DeferredBlock<Block> WAFFLE_BLOCK = REGISTRY.register("waffle_block", WaffleBlockBlock::new);
	/**
	 * The waffle stairs, slab and wall all copy from WAFFLE_BLOCK, so any setting that the waffle
	 * block's own class gives it carries over to all three.
	 */
	public static final DeferredBlock<StairBlock> WAFFLE_STAIRS = REGISTRY.register("waffle_stairs", () -> new StairBlock(WAFFLE_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(WAFFLE_BLOCK.get())));
	public static final DeferredBlock<SlabBlock> WAFFLE_SLAB = REGISTRY.register("waffle_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(WAFFLE_BLOCK.get())));
	public static final DeferredBlock<WallBlock> WAFFLE_WALL = REGISTRY.register("waffle_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(WAFFLE_BLOCK.get())));
	public static final DeferredBlock<Block> CREAM_TAILS = REGISTRY.register("cream_tails", CreamTailsBlock::new);
	public static final DeferredBlock<Block> WAFER_STRAWS = REGISTRY.register("wafer_straws", WaferStrawsBlock::new);
	public static final DeferredBlock<Block> CANDY_SPRINKLES = REGISTRY.register("candy_sprinkles", CandySprinklesBlock::new);
	public static final DeferredBlock<Block> CHOCOLATE_CREAM_BLOCK = REGISTRY.register("chocolate_cream_block", ChocolateCreamBlockBlock::new);
	public static final DeferredBlock<Block> BANANA_CREAM_BLOCK = REGISTRY.register("banana_cream_block", BananaCreamBlockBlock::new);
	public static final DeferredBlock<Block> STRAWBERRY_CREAM_BLOCK = REGISTRY.register("strawberry_cream_block", StrawberryCreamBlockBlock::new);
	public static final DeferredBlock<Block> VANILLA_CREAM_BLOCK = REGISTRY.register("vanilla_cream_block", VanillaCreamBlockBlock::new);
	public static final DeferredBlock<Block> CANDY_CANE_BLOCK = REGISTRY.register("candy_cane_block", CandyCaneBlockBlock::new);
	/**
	 * The candy cane stairs use their own class, while the slab on the next line copies from
	 * CANDY_CANE_BLOCK. Only the slab is tied by this file to the base block's settings.
	 */
	public static final DeferredBlock<Block> CANDY_CANE_STAIRS = REGISTRY.register("candy_cane_stairs", CandyCaneStairsBlock::new);
	public static final DeferredBlock<SlabBlock> CANDY_CANE_SLAB = REGISTRY.register("candy_cane_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(CANDY_CANE_BLOCK.get())));
	public static final DeferredBlock<Block> MARSHMALLOW_BLOCK = REGISTRY.register("marshmallow_block", MarshmallowBlockBlock::new);
	public static final DeferredBlock<Block> MARSHMALLOW_CANE = REGISTRY.register("marshmallow_cane", MarshmallowCaneBlock::new);
	public static final DeferredBlock<Block> CHOCOLATE_BLOCK = REGISTRY.register("chocolate_block", ChocolateBlockBlock::new);
	public static final DeferredBlock<Block> GINGERBREAD_ALTAR = REGISTRY.register("gingerbread_altar", GingerbreadAltarBlock::new);
	public static final DeferredBlock<Block> MARASCHINO_CHERRY = REGISTRY.register("maraschino_cherry", MaraschinoCherryBlock::new);
	public static final DeferredBlock<Block> CARAMEL = REGISTRY.register("caramel", CaramelBlock::new);
	/**
	 * GINGERBREAD_BLOCK and GLAZED_GINGERBREAD_BLOCK receive the same GINGERBREAD_PROPS object. A
	 * setting added to that object applies to both blocks and to every variant copied from them.
	 */
	public static final DeferredBlock<Block> GINGERBREAD_BLOCK = REGISTRY.register("gingerbread_block", () -> new Block(GINGERBREAD_PROPS));
	/**
	 * The gingerbread stairs, slab and wall copy from GINGERBREAD_BLOCK instead of reusing
	 * GINGERBREAD_PROPS. They end up with the same settings, because ofFullCopy reads the
	 * properties of the block that was already built from that object.
	 */
	public static final DeferredBlock<StairBlock> GINGERBREAD_STAIRS = REGISTRY.register("gingerbread_stairs", () -> new StairBlock(GINGERBREAD_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(GINGERBREAD_BLOCK.get())));
	public static final DeferredBlock<SlabBlock> GINGERBREAD_SLAB = REGISTRY.register("gingerbread_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(GINGERBREAD_BLOCK.get())));
	public static final DeferredBlock<WallBlock> GINGERBREAD_WALL = REGISTRY.register("gingerbread_wall", () -> new WallBlock(BlockBehaviour.Properties.ofFullCopy(GINGERBREAD_BLOCK.get())));
	public static final DeferredBlock<Block> GLAZED_GINGERBREAD_BLOCK = REGISTRY.register("glazed_gingerbread_block", () -> new Block(GINGERBREAD_PROPS));
	/**
	 * The glazed stairs and slab copy from GLAZED_GINGERBREAD_BLOCK. There is no glazed wall,
	 * unlike the plain gingerbread set.
	 */
	public static final DeferredBlock<StairBlock> GLAZED_GINGERBREAD_STAIRS = REGISTRY.register("glazed_gingerbread_stairs", () -> new StairBlock(GLAZED_GINGERBREAD_BLOCK.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(GLAZED_GINGERBREAD_BLOCK.get())));
	public static final DeferredBlock<SlabBlock> GLAZED_GINGERBREAD_SLAB = REGISTRY.register("glazed_gingerbread_slab", () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(GLAZED_GINGERBREAD_BLOCK.get())));
	/**
	 * The strength and wood sound match GINGERBREAD_PROPS, but this builder is separate and adds
	 * noOcclusion and a brown map colour. Editing the shared gingerbread settings does not change
	 * this barrel.
	 */
	public static final DeferredBlock<Block> ICE_CREAM_BARREL = REGISTRY.register("ice_cream_barrel", () -> new IceCreamBarrelBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.WOOD).noOcclusion().mapColor(MapColor.COLOR_BROWN)));
	public static final DeferredBlock<Block> MINT_CANDY = REGISTRY.register("mint_candy", () -> new MintCandyBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GREEN).strength(1f, 1f).sound(SoundType.GLASS).noOcclusion()));
	/**
	 * strength(0f) sets both destroy time and explosion resistance to zero, so the block breaks at
	 * once and offers no resistance to blasts.
	 */
	public static final DeferredBlock<Block> CANDY_CANE_BOMB = REGISTRY.register("candy_cane_bomb", () -> new CandyCaneBombBlock(BlockBehaviour.Properties.of().strength(0f).sound(SoundType.GLASS).mapColor(MapColor.COLOR_RED)));
	/**
	 * Stone settings with destroy time 3.5 and resistance 6. It needs the correct tool to drop.
	 */
	public static final DeferredBlock<Block> KITTY_BAKERY_OVEN = REGISTRY.register("kitty_bakery_oven", () -> new KittyBakeryOvenBlock(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).sound(SoundType.STONE).strength(3.5f, 6f).requiresCorrectToolForDrops()));
	public static final DeferredBlock<Block> CROISSANT_BLOCK = REGISTRY.register("croissant_block", CroissantBlock::new);
	/**
	 * Plain stone-like block: destroy time 2, resistance 6, correct tool required.
	 */
	public static final DeferredBlock<Block> COSMOLITE = REGISTRY.register("cosmolite", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).sound(SoundType.STONE).strength(2f, 6f).requiresCorrectToolForDrops()));
	/**
	 * lightLevel takes a function of the block state. This one ignores the state, so every state
	 * of stellar cosmolite gives light 5, while plain cosmolite above gives none.
	 */
	public static final DeferredBlock<Block> STELLAR_COSMOLITE = REGISTRY.register("stellar_cosmolite", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).sound(SoundType.STONE).strength(2f, 6f).requiresCorrectToolForDrops().lightLevel(state -> 5)));
	/**
	 * Netherite sound, destroy time 4, and the highest explosion resistance in this file at 15. It
	 * needs the correct tool.
	 */
	public static final DeferredBlock<Block> METEORITE = REGISTRY.register("meteorite", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).sound(SoundType.NETHERITE_BLOCK).strength(4f, 15f).requiresCorrectToolForDrops()));
	/**
	 * Light 10 from every state. Unlike the meteorite above, it has no tool requirement.
	 */
	public static final DeferredBlock<Block> SATURIN_CORE = REGISTRY.register("saturin_core", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).sound(SoundType.AMETHYST).strength(3f, 9f).lightLevel(state -> 10)));
	public static final DeferredBlock<Block> CRYONIS_CORE = REGISTRY.register("cryonis_core", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).sound(SoundType.GLASS).strength(3f, 9f)));
	/**
	 * QuazarionCoreBlock takes the same strength numbers as the plain cryonis core above, with a
	 * green map colour instead of light blue.
	 */
	public static final DeferredBlock<Block> QUAZARION_CORE = REGISTRY.register("quazarion_core", () -> new QuazarionCoreBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GREEN).sound(SoundType.GLASS).strength(3f, 9f)));
	public static final DeferredBlock<Block> MOON_ROCK = REGISTRY.register("moon_rock", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GRAY).sound(SoundType.STONE).strength(4f, 10f).lightLevel(state -> 5)));
	/**
	 * Light 15 is the highest block light level. Pyros and nebulon cores both emit it whatever
	 * their state.
	 */
	public static final DeferredBlock<Block> PYROS_CORE = REGISTRY.register("pyros_core", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.NETHER_BRICKS).strength(3.5f, 9f).lightLevel(state -> 15)));
	public static final DeferredBlock<Block> NEBULON_CORE = REGISTRY.register("nebulon_core", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).sound(SoundType.AMETHYST).strength(3f, 9f).lightLevel(state -> 15)));
	/**
	 * MapColor.NONE leaves the star off maps. noCollission lets entities pass through it. Destroy
	 * time and resistance of 0.2 make it nearly instant to break, and every state gives the
	 * maximum light of 15.
	 */
	public static final DeferredBlock<Block> STAR = REGISTRY.register("star", () -> new StarBlock(BlockBehaviour.Properties.of().mapColor(MapColor.NONE).sound(SoundType.AMETHYST).strength(0.2f, 0.2f).lightLevel(state -> 15).noCollission().noOcclusion()));
	/**
	 * Both nebula clouds use the same class and differ only in map colour. replaceable lets a
	 * placed block overwrite a cloud, and PushReaction.DESTROY makes a piston break it instead of
	 * moving it. No sound or strength is set, so the builder defaults apply.
	 */
	public static final DeferredBlock<Block> PURPLE_NEBULA_CLOUD = REGISTRY.register("purple_nebula_cloud", () -> new NebulaCloudBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).noCollission().noOcclusion().lightLevel(state -> 10).replaceable().pushReaction(PushReaction.DESTROY)));
	public static final DeferredBlock<Block> BLUE_NEBULA_CLOUD = REGISTRY.register("blue_nebula_cloud", () -> new NebulaCloudBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLUE).noCollission().noOcclusion().lightLevel(state -> 10).replaceable().pushReaction(PushReaction.DESTROY)));
	public static final DeferredBlock<Block> ALBITITE = REGISTRY.register("albitite", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).sound(SoundType.CALCITE).strength(1.5f, 6f)));
	/**
	 * Bricks, polished and chiseled albitite copy the full settings of ALBITITE. They are separate
	 * Block instances told apart only by their registry names.
	 */
	public static final DeferredBlock<Block> ALBITITE_BRICKS = REGISTRY.register("albitite_bricks", () -> new Block(BlockBehaviour.Properties.ofFullCopy(ALBITITE.get())));
	public static final DeferredBlock<Block> POLISHED_ALBITITE = REGISTRY.register("polished_albitite", () -> new Block(BlockBehaviour.Properties.ofFullCopy(ALBITITE.get())));
	public static final DeferredBlock<Block> CHISELED_ALBITITE = REGISTRY.register("chiseled_albitite", () -> new Block(BlockBehaviour.Properties.ofFullCopy(ALBITITE.get())));
	/**
	 * Four shared settings objects, each built once at class initialisation and handed unchanged
	 * to several entries below. The titanium and dark floor settings differ only in map colour:
	 * snow against grey.
	 */
	private static final BlockBehaviour.Properties TITANIUM_PROPS = BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).requiresCorrectToolForDrops().strength(3.5f, 8f).sound(SoundType.METAL);
	private static final BlockBehaviour.Properties DARK_FLOOR_PROPS = BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).requiresCorrectToolForDrops().strength(3.5f, 8f).sound(SoundType.METAL);
	/**
	 * Pane settings. HAT is the instrument a note block plays when placed on top. noOcclusion,
	 * together with isSuffocating and isViewBlocking returning false for every state and position,
	 * keeps entities inside it from suffocating and keeps the view from being darkened.
	 */
	private static final BlockBehaviour.Properties SPACE_GLASS_PROPS = BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).instrument(NoteBlockInstrument.HAT).strength(1.5f, 6f).sound(SoundType.GLASS).noOcclusion().isSuffocating((s, r, p) -> false).isViewBlocking((s, r, p) -> false);
	/**
	 * The sign settings give light 5 to every state, whatever the sign's state holds.
	 */
	private static final BlockBehaviour.Properties SIGN_PROPS = BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).requiresCorrectToolForDrops().strength(2f, 5f).sound(SoundType.METAL).noOcclusion().lightLevel(state -> 5);
	public static final DeferredBlock<Block> TITANIUM_PLATING = REGISTRY.register("titanium_plating", () -> new Block(TITANIUM_PROPS));
	/**
	 * The titanium stairs pass TITANIUM_PROPS directly instead of using ofFullCopy, which gives
	 * the same settings. The base state still comes from TITANIUM_PLATING.get(), so that entry
	 * must be registered first.
	 */
	public static final DeferredBlock<StairBlock> TITANIUM_PLATING_STAIRS = REGISTRY.register("titanium_plating_stairs", () -> new StairBlock(TITANIUM_PLATING.get().defaultBlockState(), TITANIUM_PROPS));
	public static final DeferredBlock<SlabBlock> TITANIUM_PLATING_SLAB = REGISTRY.register("titanium_plating_slab", () -> new SlabBlock(TITANIUM_PROPS));
	/**
	 * RotatedPillarBlock adds an axis to the block state. With the same titanium settings, it
	 * gives a block that can lie along x, y or z.
	 */
	public static final DeferredBlock<RotatedPillarBlock> ORANGE_STRIPED_TITANIUM_PLATING = REGISTRY.register("orange_striped_titanium_plating", () -> new RotatedPillarBlock(TITANIUM_PROPS));
	public static final DeferredBlock<Block> DARK_TITANIUM_TILES = REGISTRY.register("dark_titanium_tiles", () -> new Block(DARK_FLOOR_PROPS));
	/**
	 * The dark tile stairs and slab use DARK_FLOOR_PROPS directly and take their base state from
	 * DARK_TITANIUM_TILES, declared just above.
	 */
	public static final DeferredBlock<StairBlock> DARK_TITANIUM_TILES_STAIRS = REGISTRY.register("dark_titanium_tiles_stairs", () -> new StairBlock(DARK_TITANIUM_TILES.get().defaultBlockState(), DARK_FLOOR_PROPS));
	public static final DeferredBlock<SlabBlock> DARK_TITANIUM_TILES_SLAB = REGISTRY.register("dark_titanium_tiles_slab", () -> new SlabBlock(DARK_FLOOR_PROPS));
	/**
	 * A vanilla stained pane with cyan as its dye colour, which is also the tint it reports for a
	 * beacon beam passing through it.
	 */
	public static final DeferredBlock<StainedGlassPaneBlock> REINFORCED_CYAN_GLASS = REGISTRY.register("reinforced_cyan_glass", () -> new StainedGlassPaneBlock(DyeColor.CYAN, SPACE_GLASS_PROPS));
	/**
	 * All four signs are the same class with the same settings object. Nothing in this file tells
	 * them apart except their registry names.
	 */
	public static final DeferredBlock<Block> COMPLEX_SIGN_A7 = REGISTRY.register("complex_sign_a7", () -> new ComplexSignBlock(SIGN_PROPS));
	public static final DeferredBlock<Block> COMPLEX_SIGN_B2 = REGISTRY.register("complex_sign_b2", () -> new ComplexSignBlock(SIGN_PROPS));
	public static final DeferredBlock<Block> COMPLEX_SIGN_C3 = REGISTRY.register("complex_sign_c3", () -> new ComplexSignBlock(SIGN_PROPS));
	public static final DeferredBlock<Block> COMPLEX_SIGN_D4 = REGISTRY.register("complex_sign_d4", () -> new ComplexSignBlock(SIGN_PROPS));
	/**
	 * Amethyst sound, destroy time 3, resistance 10, correct tool required, and no occlusion.
	 */
	public static final DeferredBlock<Block> SATURIN_ORBITAL_STABILIZER = REGISTRY.register("saturin_orbital_stabilizer", () -> new SaturinOrbitalStabilizerBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.AMETHYST).strength(3f, 10f).requiresCorrectToolForDrops().noOcclusion()));
	/**
	 * Light 12 from every state, with no occlusion and the correct tool required for drops.
	 */
	public static final DeferredBlock<Block> ACTIVE_HRUMANIUS_CORE = REGISTRY.register("active_hrumanius_core", () -> new ActiveHrumaniusCoreBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.AMETHYST).strength(3f, 9f).lightLevel(state -> 12).noOcclusion().requiresCorrectToolForDrops()));
	public static final DeferredBlock<Block> HRUMANIUS_SHELL = REGISTRY.register("hrumanius_shell", () -> new HrumaniusShellBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.METAL).strength(4f, 12f).requiresCorrectToolForDrops()));
	public static final DeferredBlock<Block> OCULAR_ACCELERATOR = REGISTRY.register("ocular_accelerator", () -> new OcularAcceleratorBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).sound(SoundType.METAL).strength(3f, 6f).requiresCorrectToolForDrops().noOcclusion()));
	public static final DeferredBlock<Block> LUNAR_SPIKES = REGISTRY.register("lunar_spikes", () -> new LunarSpikesBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).sound(SoundType.METAL).strength(2f, 4f).requiresCorrectToolForDrops().noOcclusion()));
	/**
	 * strength(0.5f) sets destroy time and resistance both to 0.5. It has no tool requirement.
	 */
	public static final DeferredBlock<Block> LUNAR_PHASE_SENSOR = REGISTRY.register("lunar_phase_sensor", () -> new LunarPhaseSensorBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).sound(SoundType.GLASS).strength(0.5f).noOcclusion()));
	public static final DeferredBlock<Block> CHRONO_HEARTH = REGISTRY.register("chrono_hearth", () -> new ChronoHearthBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).sound(SoundType.STONE).strength(3.5f, 10f).requiresCorrectToolForDrops().noOcclusion()));
	/**
	 * No sound is set, so the builder's default sound applies. Destroy time 2, resistance 3.
	 */
	public static final DeferredBlock<Block> COSMIC_DISPLAY = REGISTRY.register("cosmic_display", () -> new CosmicDisplayBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).strength(2f, 3f).noOcclusion()));
	/**
	 * Flesh, watching flesh and lurking eye share the same numbers and the slime sound, but each
	 * builds its own builder. They differ only in map colour and name.
	 */
	public static final DeferredBlock<Block> FLESH_BLOCK = REGISTRY.register("flesh_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.SLIME_BLOCK).strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final DeferredBlock<Block> WATCHING_FLESH_BLOCK = REGISTRY.register("watching_flesh_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.SLIME_BLOCK).strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final DeferredBlock<Block> LURKING_EYE = REGISTRY.register("lurking_eye", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).sound(SoundType.SLIME_BLOCK).strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final DeferredBlock<Block> TOOTH_BLOCK = REGISTRY.register("tooth_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).sound(SoundType.BONE_BLOCK).strength(2f, 5f).requiresCorrectToolForDrops()));
	/**
	 * instabreak sets destroy time and resistance to zero. Together with noCollission, replaceable
	 * and PushReaction.DESTROY, the sprouts can be walked through, are overwritten by placed
	 * blocks and are broken by pistons. Marrow bloom below uses identical settings.
	 */
	public static final DeferredBlock<Block> FLESH_SPROUTS = REGISTRY.register("flesh_sprouts", () -> new FleshSproutsBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).noCollission().sound(SoundType.SLIME_BLOCK).instabreak().replaceable().pushReaction(PushReaction.DESTROY)));
	public static final DeferredBlock<Block> MARROW_BLOOM = REGISTRY.register("marrow_bloom", () -> new MarrowBloomBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).noCollission().sound(SoundType.SLIME_BLOCK).instabreak().replaceable().pushReaction(PushReaction.DESTROY)));
	/**
	 * Light follows the LIT state property: a state with LIT true gives 10, and LIT false gives 0.
	 * getValue throws when the state definition has no LIT property, so HungryFurnaceBlock's state
	 * must declare it, or computing light for its states fails.
	 */
	public static final DeferredBlock<Block> HUNGRY_FURNACE = REGISTRY.register("hungry_furnace", () -> new HungryFurnaceBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.SLIME_BLOCK).strength(2.5f, 6f).requiresCorrectToolForDrops().lightLevel(state -> state.getValue(BlockStateProperties.LIT) ? 10 : 0)));
	public static final DeferredBlock<Block> GASTRITH = REGISTRY.register("gastrith", GastrithBlock::new);
	public static final DeferredBlock<Block> AORTIC_TUBE = REGISTRY.register("aortic_tube", AorticTubeBlock::new);
	/**
	 * strength(1.5f) sets both destroy time and resistance to 1.5. TERRACOTTA_RED only sets the
	 * map colour.
	 */
	public static final DeferredBlock<Block> HUNGRY_MAW = REGISTRY.register("hungry_maw", () -> new HungryMawBlock(BlockBehaviour.Properties.of().strength(1.5f).noOcclusion().sound(SoundType.SLIME_BLOCK).mapColor(MapColor.TERRACOTTA_RED)));
	/**
	 * Only a map colour is set. Strength, sound, collision and occlusion all keep the builder's
	 * defaults.
	 */
	public static final DeferredBlock<Block> WATCHING_VINE = REGISTRY.register("watching_vine", () -> new WatchingVineBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED)));
}
