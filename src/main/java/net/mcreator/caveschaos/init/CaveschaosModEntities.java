/*
 * Declares every entity type of the mod in one deferred register and feeds two registration
 * events. Each constant is a holder whose EntityType is built only when the register fires, so
 * other code reaches the type through get(), as VoltBoltEntity does for VOLT_BOLT. init() passes
 * the spawn-placement event to the entity classes that set placement rules. registerAttributes()
 * attaches an attribute set to each living type: all 26 non-MISC types get one, and none of the 17
 * MISC types does.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.entity.AerozoaEntity;
import net.mcreator.caveschaos.entity.BloodShurikenEntity;
import net.mcreator.caveschaos.entity.CakeProjectileEntity;
import net.mcreator.caveschaos.entity.CandyCaneShardEntity;
import net.mcreator.caveschaos.entity.CandyCaneStalkerEntity;
import net.mcreator.caveschaos.entity.CherryPitProjectileEntity;
import net.mcreator.caveschaos.entity.CherryProjectileEntity;
import net.mcreator.caveschaos.entity.ClinkEntity;
import net.mcreator.caveschaos.entity.CrystalNeedleEntity;
import net.mcreator.caveschaos.entity.CrystalTumblerEntity;
import net.mcreator.caveschaos.entity.FleshwingEntity;
import net.mcreator.caveschaos.entity.GastrithAcidPuddleEntity;
import net.mcreator.caveschaos.entity.GastrithAcidSpitEntity;
import net.mcreator.caveschaos.entity.GelatonEntity;
import net.mcreator.caveschaos.entity.GlazuriusEntity;
import net.mcreator.caveschaos.entity.GoreburstEntity;
import net.mcreator.caveschaos.entity.HorizonPulseEntity;
import net.mcreator.caveschaos.entity.HotMarshmallowPuddleEntity;
import net.mcreator.caveschaos.entity.LunarGazerEntity;
import net.mcreator.caveschaos.entity.MarshmallowMeowslimeEntity;
import net.mcreator.caveschaos.entity.MeowcherryEntity;
import net.mcreator.caveschaos.entity.MintCandyProjectileEntity;
import net.mcreator.caveschaos.entity.MoonMiniEntity;
import net.mcreator.caveschaos.entity.OculomawEntity;
import net.mcreator.caveschaos.entity.PrimedCandyCaneBomb;
import net.mcreator.caveschaos.entity.PrismorEntity;
import net.mcreator.caveschaos.entity.RustshotEntity;
import net.mcreator.caveschaos.entity.RustyScrapClawEntity;
import net.mcreator.caveschaos.entity.RustySentryMineEntity;
import net.mcreator.caveschaos.entity.ScrapLurkerEntity;
import net.mcreator.caveschaos.entity.ScrapSentryEntity;
import net.mcreator.caveschaos.entity.ScrapSkitterEntity;
import net.mcreator.caveschaos.entity.SingularityCreeperEntity;
import net.mcreator.caveschaos.entity.SpectralFlutterEntity;
import net.mcreator.caveschaos.entity.SweeteaCreeperEntity;
import net.mcreator.caveschaos.entity.TriGyratorEntity;
import net.mcreator.caveschaos.entity.TumblerangProjectileEntity;
import net.mcreator.caveschaos.entity.VoidShardEntity;
import net.mcreator.caveschaos.entity.VoidSpireEntity;
import net.mcreator.caveschaos.entity.VoltBoltEntity;
import net.mcreator.caveschaos.entity.VoltLotlEntity;
import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.mcreator.caveschaos.entity.YarnBallProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CaveschaosModEntities {
	/**
	 * Every id below is placed in the caveschaos namespace, for example caveschaos:volt_bolt. The
	 * holders resolve only once this register has been attached to the mod event bus and has
	 * fired.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "caveschaos");
	/**
	 * Every type here shares velocity updates and a tracking range of 64. Monster, creature and
	 * ambient types use an update interval of 3 ticks. MISC types use 1, so their positions are
	 * resent every tick. sized() takes the width, then the height, in blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RustshotEntity>> RUSTSHOT = register("rustshot",
			EntityType.Builder.<RustshotEntity>of(RustshotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 1.2f));
	/**
	 * VoltBoltEntity's shooter constructor reads this holder, so a bolt can only be fired after
	 * the register has filled it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VoltBoltEntity>> VOLT_BOLT = register("volt_bolt",
			EntityType.Builder.<VoltBoltEntity>of(VoltBoltEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ScrapSkitterEntity>> SCRAP_SKITTER = register("scrap_skitter",
			EntityType.Builder.<ScrapSkitterEntity>of(ScrapSkitterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ScrapSentryEntity>> SCRAP_SENTRY = register("scrap_sentry",
			EntityType.Builder.<ScrapSentryEntity>of(ScrapSentryEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.5f, 0.6f));
	/**
	 * One of five CREATURE types, together with MEOWCHERRY, GLAZURIUS, MOON_MINI and PRISMOR.
	 * Apart from SPECTRAL_FLUTTER, every other living type is MONSTER.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VoltLotlEntity>> VOLT_LOTL = register("volt_lotl",
			EntityType.Builder.<VoltLotlEntity>of(VoltLotlEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 0.8f));
	/**
	 * Rusty sentry mine: a 0.9 cube that is also handed the spawn-placement event in init().
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RustySentryMineEntity>> RUSTY_SENTRY_MINE = register("rusty_sentry_mine",
			EntityType.Builder.<RustySentryMineEntity>of(RustySentryMineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.9f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<RustyScrapClawEntity>> RUSTY_SCRAP_CLAW = register("rusty_scrap_claw",
			EntityType.Builder.<RustyScrapClawEntity>of(RustyScrapClawEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1f, 1f));
	/**
	 * Registered as MONSTER, although TriGyratorEntity targets monsters itself and sets
	 * persistence so it never despawns.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TriGyratorEntity>> TRI_GYRATOR = register("tri_gyrator",
			EntityType.Builder.<TriGyratorEntity>of(TriGyratorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<ScrapLurkerEntity>> SCRAP_LURKER = register("scrap_lurker",
			EntityType.Builder.<ScrapLurkerEntity>of(ScrapLurkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 1.4f));
	/**
	 * The only AMBIENT type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpectralFlutterEntity>> SPECTRAL_FLUTTER = register("spectral_flutter",
			EntityType.Builder.<SpectralFlutterEntity>of(SpectralFlutterEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrystalTumblerEntity>> CRYSTAL_TUMBLER = register("crystal_tumbler",
			EntityType.Builder.<CrystalTumblerEntity>of(CrystalTumblerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.2f, 1.2f));
	/**
	 * Like every MISC type here, the needle has no entry in registerAttributes().
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrystalNeedleEntity>> CRYSTAL_NEEDLE = register("crystal_needle",
			EntityType.Builder.<CrystalNeedleEntity>of(CrystalNeedleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<ClinkEntity>> CLINK = register("clink",
			EntityType.Builder.<ClinkEntity>of(ClinkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<AerozoaEntity>> AEROZOA = register("aerozoa",
			EntityType.Builder.<AerozoaEntity>of(AerozoaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.2f, 1.2f));
	/**
	 * The tumblerang projectile uses a 0.5 box, as do the volt bolt, cake, vortex tether and
	 * horizon pulse; most other projectiles use 0.25.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TumblerangProjectileEntity>> TUMBLERANG_PROJECTILE = register("tumblerang_projectile",
			EntityType.Builder.<TumblerangProjectileEntity>of(TumblerangProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<MarshmallowMeowslimeEntity>> MARSHMALLOW_MEOWSLIME = register("marshmallow_meowslime",
			EntityType.Builder.<MarshmallowMeowslimeEntity>of(MarshmallowMeowslimeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MeowcherryEntity>> MEOWCHERRY = register("meowcherry",
			EntityType.Builder.<MeowcherryEntity>of(MeowcherryEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 0.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<CherryPitProjectileEntity>> CHERRY_PIT_PROJECTILE = register("cherry_pit_projectile",
			EntityType.Builder.<CherryPitProjectileEntity>of(CherryPitProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<GelatonEntity>> GELATON = register("gelaton",
			EntityType.Builder.<GelatonEntity>of(GelatonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<CandyCaneStalkerEntity>> CANDY_CANE_STALKER = register("candy_cane_stalker",
			EntityType.Builder.<CandyCaneStalkerEntity>of(CandyCaneStalkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.7f, 2.2f));
	/**
	 * Same 0.6 by 1.7 box as SINGULARITY_CREEPER. SweeteaCreeperEntity measures its 3-block fuse
	 * and wake distances and its 7-block cancel distance from this entity's position.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SweeteaCreeperEntity>> SWEETEA_CREEPER = register("sweetea_creeper",
			EntityType.Builder.<SweeteaCreeperEntity>of(SweeteaCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<GlazuriusEntity>> GLAZURIUS = register("glazurius",
			EntityType.Builder.<GlazuriusEntity>of(GlazuriusEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 1.9f));
	/**
	 * At 2.5 blocks, the void spire has the tallest box in the list.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VoidSpireEntity>> VOID_SPIRE = register("void_spire",
			EntityType.Builder.<VoidSpireEntity>of(VoidSpireEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 2.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<VoidShardEntity>> VOID_SHARD = register("void_shard",
			EntityType.Builder.<VoidShardEntity>of(VoidShardEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	/**
	 * Moon mini is a 0.5 cube in the CREATURE category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MoonMiniEntity>> MOON_MINI = register("moon_mini",
			EntityType.Builder.<MoonMiniEntity>of(MoonMiniEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<LunarGazerEntity>> LUNAR_GAZER = register("lunar_gazer",
			EntityType.Builder.<LunarGazerEntity>of(LunarGazerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.9f, 1.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<SingularityCreeperEntity>> SINGULARITY_CREEPER = register("singularity_creeper",
			EntityType.Builder.<SingularityCreeperEntity>of(SingularityCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.7f));
	/**
	 * The vortex tether and horizon pulse are MISC types with a 1-tick update interval.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VortexTetherEntity>> VORTEX_TETHER = register("vortex_tether",
			EntityType.Builder.<VortexTetherEntity>of(VortexTetherEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<HorizonPulseEntity>> HORIZON_PULSE = register("horizon_pulse",
			EntityType.Builder.<HorizonPulseEntity>of(HorizonPulseEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<OculomawEntity>> OCULOMAW = register("oculomaw",
			EntityType.Builder.<OculomawEntity>of(OculomawEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(1.2f, 1.2f));
	public static final DeferredHolder<EntityType<?>, EntityType<GoreburstEntity>> GOREBURST = register("goreburst",
			EntityType.Builder.<GoreburstEntity>of(GoreburstEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<FleshwingEntity>> FLESHWING = register("fleshwing",
			EntityType.Builder.<FleshwingEntity>of(FleshwingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.9f, 0.5f));
	/**
	 * For this constant, MINT_PROJECTILE and YARN_PROJECTILE, the field name and the entity class
	 * are worded differently. Saved entities carry the id string, not the field name, so changing
	 * an id would stop existing entities in a world from loading as this type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BloodShurikenEntity>> BLOOD_SHURIKEN_PROJECTILE = register("blood_shuriken_projectile",
			EntityType.Builder.<BloodShurikenEntity>of(BloodShurikenEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<GastrithAcidSpitEntity>> GASTRITH_ACID_SPIT = register("gastrith_acid_spit",
			EntityType.Builder.<GastrithAcidSpitEntity>of(GastrithAcidSpitEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	/**
	 * Both puddles are flat boxes 0.1 tall: 1.2 wide here and 1 wide for the hot marshmallow
	 * puddle.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GastrithAcidPuddleEntity>> GASTRITH_ACID_PUDDLE = register("gastrith_acid_puddle",
			EntityType.Builder.<GastrithAcidPuddleEntity>of(GastrithAcidPuddleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(1.2f, 0.1f));
	public static final DeferredHolder<EntityType<?>, EntityType<HotMarshmallowPuddleEntity>> HOT_MARSHMALLOW_PUDDLE = register("hot_marshmallow_puddle",
			EntityType.Builder.<HotMarshmallowPuddleEntity>of(HotMarshmallowPuddleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(1f, 0.1f));
	/**
	 * A 0.98 cube. Unlike the other classes, PrimedCandyCaneBomb has no Entity suffix.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PrimedCandyCaneBomb>> PRIMED_CANDY_CANE_BOMB = register("primed_candy_cane_bomb",
			EntityType.Builder.<PrimedCandyCaneBomb>of(PrimedCandyCaneBomb::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.98f, 0.98f));
	public static final DeferredHolder<EntityType<?>, EntityType<CandyCaneShardEntity>> CANDY_CANE_SHARD = register("candy_cane_shard",
			EntityType.Builder.<CandyCaneShardEntity>of(CandyCaneShardEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<CakeProjectileEntity>> CAKE_PROJECTILE = register("cake_projectile",
			EntityType.Builder.<CakeProjectileEntity>of(CakeProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CherryProjectileEntity>> CHERRY_PROJECTILE = register("cherry_projectile",
			EntityType.Builder.<CherryProjectileEntity>of(CherryProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<MintCandyProjectileEntity>> MINT_PROJECTILE = register("mint_projectile",
			EntityType.Builder.<MintCandyProjectileEntity>of(MintCandyProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<YarnBallProjectileEntity>> YARN_PROJECTILE = register("yarn_projectile",
			EntityType.Builder.<YarnBallProjectileEntity>of(YarnBallProjectileEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.4f, 0.4f));
	/**
	 * Prismor is the last living type. It appears in both init() and registerAttributes().
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PrismorEntity>> PRISMOR = register("prismor",
			EntityType.Builder.<PrismorEntity>of(PrismorEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.8f, 2f));

	/**
	 * The builder is created when this class loads, but build() runs only inside the supplier,
	 * when the register fires; the id is also passed to build(). DeferredRegister rejects a name
	 * registered twice.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Only these nine classes receive the event. No other type gets a placement rule from this
	 * method.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		VoltLotlEntity.init(event);
		RustySentryMineEntity.init(event);
		CrystalTumblerEntity.init(event);
		ClinkEntity.init(event);
		GelatonEntity.init(event);
		GlazuriusEntity.init(event);
		VoidSpireEntity.init(event);
		FleshwingEntity.init(event);
		PrismorEntity.init(event);
	}

	/**
	 * A living entity type cannot be created without its attribute set, so any new non-MISC type
	 * added above must be added here too. Calling get() is possible here because this event comes
	 * after entity types are registered.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(RUSTSHOT.get(), RustshotEntity.createAttributes().build());
		event.put(SCRAP_SKITTER.get(), ScrapSkitterEntity.createAttributes().build());
		event.put(SCRAP_SENTRY.get(), ScrapSentryEntity.createAttributes().build());
		event.put(VOLT_LOTL.get(), VoltLotlEntity.createAttributes().build());
		event.put(RUSTY_SENTRY_MINE.get(), RustySentryMineEntity.createAttributes().build());
		event.put(RUSTY_SCRAP_CLAW.get(), RustyScrapClawEntity.createAttributes().build());
		event.put(TRI_GYRATOR.get(), TriGyratorEntity.createAttributes().build());
		event.put(SCRAP_LURKER.get(), ScrapLurkerEntity.createAttributes().build());
		event.put(SPECTRAL_FLUTTER.get(), SpectralFlutterEntity.createAttributes().build());
		event.put(CRYSTAL_TUMBLER.get(), CrystalTumblerEntity.createAttributes().build());
		event.put(CLINK.get(), ClinkEntity.createAttributes().build());
		event.put(AEROZOA.get(), AerozoaEntity.createAttributes().build());
		event.put(MARSHMALLOW_MEOWSLIME.get(), MarshmallowMeowslimeEntity.createAttributes().build());
		event.put(MEOWCHERRY.get(), MeowcherryEntity.createAttributes().build());
		event.put(GELATON.get(), GelatonEntity.createAttributes().build());
		event.put(CANDY_CANE_STALKER.get(), CandyCaneStalkerEntity.createAttributes().build());
		event.put(SWEETEA_CREEPER.get(), SweeteaCreeperEntity.createAttributes().build());
		event.put(GLAZURIUS.get(), GlazuriusEntity.createAttributes().build());
		event.put(VOID_SPIRE.get(), VoidSpireEntity.createAttributes().build());
		event.put(MOON_MINI.get(), MoonMiniEntity.createAttributes().build());
		event.put(LUNAR_GAZER.get(), LunarGazerEntity.createAttributes().build());
		event.put(SINGULARITY_CREEPER.get(), SingularityCreeperEntity.createAttributes().build());
		event.put(OCULOMAW.get(), OculomawEntity.createAttributes().build());
		event.put(GOREBURST.get(), GoreburstEntity.createAttributes().build());
		event.put(FLESHWING.get(), FleshwingEntity.createAttributes().build());
		event.put(PRISMOR.get(), PrismorEntity.createAttributes().build());
	}
}
