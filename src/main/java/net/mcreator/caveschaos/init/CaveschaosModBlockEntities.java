/*
 * Registers the mod's block entity types, each bound to exactly one block, and gives some of them
 * an item handler capability so other blocks and mods can move items in and out. The static fields
 * queue the types on REGISTRY through the private register helper. registerCapabilities later
 * resolves those holders with get, which works only after the types have been registered. Only
 * five of the sixteen types get a handler here; the other eleven get none from this class.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.block.entity.ChronoHearthBlockEntity;
import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.block.entity.CrystalCauldronBlockEntity;
import net.mcreator.caveschaos.block.entity.GalvanicRestorerBlockEntity;
import net.mcreator.caveschaos.block.entity.GingerbreadAltarBlockEntity;
import net.mcreator.caveschaos.block.entity.HrumaniusCoreBlockEntity;
import net.mcreator.caveschaos.block.entity.HungryFurnaceBlockEntity;
import net.mcreator.caveschaos.block.entity.IceCreamBarrelBlockEntity;
import net.mcreator.caveschaos.block.entity.KineticRailBoosterBlockEntity;
import net.mcreator.caveschaos.block.entity.KittyBakeryOvenBlockEntity;
import net.mcreator.caveschaos.block.entity.LunarPhaseSensorBlockEntity;
import net.mcreator.caveschaos.block.entity.OcularAcceleratorBlockEntity;
import net.mcreator.caveschaos.block.entity.PulseResonatorBlockEntity;
import net.mcreator.caveschaos.block.entity.SaturinOrbitalStabilizerBlockEntity;
import net.mcreator.caveschaos.block.entity.SpectralStormResonatorBlockEntity;
import net.mcreator.caveschaos.block.entity.SteamConductorBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CaveschaosModBlockEntities {
	/**
	 * Deferred register for block entity types in the caveschaos namespace; the holders below stay
	 * empty until it runs its registration.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "caveschaos");
	/**
	 * Each field is typed by its block entity class, so get returns a BlockEntityType whose
	 * instances come from the constructor reference passed in.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PulseResonatorBlockEntity>> PULSE_RESONATOR = register("pulse_resonator", CaveschaosModBlocks.PULSE_RESONATOR, PulseResonatorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SteamConductorBlockEntity>> STEAM_CONDUCTOR = register("steam_conductor", CaveschaosModBlocks.STEAM_CONDUCTOR, SteamConductorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GingerbreadAltarBlockEntity>> GINGERBREAD_ALTAR = register("gingerbread_altar", CaveschaosModBlocks.GINGERBREAD_ALTAR, GingerbreadAltarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IceCreamBarrelBlockEntity>> ICE_CREAM_BARREL = register("ice_cream_barrel", CaveschaosModBlocks.ICE_CREAM_BARREL, IceCreamBarrelBlockEntity::new);
	/**
	 * Bound to ACTIVE_HRUMANIUS_CORE, which is the only block this type accepts as valid.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HrumaniusCoreBlockEntity>> HRUMANIUS_CORE = register("hrumanius_core", CaveschaosModBlocks.ACTIVE_HRUMANIUS_CORE, HrumaniusCoreBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SaturinOrbitalStabilizerBlockEntity>> SATURIN_ORBITAL_STABILIZER = register("saturin_orbital_stabilizer", CaveschaosModBlocks.SATURIN_ORBITAL_STABILIZER, SaturinOrbitalStabilizerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CosmicDisplayBlockEntity>> COSMIC_DISPLAY = register("cosmic_display", CaveschaosModBlocks.COSMIC_DISPLAY, CosmicDisplayBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OcularAcceleratorBlockEntity>> OCULAR_ACCELERATOR = register("ocular_accelerator", CaveschaosModBlocks.OCULAR_ACCELERATOR, OcularAcceleratorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LunarPhaseSensorBlockEntity>> LUNAR_PHASE_SENSOR = register("lunar_phase_sensor", CaveschaosModBlocks.LUNAR_PHASE_SENSOR, LunarPhaseSensorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ChronoHearthBlockEntity>> CHRONO_HEARTH = register("chrono_hearth", CaveschaosModBlocks.CHRONO_HEARTH, ChronoHearthBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GalvanicRestorerBlockEntity>> GALVANIC_RESTORER = register("galvanic_restorer", CaveschaosModBlocks.GALVANIC_RESTORER, GalvanicRestorerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KineticRailBoosterBlockEntity>> KINETIC_RAIL_BOOSTER = register("kinetic_rail_booster", CaveschaosModBlocks.KINETIC_RAIL_BOOSTER, KineticRailBoosterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrystalCauldronBlockEntity>> CRYSTAL_CAULDRON = register("crystal_cauldron", CaveschaosModBlocks.CRYSTAL_CAULDRON, CrystalCauldronBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpectralStormResonatorBlockEntity>> SPECTRAL_STORM_RESONATOR = register("spectral_storm_resonator", CaveschaosModBlocks.SPECTRAL_STORM_RESONATOR, SpectralStormResonatorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<KittyBakeryOvenBlockEntity>> KITTY_BAKERY_OVEN = register("kitty_bakery_oven", CaveschaosModBlocks.KITTY_BAKERY_OVEN, KittyBakeryOvenBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HungryFurnaceBlockEntity>> HUNGRY_FURNACE =
			register("hungry_furnace", CaveschaosModBlocks.HUNGRY_FURNACE, HungryFurnaceBlockEntity::new);

	/**
	 * The builder is wrapped in a supplier so block.get() runs during registration, after the
	 * block exists. Each type lists exactly one valid block, and build(null) passes no data fixer
	 * type. Names must be unique within the register, and a duplicate name fails at registration.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String name, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(name, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// SidedInvWrapper asks the block entity which slots each face exposes and whether
		// insertion or extraction is allowed there, so the block entity must be a
		// WorldlyContainer.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PULSE_RESONATOR.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STEAM_CONDUCTOR.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, GINGERBREAD_ALTAR.get(), (blockEntity, side) -> new SidedInvWrapper(blockEntity, side));
		// InvWrapper ignores the side and exposes every slot of the container from every face.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ICE_CREAM_BARREL.get(), (blockEntity, side) -> new InvWrapper(blockEntity));
		// Uses the same sided wrapping as the first three registrations; only the lambda parameter
		// is named differently.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, HUNGRY_FURNACE.get(), (be, side) -> new SidedInvWrapper(be, side));

	}

}
