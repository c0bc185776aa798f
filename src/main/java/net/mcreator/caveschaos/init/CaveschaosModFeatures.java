/*
 * Declares the mod's world generation feature types in one deferred register under the caveschaos
 * namespace, one holder per feature. Each constructor reference is a supplier that runs only when
 * the register is attached to the mod event bus and its registry is filled, so calling get() on a
 * holder earlier fails. Configured-feature data refers to a feature type by its registry id, so
 * the string ids matter to data, in the form caveschaos:id, not the field names.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.world.features.AorticTubeFeature;
import net.mcreator.caveschaos.world.features.AstralMeteoriteFeature;
import net.mcreator.caveschaos.world.features.AstralPlanetFeature;
import net.mcreator.caveschaos.world.features.CandyCaneFeature;
import net.mcreator.caveschaos.world.features.CatmintScoopFeature;
import net.mcreator.caveschaos.world.features.CroissantFeature;
import net.mcreator.caveschaos.world.features.CrystalimiteFeature;
import net.mcreator.caveschaos.world.features.DebrisFeature;
import net.mcreator.caveschaos.world.features.FleshRibStructureFeature;
import net.mcreator.caveschaos.world.features.FleshSproutsFeature;
import net.mcreator.caveschaos.world.features.FumaroleFeature;
import net.mcreator.caveschaos.world.features.GastrithFeature;
import net.mcreator.caveschaos.world.features.IceCreamFeature;
import net.mcreator.caveschaos.world.features.IceCreamStackFeature;
import net.mcreator.caveschaos.world.features.LyingChocolateFeature;
import net.mcreator.caveschaos.world.features.MarrowBloomFeature;
import net.mcreator.caveschaos.world.features.PulseBeaconSmallFeatureFeature;
import net.mcreator.caveschaos.world.features.SpectralCrystalFeature;
import net.mcreator.caveschaos.world.features.SpectralCrystalGroundFeature;
import net.mcreator.caveschaos.world.features.SpectraliteIslandFeature;
import net.mcreator.caveschaos.world.features.SpikeFeature;
import net.mcreator.caveschaos.world.features.StarFeature;
import net.mcreator.caveschaos.world.features.ToothScatterFeature;
import net.mcreator.caveschaos.world.features.WatchingVineFeature;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModFeatures {
	/**
	 * Every holder below belongs to this one register, so attaching it to the mod event bus covers
	 * all of them. A repeated id is rejected at the register call.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(Registries.FEATURE, "caveschaos");
	/**
	 * Holders are typed as Feature<?>, so code that needs the feature's configuration type has to
	 * cast the value from get().
	 */
	public static final DeferredHolder<Feature<?>, Feature<?>> DEBRIS_FEATURE = REGISTRY.register("debris_feature", DebrisFeature::new);
	/**
	 * Renaming any id here breaks every data file and saved reference that uses the old id.
	 * Renaming the field only affects Java callers.
	 */
	public static final DeferredHolder<Feature<?>, Feature<?>> PULSE_BEACON_SMALL_FEATURE = REGISTRY.register("pulse_beacon_small_feature",
			PulseBeaconSmallFeatureFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> FUMAROLE_FEATURE = REGISTRY.register("fumarole_feature", FumaroleFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> SPIKE_FEATURE = REGISTRY.register("spike_feature", SpikeFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> SPECTRAL_CRYSTAL_GROUND_FEATURE = REGISTRY.register("spectral_crystal_ground_feature",
			SpectralCrystalGroundFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> CRYSTALIMITE_FEATURE = REGISTRY.register("crystalimite_feature",
			CrystalimiteFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> SPECTRAL_CRYSTAL_FEATURE = REGISTRY.register("spectral_crystal_feature",
			SpectralCrystalFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> SPECTRALITE_ISLAND_FEATURE = REGISTRY.register("spectralite_island_feature",
			SpectraliteIslandFeature::new);
	/**
	 * Several ids, such as this one and the astral and star entries, carry no _feature suffix, so
	 * ids cannot be derived from a common pattern.
	 */
	public static final DeferredHolder<Feature<?>, Feature<?>> CATMINT_SCOOP = REGISTRY.register("catmint_scoop", CatmintScoopFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> ICE_CREAM_FEATURE = REGISTRY.register("ice_cream_feature", IceCreamFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> CANDY_CANE_FEATURE = REGISTRY.register("candy_cane_feature", CandyCaneFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> ICE_CREAM_STACK_FEATURE = REGISTRY.register("ice_cream_stack_feature",
			IceCreamStackFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> LYING_CHOCOLATE_FEATURE = REGISTRY.register("lying_chocolate_feature",
			LyingChocolateFeature::new);
	/**
	 * Each supplier is called once at registration, giving one shared instance of the feature
	 * class per id. That instance is reused by every configured feature that names the id.
	 */
	public static final DeferredHolder<Feature<?>, Feature<?>> ASTRAL_METEORITE = REGISTRY.register("astral_meteorite", AstralMeteoriteFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> ASTRAL_PLANET = REGISTRY.register("astral_planet", AstralPlanetFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> STAR = REGISTRY.register("star", StarFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> TOOTH_SCATTER_FEATURE = REGISTRY.register("tooth_scatter_feature",
			ToothScatterFeature::new);
	/**
	 * The id and the field name lack the word structure that the class name carries. Lookups go by
	 * flesh_rib_feature.
	 */
	public static final DeferredHolder<Feature<?>, Feature<?>> FLESH_RIB_FEATURE = REGISTRY.register("flesh_rib_feature", FleshRibStructureFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> WATCHING_VINE_FEATURE = REGISTRY.register("watching_vine_feature",
			WatchingVineFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> FLESH_SPROUTS_FEATURE = REGISTRY.register("flesh_sprouts_feature",
			FleshSproutsFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> MARROW_BLOOM_FEATURE = REGISTRY.register("marrow_bloom_feature",
			MarrowBloomFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> GASTRITH_FEATURE = REGISTRY.register("gastrith_feature", GastrithFeature::new);
	public static final DeferredHolder<Feature<?>, Feature<?>> AORTIC_TUBE_FEATURE = REGISTRY.register("aortic_tube_feature",
			AorticTubeFeature::new);
	/**
	 * New features go in as further lines of the same form. Declaration order here has no effect
	 * on generation order, which comes from the biome's feature lists, not from this class.
	 */
	public static final DeferredHolder<Feature<?>, Feature<?>> CROISSANT_FEATURE = REGISTRY.register("croissant_feature", CroissantFeature::new);
}
