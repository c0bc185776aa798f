/*
 * Declares every item of the mod as a static DeferredItem handle in one DeferredRegister under the
 * caveschaos namespace: block items wrapping holders from CaveschaosModBlocks, standalone
 * materials, foods, tools and spawn eggs. Field initialisers run top to bottom when the class
 * loads, and each one only records a name and a supplier. The suppliers build the Item objects
 * later, once the register is attached to the mod bus and item registration runs, so the blocks
 * and entity types they reference exist by then. A static listener exposes the caramel bucket as a
 * fluid container, and a nested client-only handler hooks item model properties during client
 * setup.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.client.CaveschaosItemProperties;
import net.mcreator.caveschaos.item.AerozoaAegisItem;
import net.mcreator.caveschaos.item.BloodShurikenItem;
import net.mcreator.caveschaos.item.CandyCaneItem;
import net.mcreator.caveschaos.item.CandyCaneSickleItem;
import net.mcreator.caveschaos.item.CaramelAppleItem;
import net.mcreator.caveschaos.item.CaramelItem;
import net.mcreator.caveschaos.item.ChocolateBarItem;
import net.mcreator.caveschaos.item.ChocolateMeowcoinItem;
import net.mcreator.caveschaos.item.CoolingFanItem;
import net.mcreator.caveschaos.item.CreamyMeowConeItem;
import net.mcreator.caveschaos.item.CrystalNeedleItemItem;
import net.mcreator.caveschaos.item.CrystalTumblerScuteItem;
import net.mcreator.caveschaos.item.ElectrolinCoreItem;
import net.mcreator.caveschaos.item.ElectrolinSmasherItem;
import net.mcreator.caveschaos.item.FortuneCookieItem;
import net.mcreator.caveschaos.item.GlazedEyeItem;
import net.mcreator.caveschaos.item.HeapOfCrystalNeedlesItem;
import net.mcreator.caveschaos.item.HungryAxeItem;
import net.mcreator.caveschaos.item.MarshmallowItem;
import net.mcreator.caveschaos.item.MintCherryLeafItem;
import net.mcreator.caveschaos.item.MintTeaItem;
import net.mcreator.caveschaos.item.PlastinitGearItem;
import net.mcreator.caveschaos.item.RustyEyeBannerPatternItem;
import net.mcreator.caveschaos.item.RustyPlastinitItem;
import net.mcreator.caveschaos.item.ScrapMetalStewItem;
import net.mcreator.caveschaos.item.ShardcasterItem;
import net.mcreator.caveschaos.item.SpectralCrystalShardItem;
import net.mcreator.caveschaos.item.ToxicMembraneItem;
import net.mcreator.caveschaos.item.TumblerangItem;
import net.mcreator.caveschaos.item.VortexGauntletItem;
import net.mcreator.caveschaos.item.WrenchOfDeconstructionItem;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CaveschaosModItems {
	/**
	 * Must stay the first field: static initialisers run in source order, and every field below
	 * calls REGISTRY.register directly or through block and doubleBlock, so moving this
	 * declaration lower would make those calls see a null register and fail while the class
	 * initialises. The string becomes the namespace of every item id, so the item registered as
	 * rusty_plastinit gets the id caveschaos:rusty_plastinit.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("caveschaos");
	/**
	 * Block items go through block, which takes the item name from its block's registry path and
	 * gives it default properties, so each item and its block share a path; renaming the Java
	 * field changes neither the registered id nor anything saved under it.
	 */
	public static final DeferredItem<Item> FERROLITE = block(CaveschaosModBlocks.FERROLITE);
	public static final DeferredItem<Item> OCHERITE = block(CaveschaosModBlocks.OCHERITE);
	public static final DeferredItem<Item> RUSTY_PLATING = block(CaveschaosModBlocks.RUSTY_PLATING);
	public static final DeferredItem<Item> RUSTY_PLATING_STAIRS = block(CaveschaosModBlocks.RUSTY_PLATING_STAIRS);
	public static final DeferredItem<Item> RUSTY_PLATING_SLAB = block(CaveschaosModBlocks.RUSTY_PLATING_SLAB);
	public static final DeferredItem<Item> RUSTY_BARREL = block(CaveschaosModBlocks.RUSTY_BARREL);
	public static final DeferredItem<Item> ORNATE_RUSTY_BARS = block(CaveschaosModBlocks.ORNATE_RUSTY_BARS);
	public static final DeferredItem<Item> RUSTY_DEBRIS = block(CaveschaosModBlocks.RUSTY_DEBRIS);
	public static final DeferredItem<Item> RUSTY_DEBRIS_STAIRS = block(CaveschaosModBlocks.RUSTY_DEBRIS_STAIRS);
	public static final DeferredItem<Item> RUSTY_DEBRIS_SLAB = block(CaveschaosModBlocks.RUSTY_DEBRIS_SLAB);
	public static final DeferredItem<Item> PULSE_RESONATOR = block(CaveschaosModBlocks.PULSE_RESONATOR);
	public static final DeferredItem<Item> POLISHED_FERROLITE = block(CaveschaosModBlocks.POLISHED_FERROLITE);
	public static final DeferredItem<Item> FERROLITE_BRICKS = block(CaveschaosModBlocks.FERROLITE_BRICKS);
	public static final DeferredItem<Item> POLISHED_OCHERITE = block(CaveschaosModBlocks.POLISHED_OCHERITE);
	public static final DeferredItem<Item> OCHERITE_BRICKS = block(CaveschaosModBlocks.OCHERITE_BRICKS);
	public static final DeferredItem<Item> CHISELED_FERROLITE = block(CaveschaosModBlocks.CHISELED_FERROLITE);
	public static final DeferredItem<Item> CHISELED_OCHERITE = block(CaveschaosModBlocks.CHISELED_OCHERITE);
	public static final DeferredItem<Item> FERROLITE_STAIRS = block(CaveschaosModBlocks.FERROLITE_STAIRS);
	public static final DeferredItem<Item> FERROLITE_SLAB = block(CaveschaosModBlocks.FERROLITE_SLAB);
	public static final DeferredItem<Item> FERROLITE_WALL = block(CaveschaosModBlocks.FERROLITE_WALL);
	public static final DeferredItem<Item> POLISHED_FERROLITE_STAIRS = block(CaveschaosModBlocks.POLISHED_FERROLITE_STAIRS);
	public static final DeferredItem<Item> POLISHED_FERROLITE_SLAB = block(CaveschaosModBlocks.POLISHED_FERROLITE_SLAB);
	public static final DeferredItem<Item> FERROLITE_BRICK_STAIRS = block(CaveschaosModBlocks.FERROLITE_BRICK_STAIRS);
	public static final DeferredItem<Item> FERROLITE_BRICK_SLAB = block(CaveschaosModBlocks.FERROLITE_BRICK_SLAB);
	public static final DeferredItem<Item> FERROLITE_BRICK_WALL = block(CaveschaosModBlocks.FERROLITE_BRICK_WALL);
	public static final DeferredItem<Item> OCHERITE_STAIRS = block(CaveschaosModBlocks.OCHERITE_STAIRS);
	public static final DeferredItem<Item> OCHERITE_SLAB = block(CaveschaosModBlocks.OCHERITE_SLAB);
	public static final DeferredItem<Item> OCHERITE_WALL = block(CaveschaosModBlocks.OCHERITE_WALL);
	public static final DeferredItem<Item> POLISHED_OCHERITE_STAIRS = block(CaveschaosModBlocks.POLISHED_OCHERITE_STAIRS);
	public static final DeferredItem<Item> POLISHED_OCHERITE_SLAB = block(CaveschaosModBlocks.POLISHED_OCHERITE_SLAB);
	public static final DeferredItem<Item> OCHERITE_BRICK_STAIRS = block(CaveschaosModBlocks.OCHERITE_BRICK_STAIRS);
	public static final DeferredItem<Item> OCHERITE_BRICK_SLAB = block(CaveschaosModBlocks.OCHERITE_BRICK_SLAB);
	public static final DeferredItem<Item> OCHERITE_BRICK_WALL = block(CaveschaosModBlocks.OCHERITE_BRICK_WALL);
	/**
	 * Fumarole variants, spikes and machine-like blocks still get plain BlockItems; since nothing
	 * here customises the item, any special placement or behaviour can only come from the block
	 * classes.
	 */
	public static final DeferredItem<Item> RUSTY_FUMAROLE = block(CaveschaosModBlocks.RUSTY_FUMAROLE);
	public static final DeferredItem<Item> MEDIUM_RUSTY_FUMAROLE = block(CaveschaosModBlocks.MEDIUM_RUSTY_FUMAROLE);
	public static final DeferredItem<Item> THIN_RUSTY_FUMAROLE = block(CaveschaosModBlocks.THIN_RUSTY_FUMAROLE);
	public static final DeferredItem<Item> RUSTY_SPIKE = block(CaveschaosModBlocks.RUSTY_SPIKE);
	/**
	 * The item only places block.get() when used, so whatever block entity or interaction logic
	 * this block has belongs to the block side, not to the item registered here.
	 */
	public static final DeferredItem<Item> STEAM_CONDUCTOR = block(CaveschaosModBlocks.STEAM_CONDUCTOR);
	public static final DeferredItem<Item> RUSTROOT = block(CaveschaosModBlocks.RUSTROOT);
	public static final DeferredItem<Item> GALVANIC_RESTORER = block(CaveschaosModBlocks.GALVANIC_RESTORER);
	public static final DeferredItem<Item> KINETIC_RAIL_BOOSTER = block(CaveschaosModBlocks.KINETIC_RAIL_BOOSTER);
	/**
	 * Items with their own classes are passed as no-argument constructor references, so those
	 * constructors must supply their own Item.Properties; each reference is invoked once, when
	 * item registration runs, not when this field is initialised.
	 */
	public static final DeferredItem<Item> RUSTY_PLASTINIT = REGISTRY.register("rusty_plastinit", RustyPlastinitItem::new);
	public static final DeferredItem<Item> ELECTROLIN_CORE = REGISTRY.register("electrolin_core", ElectrolinCoreItem::new);
	public static final DeferredItem<Item> ELECTROLIN_SMASHER = REGISTRY.register("electrolin_smasher", ElectrolinSmasherItem::new);
	public static final DeferredItem<Item> PLASTINIT_GEAR = REGISTRY.register("plastinit_gear", PlastinitGearItem::new);
	public static final DeferredItem<Item> COOLING_FAN = REGISTRY.register("cooling_fan", CoolingFanItem::new);
	public static final DeferredItem<Item> WRENCH_OF_DECONSTRUCTION = REGISTRY.register("wrench_of_deconstruction", WrenchOfDeconstructionItem::new);
	public static final DeferredItem<Item> RUSTY_EYE_BANNER_PATTERN = REGISTRY.register("rusty_eye_banner_pattern", RustyEyeBannerPatternItem::new);
	public static final DeferredItem<Item> SCRAP_METAL_STEW = REGISTRY.register("scrap_metal_stew", ScrapMetalStewItem::new);
	/**
	 * A bare Item with default properties, so it carries no behaviour of its own and stacks to the
	 * default 64; any role it plays must be defined by data or code outside this class.
	 */
	public static final DeferredItem<Item> RUSTY_GEAR_POTTERY_SHERD = REGISTRY.register("rusty_gear_pottery_sherd", () -> new Item(new Item.Properties()));
	/**
	 * Spectralite family: like the earlier stone families, each variant is a separate block holder
	 * and therefore a separate item, all with default properties.
	 */
	public static final DeferredItem<Item> SPECTRALITE = block(CaveschaosModBlocks.SPECTRALITE);
	public static final DeferredItem<Item> SPECTRALITE_STAIRS = block(CaveschaosModBlocks.SPECTRALITE_STAIRS);
	public static final DeferredItem<Item> SPECTRALITE_SLAB = block(CaveschaosModBlocks.SPECTRALITE_SLAB);
	public static final DeferredItem<Item> SPECTRALITE_WALL = block(CaveschaosModBlocks.SPECTRALITE_WALL);
	public static final DeferredItem<Item> SPECTRALITE_BRICKS = block(CaveschaosModBlocks.SPECTRALITE_BRICKS);
	/**
	 * The field name says BRICKS while the holder is SPECTRALITE_BRICK_WALL; only the holder's id
	 * decides the registered name, so the item id follows the block and code has to use this field
	 * name to reach that wall's item.
	 */
	public static final DeferredItem<Item> SPECTRALITE_BRICKS_WALL = block(CaveschaosModBlocks.SPECTRALITE_BRICK_WALL);
	public static final DeferredItem<Item> POLISHED_SPECTRALITE = block(CaveschaosModBlocks.POLISHED_SPECTRALITE);
	public static final DeferredItem<Item> POLISHED_SPECTRALITE_WALL = block(CaveschaosModBlocks.POLISHED_SPECTRALITE_WALL);
	public static final DeferredItem<Item> CHISELED_SPECTRALITE = block(CaveschaosModBlocks.CHISELED_SPECTRALITE);
	public static final DeferredItem<Item> SPECTRALITE_BRICKS_STAIRS = block(CaveschaosModBlocks.SPECTRALITE_BRICKS_STAIRS);
	public static final DeferredItem<Item> SPECTRALITE_BRICKS_SLAB = block(CaveschaosModBlocks.SPECTRALITE_BRICKS_SLAB);
	public static final DeferredItem<Item> POLISHED_SPECTRALITE_STAIRS = block(CaveschaosModBlocks.POLISHED_SPECTRALITE_STAIRS);
	public static final DeferredItem<Item> POLISHED_SPECTRALITE_SLAB = block(CaveschaosModBlocks.POLISHED_SPECTRALITE_SLAB);
	/**
	 * Crystal block and cluster take default item properties, so their stack size and rarity are
	 * the vanilla defaults like the stone blocks above.
	 */
	public static final DeferredItem<Item> SPECTRAL_CRYSTAL_BLOCK = block(CaveschaosModBlocks.SPECTRAL_CRYSTAL_BLOCK);
	public static final DeferredItem<Item> SPECTRAL_CRYSTAL_CLUSTER = block(CaveschaosModBlocks.SPECTRAL_CRYSTAL_CLUSTER);
	/**
	 * doubleBlock wraps the block in a DoubleHighBlockItem, the vanilla item type for
	 * two-block-tall blocks, whose placement also deals with the space above the clicked position;
	 * using block here would place through a plain BlockItem instead.
	 */
	public static final DeferredItem<Item> SPECTRAL_BULBWORT = doubleBlock(CaveschaosModBlocks.SPECTRAL_BULBWORT);
	public static final DeferredItem<Item> AERO_GEL = block(CaveschaosModBlocks.AERO_GEL);
	public static final DeferredItem<Item> SODALITE = block(CaveschaosModBlocks.SODALITE);
	public static final DeferredItem<Item> OVERGROWN_SPECTRALITE = block(CaveschaosModBlocks.OVERGROWN_SPECTRALITE);
	public static final DeferredItem<Item> CRYSTALIMITE_CAP_BLOCK = block(CaveschaosModBlocks.CRYSTALIMITE_CAP_BLOCK);
	public static final DeferredItem<Item> CRYSTALIMITE_STIPE = block(CaveschaosModBlocks.CRYSTALIMITE_STIPE);
	public static final DeferredItem<Item> CRYSTALLINE_BELL = block(CaveschaosModBlocks.CRYSTALLINE_BELL);
	public static final DeferredItem<Item> SPECTRAL_TENDRILS = block(CaveschaosModBlocks.SPECTRAL_TENDRILS);
	public static final DeferredItem<Item> CRYSTAL_CAULDRON = block(CaveschaosModBlocks.CRYSTAL_CAULDRON);
	public static final DeferredItem<Item> SPECTRAL_STORM_RESONATOR = block(CaveschaosModBlocks.SPECTRAL_STORM_RESONATOR);
	/**
	 * Crystal-themed standalone items; their stack sizes, durability and use behaviour all come
	 * from their own classes, since only constructor references are passed.
	 */
	public static final DeferredItem<Item> SPECTRAL_CRYSTAL_SHARD = REGISTRY.register("spectral_crystal_shard", SpectralCrystalShardItem::new);
	public static final DeferredItem<Item> CRYSTAL_NEEDLE_ITEM = REGISTRY.register("crystal_needle_item", CrystalNeedleItemItem::new);
	public static final DeferredItem<Item> SHARDCASTER = REGISTRY.register("shardcaster", ShardcasterItem::new);
	public static final DeferredItem<Item> HEAP_OF_CRYSTAL_NEEDLES = REGISTRY.register("heap_of_crystal_needles", HeapOfCrystalNeedlesItem::new);
	public static final DeferredItem<Item> AEROZOA_AEGIS = REGISTRY.register("aerozoa_aegis", AerozoaAegisItem::new);
	public static final DeferredItem<Item> TUMBLERANG = REGISTRY.register("tumblerang", TumblerangItem::new);
	public static final DeferredItem<Item> TOXIC_MEMBRANE = REGISTRY.register("toxic_membrane", ToxicMembraneItem::new);
	public static final DeferredItem<Item> CRYSTAL_TUMBLER_SCUTE = REGISTRY.register("crystal_tumbler_scute", CrystalTumblerScuteItem::new);
	public static final DeferredItem<Item> CRYSTAL_POTTERY_SHERD = REGISTRY.register("crystal_pottery_sherd", () -> new Item(new Item.Properties()));
	/**
	 * Candy-themed blocks start here and follow the same pattern: one block helper call per block
	 * holder, default properties each time.
	 */
	public static final DeferredItem<Item> MEOWSTONE = block(CaveschaosModBlocks.MEOWSTONE);
	public static final DeferredItem<Item> CHOCOLATE_MEOWSTONE = block(CaveschaosModBlocks.CHOCOLATE_MEOWSTONE);
	public static final DeferredItem<Item> OVERGROWN_MEOWSTONE = block(CaveschaosModBlocks.OVERGROWN_MEOWSTONE);
	public static final DeferredItem<Item> CATMINT_BLOCK = block(CaveschaosModBlocks.CATMINT_BLOCK);
	public static final DeferredItem<Item> WAFFLE_BLOCK = block(CaveschaosModBlocks.WAFFLE_BLOCK);
	public static final DeferredItem<Item> WAFFLE_STAIRS = block(CaveschaosModBlocks.WAFFLE_STAIRS);
	public static final DeferredItem<Item> WAFFLE_SLAB = block(CaveschaosModBlocks.WAFFLE_SLAB);
	public static final DeferredItem<Item> WAFFLE_WALL = block(CaveschaosModBlocks.WAFFLE_WALL);
	public static final DeferredItem<Item> CREAM_TAILS = block(CaveschaosModBlocks.CREAM_TAILS);
	public static final DeferredItem<Item> WAFER_STRAWS = block(CaveschaosModBlocks.WAFER_STRAWS);
	public static final DeferredItem<Item> CANDY_SPRINKLES = block(CaveschaosModBlocks.CANDY_SPRINKLES);
	public static final DeferredItem<Item> CHOCOLATE_CREAM_BLOCK = block(CaveschaosModBlocks.CHOCOLATE_CREAM_BLOCK);
	public static final DeferredItem<Item> BANANA_CREAM_BLOCK = block(CaveschaosModBlocks.BANANA_CREAM_BLOCK);
	public static final DeferredItem<Item> STRAWBERRY_CREAM_BLOCK = block(CaveschaosModBlocks.STRAWBERRY_CREAM_BLOCK);
	public static final DeferredItem<Item> VANILLA_CREAM_BLOCK = block(CaveschaosModBlocks.VANILLA_CREAM_BLOCK);
	public static final DeferredItem<Item> CANDY_CANE_BLOCK = block(CaveschaosModBlocks.CANDY_CANE_BLOCK);
	public static final DeferredItem<Item> CANDY_CANE_STAIRS = block(CaveschaosModBlocks.CANDY_CANE_STAIRS);
	public static final DeferredItem<Item> CANDY_CANE_SLAB = block(CaveschaosModBlocks.CANDY_CANE_SLAB);
	public static final DeferredItem<Item> MARSHMALLOW_BLOCK = block(CaveschaosModBlocks.MARSHMALLOW_BLOCK);
	/**
	 * Marshmallow cane is the other two-tall block, so it also goes through doubleBlock rather
	 * than block.
	 */
	public static final DeferredItem<Item> MARSHMALLOW_CANE = doubleBlock(CaveschaosModBlocks.MARSHMALLOW_CANE);
	public static final DeferredItem<Item> CHOCOLATE_BLOCK = block(CaveschaosModBlocks.CHOCOLATE_BLOCK);
	public static final DeferredItem<Item> GINGERBREAD_ALTAR = block(CaveschaosModBlocks.GINGERBREAD_ALTAR);
	public static final DeferredItem<Item> MARASCHINO_CHERRY = block(CaveschaosModBlocks.MARASCHINO_CHERRY);
	/**
	 * This is the placeable caramel block's item; the bucket is the separate CARAMEL_BUCKET field
	 * below, and only that one receives the fluid-handler capability.
	 */
	public static final DeferredItem<Item> CARAMEL = block(CaveschaosModBlocks.CARAMEL);
	public static final DeferredItem<Item> GINGERBREAD_BLOCK = block(CaveschaosModBlocks.GINGERBREAD_BLOCK);
	public static final DeferredItem<Item> GINGERBREAD_STAIRS = block(CaveschaosModBlocks.GINGERBREAD_STAIRS);
	public static final DeferredItem<Item> GINGERBREAD_SLAB = block(CaveschaosModBlocks.GINGERBREAD_SLAB);
	public static final DeferredItem<Item> GINGERBREAD_WALL = block(CaveschaosModBlocks.GINGERBREAD_WALL);
	public static final DeferredItem<Item> GLAZED_GINGERBREAD_BLOCK = block(CaveschaosModBlocks.GLAZED_GINGERBREAD_BLOCK);
	public static final DeferredItem<Item> GLAZED_GINGERBREAD_STAIRS = block(CaveschaosModBlocks.GLAZED_GINGERBREAD_STAIRS);
	public static final DeferredItem<Item> GLAZED_GINGERBREAD_SLAB = block(CaveschaosModBlocks.GLAZED_GINGERBREAD_SLAB);
	public static final DeferredItem<Item> ICE_CREAM_BARREL = block(CaveschaosModBlocks.ICE_CREAM_BARREL);
	public static final DeferredItem<Item> MINT_CANDY = block(CaveschaosModBlocks.MINT_CANDY);
	/**
	 * Even blocks with active behaviour like this one are placed by an ordinary BlockItem with
	 * default properties.
	 */
	public static final DeferredItem<Item> CANDY_CANE_BOMB = block(CaveschaosModBlocks.CANDY_CANE_BOMB);
	public static final DeferredItem<Item> KITTY_BAKERY_OVEN = block(CaveschaosModBlocks.KITTY_BAKERY_OVEN);
	public static final DeferredItem<Item> CROISSANT_BLOCK = block(CaveschaosModBlocks.CROISSANT_BLOCK);
	/**
	 * Candy foods and tools with their own classes, each class choosing its food values, stack
	 * size and use behaviour.
	 */
	public static final DeferredItem<Item> CANDY_CANE = REGISTRY.register("candy_cane", CandyCaneItem::new);
	public static final DeferredItem<Item> CHOCOLATE_MEOWCOIN = REGISTRY.register("chocolate_meowcoin", ChocolateMeowcoinItem::new);
	public static final DeferredItem<Item> MARSHMALLOW = REGISTRY.register("marshmallow", MarshmallowItem::new);
	public static final DeferredItem<Item> MINT_CHERRY_LEAF = REGISTRY.register("mint_cherry_leaf", MintCherryLeafItem::new);
	/**
	 * Registered as caramel_bucket but built by CaramelItem; registerCapabilities looks this
	 * holder up by field, so the fluid capability is tied to this field rather than to the name
	 * string.
	 */
	public static final DeferredItem<Item> CARAMEL_BUCKET = REGISTRY.register("caramel_bucket", CaramelItem::new);
	public static final DeferredItem<Item> CANDY_CANE_SICKLE = REGISTRY.register("candy_cane_sickle", CandyCaneSickleItem::new);
	public static final DeferredItem<Item> MINT_TEA = REGISTRY.register("mint_tea", MintTeaItem::new);
	public static final DeferredItem<Item> CREAMY_MEOW_CONE = REGISTRY.register("creamy_meow_cone", CreamyMeowConeItem::new);
	public static final DeferredItem<Item> CHOCOLATE_BAR = REGISTRY.register("chocolate_bar", ChocolateBarItem::new);
	public static final DeferredItem<Item> CARAMEL_APPLE = REGISTRY.register("caramel_apple", CaramelAppleItem::new);
	/**
	 * Cherry pit and candy cane shard are plain ingredients with default properties and no class
	 * of their own.
	 */
	public static final DeferredItem<Item> CHERRY_PIT = REGISTRY.register("cherry_pit", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> CANDY_CANE_SHARD = REGISTRY.register("candy_cane_shard", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> GLAZED_EYE = REGISTRY.register("glazed_eye", GlazedEyeItem::new);
	public static final DeferredItem<Item> CANDY_CANE_POTTERY_SHERD = REGISTRY.register("candy_cane_pottery_sherd", () -> new Item(new Item.Properties()));
	/**
	 * Food values are set inline here instead of in the item class: nutrition 2 restores one
	 * hunger icon, and with saturationModifier 0.1 the builder computes saturation as 2 × 0.1 × 2
	 * = 0.4. alwaysEdible lets the cookie be eaten with a full hunger bar, and stacksTo(64)
	 * restates the default stack size.
	 */
	public static final DeferredItem<Item> FORTUNE_COOKIE = REGISTRY.register("fortune_cookie",
			() -> new FortuneCookieItem(new Item.Properties().stacksTo(64).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).alwaysEdible().build())));
	/**
	 * Cosmic blocks and cores, all plain BlockItems with default properties.
	 */
	public static final DeferredItem<Item> COSMOLITE = block(CaveschaosModBlocks.COSMOLITE);
	public static final DeferredItem<Item> STELLAR_COSMOLITE = block(CaveschaosModBlocks.STELLAR_COSMOLITE);
	public static final DeferredItem<Item> METEORITE = block(CaveschaosModBlocks.METEORITE);
	public static final DeferredItem<Item> SATURIN_CORE = block(CaveschaosModBlocks.SATURIN_CORE);
	public static final DeferredItem<Item> CRYONIS_CORE = block(CaveschaosModBlocks.CRYONIS_CORE);
	public static final DeferredItem<Item> QUAZARION_CORE = block(CaveschaosModBlocks.QUAZARION_CORE);
	public static final DeferredItem<Item> MOON_ROCK = block(CaveschaosModBlocks.MOON_ROCK);
	public static final DeferredItem<Item> PYROS_CORE = block(CaveschaosModBlocks.PYROS_CORE);
	public static final DeferredItem<Item> NEBULON_CORE = block(CaveschaosModBlocks.NEBULON_CORE);
	public static final DeferredItem<Item> STAR = block(CaveschaosModBlocks.STAR);
	public static final DeferredItem<Item> PURPLE_NEBULA_CLOUD = block(CaveschaosModBlocks.PURPLE_NEBULA_CLOUD);
	public static final DeferredItem<Item> BLUE_NEBULA_CLOUD = block(CaveschaosModBlocks.BLUE_NEBULA_CLOUD);
	public static final DeferredItem<Item> ALBITITE = block(CaveschaosModBlocks.ALBITITE);
	public static final DeferredItem<Item> ALBITITE_BRICKS = block(CaveschaosModBlocks.ALBITITE_BRICKS);
	public static final DeferredItem<Item> POLISHED_ALBITITE = block(CaveschaosModBlocks.POLISHED_ALBITITE);
	public static final DeferredItem<Item> CHISELED_ALBITITE = block(CaveschaosModBlocks.CHISELED_ALBITITE);
	public static final DeferredItem<Item> TITANIUM_PLATING = block(CaveschaosModBlocks.TITANIUM_PLATING);
	public static final DeferredItem<Item> TITANIUM_PLATING_STAIRS = block(CaveschaosModBlocks.TITANIUM_PLATING_STAIRS);
	public static final DeferredItem<Item> TITANIUM_PLATING_SLAB = block(CaveschaosModBlocks.TITANIUM_PLATING_SLAB);
	public static final DeferredItem<Item> ORANGE_STRIPED_TITANIUM_PLATING = block(CaveschaosModBlocks.ORANGE_STRIPED_TITANIUM_PLATING);
	public static final DeferredItem<Item> DARK_TITANIUM_TILES = block(CaveschaosModBlocks.DARK_TITANIUM_TILES);
	public static final DeferredItem<Item> DARK_TITANIUM_TILES_STAIRS = block(CaveschaosModBlocks.DARK_TITANIUM_TILES_STAIRS);
	public static final DeferredItem<Item> DARK_TITANIUM_TILES_SLAB = block(CaveschaosModBlocks.DARK_TITANIUM_TILES_SLAB);
	public static final DeferredItem<Item> REINFORCED_CYAN_GLASS = block(CaveschaosModBlocks.REINFORCED_CYAN_GLASS);
	/**
	 * The four sign blocks differ only in their block holder; each gets its own item named after
	 * its block's path.
	 */
	public static final DeferredItem<Item> COMPLEX_SIGN_A7 = block(CaveschaosModBlocks.COMPLEX_SIGN_A7);
	public static final DeferredItem<Item> COMPLEX_SIGN_B2 = block(CaveschaosModBlocks.COMPLEX_SIGN_B2);
	public static final DeferredItem<Item> COMPLEX_SIGN_C3 = block(CaveschaosModBlocks.COMPLEX_SIGN_C3);
	public static final DeferredItem<Item> COMPLEX_SIGN_D4 = block(CaveschaosModBlocks.COMPLEX_SIGN_D4);
	public static final DeferredItem<Item> ACTIVE_HRUMANIUS_CORE = block(CaveschaosModBlocks.ACTIVE_HRUMANIUS_CORE);
	public static final DeferredItem<Item> HRUMANIUS_SHELL = block(CaveschaosModBlocks.HRUMANIUS_SHELL);
	public static final DeferredItem<Item> SATURIN_ORBITAL_STABILIZER = block(CaveschaosModBlocks.SATURIN_ORBITAL_STABILIZER);
	public static final DeferredItem<Item> COSMIC_DISPLAY = block(CaveschaosModBlocks.COSMIC_DISPLAY);
	public static final DeferredItem<Item> OCULAR_ACCELERATOR = block(CaveschaosModBlocks.OCULAR_ACCELERATOR);
	public static final DeferredItem<Item> LUNAR_SPIKES = block(CaveschaosModBlocks.LUNAR_SPIKES);
	public static final DeferredItem<Item> LUNAR_PHASE_SENSOR = block(CaveschaosModBlocks.LUNAR_PHASE_SENSOR);
	public static final DeferredItem<Item> CHRONO_HEARTH = block(CaveschaosModBlocks.CHRONO_HEARTH);
	/**
	 * Plain items from here on take their only settings from the inline Properties chain, with no
	 * subclass involved.
	 */
	public static final DeferredItem<Item> MINIATURE_SINGULARITY = REGISTRY.register("miniature_singularity", () -> new Item(new Item.Properties()));
	/**
	 * stacksTo(1) keeps each gauntlet in its own inventory slot; unlike the constructor-reference
	 * items above, VortexGauntletItem receives these properties instead of building its own.
	 */
	public static final DeferredItem<Item> VORTEX_GAUNTLET = REGISTRY.register("vortex_gauntlet", () -> new VortexGauntletItem(new Item.Properties().stacksTo(1)));
	/**
	 * Rarity.RARE only changes how the item name is coloured in tooltips and inventories; the item
	 * itself is a plain Item.
	 */
	public static final DeferredItem<Item> LUNAR_EYE_OF_RESONANCE = REGISTRY.register("lunar_eye_of_resonance", () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
	public static final DeferredItem<Item> SMILING_LUNAR_SHARD = REGISTRY.register("smiling_lunar_shard", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> VOID_SHARD = REGISTRY.register("void_shard", () -> new Item(new Item.Properties()));
	/**
	 * Flesh-themed blocks, again plain BlockItems with default properties.
	 */
	public static final DeferredItem<Item> FLESH_BLOCK = block(CaveschaosModBlocks.FLESH_BLOCK);
	public static final DeferredItem<Item> WATCHING_FLESH_BLOCK = block(CaveschaosModBlocks.WATCHING_FLESH_BLOCK);
	public static final DeferredItem<Item> LURKING_EYE = block(CaveschaosModBlocks.LURKING_EYE);
	public static final DeferredItem<Item> TOOTH_BLOCK = block(CaveschaosModBlocks.TOOTH_BLOCK);
	public static final DeferredItem<Item> WATCHING_VINE = block(CaveschaosModBlocks.WATCHING_VINE);
	public static final DeferredItem<Item> FLESH_SPROUTS = block(CaveschaosModBlocks.FLESH_SPROUTS);
	public static final DeferredItem<Item> MARROW_BLOOM = block(CaveschaosModBlocks.MARROW_BLOOM);
	public static final DeferredItem<Item> HUNGRY_FURNACE = block(CaveschaosModBlocks.HUNGRY_FURNACE);
	public static final DeferredItem<Item> HUNGRY_MAW = block(CaveschaosModBlocks.HUNGRY_MAW);
	public static final DeferredItem<Item> GASTRITH = block(CaveschaosModBlocks.GASTRITH);
	public static final DeferredItem<Item> AORTIC_TUBE = block(CaveschaosModBlocks.AORTIC_TUBE);
	public static final DeferredItem<Item> FLESH_BALL = REGISTRY.register("flesh_ball", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> EERIE_EYE = REGISTRY.register("eerie_eye", () -> new Item(new Item.Properties()));
	/**
	 * Shurikens stack to 16 instead of the default 64; BloodShurikenItem gets its properties from
	 * here, so a stack-size change belongs on this line.
	 */
	public static final DeferredItem<Item> BLOOD_SHURIKEN = REGISTRY.register("blood_shuriken", () -> new BloodShurikenItem(new Item.Properties().stacksTo(16)));
	/**
	 * HungryAxeItem is given default properties here, so any durability or attribute settings must
	 * be applied inside that class.
	 */
	public static final DeferredItem<Item> HUNGRY_AXE = REGISTRY.register("hungry_axe", () -> new HungryAxeItem(new Item.Properties()));
	public static final DeferredItem<Item> TOOTH_SHARD = REGISTRY.register("tooth_shard", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> GASTRITH_ACID_BOTTLE = REGISTRY.register("gastrith_acid_bottle", () -> new Item(new Item.Properties()));
	public static final DeferredItem<Item> GASTRITH_ACID_SPIT = REGISTRY.register("gastrith_acid_spit", () -> new Item(new Item.Properties()));
	/**
	 * DeferredSpawnEggItem receives the entity-type holder itself, not its resolved value, so the
	 * egg can be built without reading the entity type at construction time. The two -1 arguments
	 * are the egg's background and highlight colours, and they are the same for every egg in this
	 * list.
	 */
	public static final DeferredItem<Item> RUSTSHOT_SPAWN_EGG = REGISTRY.register("rustshot_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.RUSTSHOT, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SCRAP_SKITTER_SPAWN_EGG = REGISTRY.register("scrap_skitter_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.SCRAP_SKITTER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SCRAP_SENTRY_SPAWN_EGG = REGISTRY.register("scrap_sentry_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.SCRAP_SENTRY, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> VOLT_LOTL_SPAWN_EGG = REGISTRY.register("volt_lotl_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.VOLT_LOTL, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> RUSTY_SENTRY_MINE_SPAWN_EGG = REGISTRY.register("rusty_sentry_mine_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.RUSTY_SENTRY_MINE, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> RUSTY_SCRAP_CLAW_SPAWN_EGG = REGISTRY.register("rusty_scrap_claw_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.RUSTY_SCRAP_CLAW, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> TRI_GYRATOR_SPAWN_EGG = REGISTRY.register("tri_gyrator_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.TRI_GYRATOR, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SCRAP_LURKER_SPAWN_EGG = REGISTRY.register("scrap_lurker_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.SCRAP_LURKER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SPECTRAL_FLUTTER_SPAWN_EGG = REGISTRY.register("spectral_flutter_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.SPECTRAL_FLUTTER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> CRYSTAL_TUMBLER_SPAWN_EGG = REGISTRY.register("crystal_tumbler_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.CRYSTAL_TUMBLER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> CLINK_SPAWN_EGG = REGISTRY.register("clink_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.CLINK, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> AEROZOA_SPAWN_EGG = REGISTRY.register("aerozoa_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.AEROZOA, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> MARSHMALLOW_MEOWSLIME_SPAWN_EGG = REGISTRY.register("marshmallow_meowslime_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.MARSHMALLOW_MEOWSLIME, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> MEOWCHERRY_SPAWN_EGG = REGISTRY.register("meowcherry_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.MEOWCHERRY, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> GELATON_SPAWN_EGG = REGISTRY.register("gelaton_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.GELATON, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> CANDY_CANE_STALKER_SPAWN_EGG = REGISTRY.register("candy_cane_stalker_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.CANDY_CANE_STALKER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SWEETEA_CREEPER_SPAWN_EGG = REGISTRY.register("sweetea_creeper_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.SWEETEA_CREEPER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> SINGULARITY_CREEPER_SPAWN_EGG = REGISTRY.register("singularity_creeper_spawn_egg",
			() -> new DeferredSpawnEggItem(CaveschaosModEntities.SINGULARITY_CREEPER, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> OCULOMAW_SPAWN_EGG = REGISTRY.register("oculomaw_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.OCULOMAW, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> GOREBURST_SPAWN_EGG = REGISTRY.register("goreburst_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.GOREBURST, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> GLAZURIUS_SPAWN_EGG = REGISTRY.register("glazurius_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.GLAZURIUS, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> FLESHWING_SPAWN_EGG = REGISTRY.register("fleshwing_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.FLESHWING, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> PRISMOR_SPAWN_EGG = REGISTRY.register("prismor_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.PRISMOR, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> VOID_SPIRE_SPAWN_EGG = REGISTRY.register("void_spire_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.VOID_SPIRE, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> MOON_MINI_SPAWN_EGG = REGISTRY.register("moon_mini_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.MOON_MINI, -1, -1, new Item.Properties()));
	/**
	 * Last item of the list; new items can be added anywhere above as long as they stay below
	 * REGISTRY.
	 */
	public static final DeferredItem<Item> LUNAR_GAZER_SPAWN_EGG = REGISTRY.register("lunar_gazer_spawn_egg", () -> new DeferredSpawnEggItem(CaveschaosModEntities.LUNAR_GAZER, -1, -1, new Item.Properties()));

	/**
	 * Shorthand for the common case; it creates fresh default Item.Properties on every call, so no
	 * two block items share a Properties object.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, ? extends Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The name is the block id's path only, so a holder with id caveschaos:ferrolite_bricks yields
	 * the item caveschaos:ferrolite_bricks, and a holder from another namespace would still land
	 * under caveschaos. block.get() sits inside the supplier because the block does not exist
	 * while this class initialises; it is read when item registration runs, after blocks are
	 * registered. Two holders with the same path would register the same item name twice, which
	 * DeferredRegister rejects.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, ? extends Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Same as block(holder) but for two-block-tall blocks, again with fresh default properties per
	 * call.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, ? extends Block> block) {
		return doubleBlock(block, new Item.Properties());
	}

	/**
	 * Mirrors block(holder, properties) with DoubleHighBlockItem swapped in; the name follows the
	 * same path rule and block.get() is likewise deferred into the supplier.
	 */
	private static DeferredItem<Item> doubleBlock(DeferredHolder<Block, ? extends Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), properties));
	}

	/**
	 * Runs when capabilities are registered; CARAMEL_BUCKET.get() works here because item
	 * registration has finished by the time this event fires.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Attaches the item fluid-handler capability to the caramel bucket only. The provider
		// builds a new FluidBucketWrapper around the queried stack on each lookup and ignores the
		// context argument, so fluid code reads the bucket's contents through the wrapper rather
		// than through CaramelItem.
		event.registerItem(Capabilities.FluidHandler.ITEM, (stack, context) -> new FluidBucketWrapper(stack), CARAMEL_BUCKET.get());
	}

	/**
	 * Subscribed only on the physical client, so ItemProperties and the other client-only classes
	 * it references are never loaded by a dedicated server.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ItemsClientSideHandler {
		/**
		 * Runs once during client setup, after items are registered, so the .get() calls below
		 * resolve.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// enqueueWork moves the body onto the main thread after the parallel setup phase, so
			// these property registrations do not run on a worker thread alongside other mods'
			// setup.
			event.enqueueWork(() -> {
				// Reuses the vanilla shield's blocking property function: it looks up the function
				// registered for a shield stack under minecraft:blocking and registers that same
				// function for the aegis, so the aegis's model overrides switch on blocking
				// exactly as a shield's do. The shield stack is built only for that lookup.
				ItemProperties.register(AEROZOA_AEGIS.get(), ResourceLocation.parse("minecraft:blocking"), ItemProperties.getProperty(new ItemStack(Items.SHIELD), ResourceLocation.parse("minecraft:blocking")));
				// Further model properties are added in the same queued task, right after the
				// aegis mapping.
				CaveschaosItemProperties.addCustomItemProperties();
			});
		}
	}
}
