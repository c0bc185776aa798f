/*
 * Drives each of the mod's mobs through its behaviour on the shared overworld of a booted server.
 * It asserts on what can be observed: health, attributes, targets, spawned projectiles and
 * internal states, often down to the exact tick. Entities are added through spawn and player,
 * which place them at height 64 and record them in spawned for the after-each hook to discard.
 * Anything a mob creates, such as needles, shards, puddles or drops, is added to that list by the
 * test itself. Each test works at its own x position. tickUntil advances the whole level and
 * reports the tick on which a condition first held, and the exact-tick assertions depend on it.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.entity.AerozoaEntity;
import net.mcreator.caveschaos.entity.CandyCaneStalkerEntity;
import net.mcreator.caveschaos.entity.ClinkEntity;
import net.mcreator.caveschaos.entity.CrystalNeedleEntity;
import net.mcreator.caveschaos.entity.CrystalTumblerEntity;
import net.mcreator.caveschaos.entity.FleshwingEntity;
import net.mcreator.caveschaos.entity.GelatonEntity;
import net.mcreator.caveschaos.entity.GoreburstEntity;
import net.mcreator.caveschaos.entity.HotMarshmallowPuddleEntity;
import net.mcreator.caveschaos.entity.MarshmallowMeowslimeEntity;
import net.mcreator.caveschaos.entity.MeowcherryEntity;
import net.mcreator.caveschaos.entity.MoonMiniEntity;
import net.mcreator.caveschaos.entity.OculomawEntity;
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
import net.mcreator.caveschaos.entity.VoidShardEntity;
import net.mcreator.caveschaos.entity.VoidSpireEntity;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.loading.Launcher;

class EntityJobsTest {
	static final MinecraftServer SERVER = Launcher.boot();
	static final ServerLevel LEVEL = SERVER.overworld();
	/**
	 * Records entities to discard once the current test ends.
	 */
	final List<Entity> spawned = new ArrayList<>();

	@AfterEach
	void removeWhatWasSpawned() {
		// Discards everything recorded, so entities from one test don't keep ticking in the level
		// during the next.
		spawned.forEach(Entity::discard);
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// The entity is created, then positioned, and only then added to the level, so it enters
		// at (x, 64, z).
		T entity = type.create(LEVEL);
		entity.setPos(x, 64, z);
		LEVEL.addFreshEntity(entity);
		spawned.add(entity);
		return entity;
	}

	ServerPlayer player(double x, double z) {
		ServerPlayer player = new ServerPlayer(LEVEL, 0);
		player.setPos(x, 64, z);
		LEVEL.addFreshEntity(player);
		spawned.add(player);
		return player;
	}

	/**
	 * Ticks the level up to max times and returns the 1-based count of the tick after which done
	 * first held. Because done is checked only after a tick, a condition that is already true
	 * still costs one tick. Fails with an AssertionError once max ticks pass without success.
	 */
	static int tickUntil(BooleanSupplier done, int max) {
		for (int i = 1; i <= max; i++) {
			LEVEL.tick();
			if (done.getAsBoolean())
				return i;
		}
		throw new AssertionError("not within " + max + " ticks");
	}

	static double attr(Mob mob, net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attribute) {
		return mob.getAttributeValue(attribute);
	}

	@Test
	void clinkShootsItsFiveNeedlesThenRunsInAndExplodesIntoARing() {
		ClinkEntity clink = spawn(CaveschaosModEntities.CLINK.get(), 71000, 0);
		ServerPlayer target = player(71010, 0);
		clink.setTarget(target);
		Set<Entity> needles = new HashSet<>();
		// Each tick gathers the needles near the fight into a set, so a needle seen on several
		// ticks counts once. It also heals the target so the target survives the volley.
		tickUntil(() -> {
			needles.addAll(LEVEL.getEntities().stream().filter(e -> e instanceof CrystalNeedleEntity && e.getX() < 71020 && e.getX() > 70980).toList());
			target.setHealth(20);
			return clink.getSpikesCount() == 0;
		}, 200);
		// Five needles in all, each moving towards +x, where the target stands 10 blocks away.
		assertEquals(5, needles.size());
		assertTrue(needles.stream().allMatch(n -> n.getDeltaMovement().x > 0), "aimed at the target");
		// Placing the target 4 blocks off starts the run-in. The animation must reach state 2
		// within 40 ticks, and the clink must be gone within 35 more.
		target.setPos(clink.getX() + 4, 64, 0);
		tickUntil(() -> clink.getAnimState() == 2, 40);
		tickUntil(clink::isRemoved, 35);
		assertTrue(target.getHealth() < 20);
		// The explosion leaves a ring of 12 needles within 3 blocks of the clink's last box. Every
		// needle within 40 blocks is then recorded for cleanup.
		assertEquals(12, LEVEL.getEntitiesOfClass(CrystalNeedleEntity.class, clink.getBoundingBox().inflate(3)).size());
		spawned.addAll(LEVEL.getEntitiesOfClass(CrystalNeedleEntity.class, clink.getBoundingBox().inflate(40)));
	}

	@Test
	void crystalTumblerRetractsRollsAndIsStunnedWhenAShieldBlocksTheRoll() {
		CrystalTumblerEntity tumbler = spawn(CaveschaosModEntities.CRYSTAL_TUMBLER.get(), 71100, 0);
		ServerPlayer target = player(71108, 0);
		ItemStack shield = new ItemStack(Items.SHIELD);
		target.setItemInHand(InteractionHand.MAIN_HAND, shield);
		target.startUsingItem(InteractionHand.MAIN_HAND);
		tumbler.setTarget(target);
		// Before any tick the tumbler has its walking speed of 0.12.
		assertEquals(0.12, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9);
		// One tick after targeting, the retract has begun: speed is 0 while armor is still 2.
		LEVEL.tick();
		assertEquals(0.0, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9, "retracting");
		assertEquals(2.0, attr(tumbler, Attributes.ARMOR), 1e-9);
		// Armor reaching 20 marks the roll, which also brings speed 0.55 and full knockback
		// resistance.
		tickUntil(() -> attr(tumbler, Attributes.ARMOR) == 20, 10);
		assertEquals(0.55, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9, "rolling");
		assertEquals(1.0, attr(tumbler, Attributes.KNOCKBACK_RESISTANCE), 1e-9);
		// The raised shield takes the roll: 15 durability damage and no health lost. The tumbler
		// is then left with speed 0 and armor 0.
		tickUntil(() -> shield.getDamageValue() > 0, 40);
		assertEquals(15, shield.getDamageValue());
		assertEquals(20, target.getHealth());
		assertEquals(0.0, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9, "stunned");
		assertEquals(0.0, attr(tumbler, Attributes.ARMOR), 1e-9);
		// The added one counts the tick on which the stun began, which the previous wait consumed,
		// so the stun lasts 60 ticks. By then armor is back to 2 and the shield has taken no
		// second hit.
		assertEquals(60, 1 + tickUntil(() -> attr(tumbler, Attributes.MOVEMENT_SPEED) > 0, 100));
		assertEquals(2.0, attr(tumbler, Attributes.ARMOR), 1e-9);
		assertEquals(15, shield.getDamageValue());
	}

	@Test
	void fleshwingClingsToTheHeadHurtingAndBlindingUntilThePlayerCrouches() {
		FleshwingEntity fleshwing = spawn(CaveschaosModEntities.FLESHWING.get(), 71200, 0);
		ServerPlayer target = player(71203, 0);
		fleshwing.setTarget(target);
		// The first hurt marks the clinging. Moving the target 10 blocks then shows the fleshwing
		// following within one tick, to 0.15 below the target's eyes at the same x.
		tickUntil(() -> target.getHealth() < 20, 40);
		target.setPos(71210, 64, 5);
		LEVEL.tick();
		assertEquals(target.getEyeY() - 0.15, fleshwing.getY(), 1e-9);
		assertEquals(target.getX(), fleshwing.getX(), 1e-9);
		// Health is reset so the next check shows that damage keeps coming alongside the
		// blindness.
		target.setHealth(20);
		tickUntil(() -> target.hasEffect(MobEffects.BLINDNESS), 20);
		assertTrue(target.getHealth() < 20);
		// One crouching tick detaches it. The next 10-block move then leaves it more than 5 blocks
		// behind.
		target.setShiftKeyDown(true);
		LEVEL.tick();
		target.setShiftKeyDown(false);
		target.setPos(71220, 64, 5);
		LEVEL.tick();
		assertTrue(fleshwing.distanceTo(target) > 5, "shaken off");
	}

	@Test
	void gelatonTakesAChocolateMeowcoinAndDropsASweetAfterItsPause() {
		GelatonEntity gelaton = spawn(CaveschaosModEntities.GELATON.get(), 71300, 0);
		ServerPlayer player = player(71301, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SUGAR));
		// Sugar is not a payment, so the interaction is refused.
		assertFalse(player.interactOn(gelaton, InteractionHand.MAIN_HAND).consumesAction());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2));
		// With two coins offered, one is taken and trading starts. A second try is refused while
		// the gelaton is busy, which leaves 1 coin in hand.
		assertTrue(player.interactOn(gelaton, InteractionHand.MAIN_HAND).consumesAction());
		assertTrue(gelaton.isTrading());
		assertFalse(player.interactOn(gelaton, InteractionHand.MAIN_HAND).consumesAction(), "one coin at a time");
		assertEquals(1, player.getMainHandItem().getCount());
		AABB around = gelaton.getBoundingBox().inflate(2);
		// The sweet drops exactly 35 ticks after the coin is taken. Trading has then ended and the
		// gelaton's hand is empty.
		int ticks = tickUntil(() -> !LEVEL.getEntitiesOfClass(ItemEntity.class, around).isEmpty(), 40);
		assertEquals(35, ticks);
		assertFalse(gelaton.isTrading());
		ItemEntity sweet = LEVEL.getEntitiesOfClass(ItemEntity.class, around).get(0);
		spawned.add(sweet);
		assertFalse(sweet.getItem().isEmpty());
		assertTrue(gelaton.getMainHandItem().isEmpty());
	}

	@Test
	void rustySentryMineSwellsNearItsTargetExplodesAndGrantsItsShippedAdvancementToThePlayerKiller() {
		RustySentryMineEntity mine = spawn(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), 71400, 0);
		ServerPlayer target = player(71402, 0);
		mine.setTarget(target);
		// One tick with the target 2 blocks away starts the swell (state 1). The mine is removed
		// 50 ticks after targeting, counting that first tick, and the blast hurts the target.
		LEVEL.tick();
		assertEquals(1, mine.getSwellState());
		assertEquals(50, 1 + tickUntil(mine::isRemoved, 60));
		assertTrue(target.getHealth() < 20);

		ServerPlayer killer = player(71450, 0);
		AdvancementHolder advancement = SERVER.getAdvancements().get(ResourceLocation.parse("caveschaos:kill_sentry_mine"));
		RustySentryMineEntity second = spawn(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), 71452, 0);
		// Killed by generic damage with no player as source, the mine grants nothing, even with a
		// player 2 blocks away.
		second.hurt(second.damageSources().generic(), 100);
		assertFalse(killer.getAdvancements().getOrStartProgress(advancement).isDone(), "no player, no advancement");
		// Killed by a player's attack, the mine completes the caveschaos:kill_sentry_mine
		// advancement for that player.
		spawn(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), 71453, 0).hurt(killer.damageSources().playerAttack(killer), 100);
		assertTrue(killer.getAdvancements().getOrStartProgress(advancement).isDone());
	}

	@Test
	void voidSpireHidesWhilePlayersAreNearAndAnswersHitsWithThornsAndShards() {
		VoidSpireEntity spire = spawn(CaveschaosModEntities.VOID_SPIRE.get(), 71500, 0);
		ServerPlayer player = player(71506, 0);
		// A player 6 blocks away makes the spire hide on the next tick, and hiding zeroes the
		// motion given here.
		spire.setDeltaMovement(0.5, 0, 0);
		LEVEL.tick();
		assertTrue(spire.isHidden());
		assertEquals(0, spire.getDeltaMovement().lengthSqr());
		// Once the player is 10 blocks away it comes out again.
		player.setPos(71510, 64, 0);
		LEVEL.tick();
		assertFalse(spire.isHidden());
		// A 2-damage hit is accepted and costs the attacker 3 health, from 20 to 17. It also
		// spawns 6 shards owned by the spire.
		assertTrue(spire.hurt(player.damageSources().playerAttack(player), 2));
		assertEquals(17, player.getHealth(), 1e-6);
		List<VoidShardEntity> shards = LEVEL.getEntitiesOfClass(VoidShardEntity.class, spire.getBoundingBox().inflate(1));
		spawned.addAll(shards);
		assertEquals(6, shards.size());
		assertTrue(shards.stream().allMatch(s -> s.getOwner() == spire));
		// A second hit inside the hurt cooldown is refused and spawns no further shards.
		assertFalse(spire.hurt(player.damageSources().playerAttack(player), 1), "within its hurt time");
		assertEquals(6, LEVEL.getEntitiesOfClass(VoidShardEntity.class, spire.getBoundingBox().inflate(1)).size());
	}

	@Test
	void oculomawWindsUpChargesItsTargetAndIsStunnedByAWall() {
		OculomawEntity maw = spawn(CaveschaosModEntities.OCULOMAW.get(), 71600, 0);
		ServerPlayer target = player(71610, 0);
		maw.setTarget(target);
		// With the target 10 blocks away, one tick sets charge state 1. State 4 follows 20 ticks
		// after targeting, state 2 comes 20 ticks after that, and then the state returns to 0. By
		// then the target has lost 7 health, from 20 to 13, and been pushed towards +x.
		LEVEL.tick();
		assertEquals(1, maw.getChargeState());
		assertEquals(20, 1 + tickUntil(() -> maw.getChargeState() == 4, 30));
		assertEquals(20, tickUntil(() -> maw.getChargeState() == 2, 30));
		tickUntil(() -> maw.getChargeState() == 0, 40);
		assertEquals(13, target.getHealth(), 1e-6);
		assertTrue(target.getDeltaMovement().x > 0, "knocked on");

		OculomawEntity walled = spawn(CaveschaosModEntities.OCULOMAW.get(), 71700, 0);
		ServerPlayer other = player(71710, 0);
		// A stone block halfway along the path, at x 71705, makes the charge end in state 3. That
		// state lasts 50 ticks before returning to 0, and the target takes no damage. The block is
		// removed afterwards.
		BlockPos wall = new BlockPos(71705, 64, 0);
		LEVEL.setBlockAndUpdate(wall, Blocks.STONE.defaultBlockState());
		walled.setTarget(other);
		tickUntil(() -> walled.getChargeState() == 3, 60);
		assertEquals(50, tickUntil(() -> walled.getChargeState() == 0, 60));
		assertEquals(20, other.getHealth());
		LEVEL.removeBlock(wall, false);

		OculomawEntity close = spawn(CaveschaosModEntities.OCULOMAW.get(), 71800, 0);
		// A target only 3 blocks away is too close, so no wind-up starts.
		close.setTarget(player(71803, 0));
		LEVEL.tick();
		assertEquals(0, close.getChargeState(), "too close to charge");
	}

	@Test
	void breakingAProtectedBlockAlertsTheSentriesNearbyOnTheBreaker() {
		// The near sentry is 10 blocks from the block that gets broken, and the far one is 30.
		ScrapSentryEntity near = spawn(CaveschaosModEntities.SCRAP_SENTRY.get(), 71910, 0);
		ScrapSentryEntity far = spawn(CaveschaosModEntities.SCRAP_SENTRY.get(), 71930, 0);
		BlockPos pos = new BlockPos(71900, 64, 0);
		ServerPlayer creative = player(71901, 0), invisible = player(71901, 1), breaker = player(71901, 2);
		// A creative player (through instabuild) and an invisible one are the two breakers that
		// must not trigger an alert.
		creative.getAbilities().instabuild = true;
		invisible.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100));
		LEVEL.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
		// Breaking plain stone must not alert any sentry.
		assertTrue(breaker.gameMode.destroyBlock(pos));
		assertNull(near.getTarget(), "an unprotected block");
		for (ServerPlayer player : List.of(creative, invisible)) {
			LEVEL.setBlockAndUpdate(pos, CaveschaosModBlocks.RUSTY_PLATING.get().defaultBlockState());
			assertTrue(player.gameMode.destroyBlock(pos));
			assertNull(near.getTarget(), player.isCreative() ? "creative" : "invisible");
		}
		// The plain survival player breaking a rusty barrel is the only case that alerts, and only
		// the near sentry responds.
		LEVEL.setBlockAndUpdate(pos, CaveschaosModBlocks.RUSTY_BARREL.get().defaultBlockState());
		breaker.gameMode.destroyBlock(pos);
		assertSame(breaker, near.getTarget());
		assertNull(far.getTarget(), "beyond 24 blocks");
	}

	@Test
	void rustshotAimsForThirtyTicksShootsAndReloadsBeforeAimingAgain() {
		RustshotEntity rustshot = spawn(CaveschaosModEntities.RUSTSHOT.get(), 76000, 0);
		ServerPlayer target = player(76010, 0);
		rustshot.setTarget(target);
		// The first shot lands 30 ticks after targeting and deals 7. The rustshot has no
		// horizontal motion while it aims, and the next shot lands 90 ticks after the first.
		assertEquals(30, tickUntil(() -> target.getHealth() < 20, 40));
		assertEquals(13, target.getHealth(), 1e-6);
		assertEquals(0, rustshot.getDeltaMovement().horizontalDistanceSqr(), "stands still");
		assertEquals(90, tickUntil(() -> target.getHealth() < 13, 100));
	}

	@Test
	void scrapLurkerShutHalvesDamageAndOpensForAPlayerInSightWithin12BlocksThenShoots() {
		ScrapLurkerEntity lurker = spawn(CaveschaosModEntities.SCRAP_LURKER.get(), 76100, 0);
		ServerPlayer target = player(76114, 0);
		lurker.setTarget(target);
		// With the target 14 blocks away the lurker stays shut.
		LEVEL.tick();
		assertTrue(lurker.isHidden(), "beyond 12 blocks");
		// With the target moved to 8 blocks, the first shot lands 22 ticks later for 4 damage, and
		// the lurker is open.
		target.setPos(76108, 64, 0);
		assertEquals(22, tickUntil(() -> target.getHealth() < 20, 30));
		assertFalse(lurker.isHidden());
		assertEquals(16, target.getHealth(), 1e-6);
		// A second lurker with no player nearby stays shut. 6 magic damage takes the open one from
		// 24 to 18 health, but the shut one only from 24 to 21.
		ScrapLurkerEntity shut = spawn(CaveschaosModEntities.SCRAP_LURKER.get(), 76150, 0);
		for (ScrapLurkerEntity each : List.of(lurker, shut))
			each.hurt(each.damageSources().magic(), 6);
		assertEquals(18, lurker.getHealth(), 1e-6);
		assertEquals(21, shut.getHealth(), 1e-6, "the shell halves it");
		assertFalse(shut.isHidden(), "a hit opens it");
	}

	@Test
	void candyCaneStalkerStandsFrozenWhileItsTargetWatchesAndClosesInWhenNot() {
		CandyCaneStalkerEntity stalker = spawn(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 76200, 0);
		ServerPlayer target = player(76208, 0);
		// Yaw 90 faces towards -x, where the stalker stands 8 blocks away, so the target is
		// watching it. For 40 ticks the stalker must have no horizontal motion and no path in
		// progress.
		target.setYRot(90);
		stalker.setTarget(target);
		for (int i = 0; i < 40; i++) {
			LEVEL.tick();
			assertEquals(0, stalker.getDeltaMovement().horizontalDistanceSqr(), "frozen");
			assertTrue(stalker.getNavigation().isDone());
		}
		assertEquals(20, target.getHealth());
		// Yaw -90 turns the target away, and the next hit deals 6.
		target.setYRot(-90);
		tickUntil(() -> target.getHealth() < 20, 40);
		assertEquals(14, target.getHealth(), 1e-6);
	}

	@Test
	void sweeteaCreeperDozesOffAloneWakesForAWalkingPlayerNotASneakingOneAndFusesNextToIt() {
		SweeteaCreeperEntity creeper = spawn(CaveschaosModEntities.SWEETEA_CREEPER.get(), 76300, 0);
		// Left alone, the creeper falls asleep on tick 641.
		assertEquals(641, tickUntil(() -> creeper.getCurrentState() == SweeteaCreeperEntity.ASLEEP, 700));
		// A sneaking player 2 blocks away doesn't wake it. Once the player stops sneaking, one
		// tick wakes the creeper with that player as target. It is removed 31 ticks later, and the
		// player is hurt.
		ServerPlayer player = player(creeper.getX() + 2, creeper.getZ());
		player.setShiftKeyDown(true);
		LEVEL.tick();
		assertEquals(SweeteaCreeperEntity.ASLEEP, creeper.getCurrentState(), "sneaking");
		player.setShiftKeyDown(false);
		LEVEL.tick();
		assertEquals(SweeteaCreeperEntity.AWAKE, creeper.getCurrentState());
		assertSame(player, creeper.getTarget());
		assertEquals(31, tickUntil(creeper::isRemoved, 40));
		assertTrue(player.getHealth() < 20);
	}

	@Test
	void singularityCreeperPullsWhileItsFuseBurnsThenExplodes() {
		SingularityCreeperEntity creeper = spawn(CaveschaosModEntities.SINGULARITY_CREEPER.get(), 76400, 0);
		ServerPlayer target = player(76402, 0);
		creeper.setTarget(target);
		// Two ticks into the fuse, the target 2 blocks towards +x has -0.08 x velocity, which
		// pulls it towards the creeper. Removal follows 39 ticks later and kills the target.
		LEVEL.tick();
		LEVEL.tick();
		assertEquals(-0.08, target.getDeltaMovement().x, 1e-9, "pulled in");
		assertEquals(39, tickUntil(creeper::isRemoved, 50));
		assertTrue(target.isDeadOrDying(), "exploded");
	}

	@Test
	void goreburstBurstsWithNauseaNextToItsTargetAndWhenKilled() {
		GoreburstEntity goreburst = spawn(CaveschaosModEntities.GOREBURST.get(), 76500, 0);
		ServerPlayer target = player(76502, 0);
		goreburst.setTarget(target);
		// With the target 2 blocks away, the goreburst bursts on tick 26 and leaves the target
		// with nausea.
		assertEquals(26, tickUntil(goreburst::isRemoved, 30));
		assertTrue(target.hasEffect(MobEffects.CONFUSION));
		ServerPlayer killer = player(76551, 0);
		// Killed by a player 1 block away, it still bursts: the killer loses 6 health, from 20 to
		// 14, and gets nausea.
		spawn(CaveschaosModEntities.GOREBURST.get(), 76550, 0).hurt(killer.damageSources().playerAttack(killer), 100);
		assertEquals(14, killer.getHealth(), 1e-6);
		assertTrue(killer.hasEffect(MobEffects.CONFUSION));
	}

	@Test
	void marshmallowMeowslimeLeavesAHotPuddleWhereItLandsAndSplitsWhenKilled() {
		MarshmallowMeowslimeEntity slime = spawn(CaveschaosModEntities.MARSHMALLOW_MEOWSLIME.get(), 76600, 0);
		// A size-4 slime falls onto a temporary stone block. One tick of landing leaves exactly
		// one puddle, and the stone is removed straight after.
		slime.setSize(4);
		BlockPos ground = new BlockPos(76600, 63, 0);
		LEVEL.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
		slime.setDeltaMovement(0, -0.5, 0);
		LEVEL.tick();
		LEVEL.removeBlock(ground, false);
		List<HotMarshmallowPuddleEntity> puddles = LEVEL.getEntitiesOfClass(HotMarshmallowPuddleEntity.class, slime.getBoundingBox().inflate(1));
		spawned.addAll(puddles);
		assertEquals(1, puddles.size());
		// A lethal hit splits it into 2 to 4 children, each of size 2 and health 4. They are
		// searched within 3 blocks, excluding the parent.
		slime.hurt(slime.damageSources().generic(), 100);
		List<MarshmallowMeowslimeEntity> children = LEVEL.getEntitiesOfClass(MarshmallowMeowslimeEntity.class, slime.getBoundingBox().inflate(3), e -> e != slime);
		spawned.addAll(children);
		assertTrue(children.size() >= 2 && children.size() <= 4, children.size() + " children");
		assertTrue(children.stream().allMatch(child -> child.getSize() == 2 && child.getHealth() == 4));
	}

	@Test
	void triGyratorRefusesAnIngotIsRepairedByAGearAndOnceBootedFightsMonsters() {
		TriGyratorEntity gyrator = spawn(CaveschaosModEntities.TRI_GYRATOR.get(), 76700, 0);
		ServerPlayer player = player(76701, 0);
		// A skitter with its AI off serves as a motionless monster target. It starts at health 8,
		// as the table in the last test also expects.
		Mob monster = spawn(CaveschaosModEntities.SCRAP_SKITTER.get(), 76705, 0);
		monster.setNoAi(true);
		// An iron ingot is not a repair item, so the gyrator refuses it and stays unrepaired.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_INGOT));
		assertFalse(player.interactOn(gyrator, InteractionHand.MAIN_HAND).consumesAction());
		assertFalse(gyrator.isRepaired());
		// With two gears offered, one is taken and the gyrator is repaired. The second is refused,
		// which leaves 1 gear in hand.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.PLASTINIT_GEAR.get(), 2));
		assertTrue(player.interactOn(gyrator, InteractionHand.MAIN_HAND).consumesAction());
		assertFalse(player.interactOn(gyrator, InteractionHand.MAIN_HAND).consumesAction(), "already repaired");
		assertEquals(1, player.getMainHandItem().getCount());
		// Booting finishes 40 ticks after the repair. Within 200 more ticks the gyrator has
		// damaged the skitter and holds it as its target.
		assertEquals(40, tickUntil(gyrator::isActive, 50));
		tickUntil(() -> monster.getHealth() < 8, 200);
		assertSame(monster, gyrator.getTarget());
	}

	@Test
	void meowcherryGivesItsLeafOnlyWhileOneHasGrown() {
		MeowcherryEntity meowcherry = spawn(CaveschaosModEntities.MEOWCHERRY.get(), 76800, 0);
		ServerPlayer player = player(76801, 0);
		// With an empty hand, the first use drops exactly one mint cherry leaf. A second use is
		// refused because the leaf has been picked.
		assertTrue(player.interactOn(meowcherry, InteractionHand.MAIN_HAND).consumesAction());
		List<ItemEntity> leaves = LEVEL.getEntitiesOfClass(ItemEntity.class, meowcherry.getBoundingBox().inflate(1));
		spawned.addAll(leaves);
		assertEquals(1, leaves.size());
		assertTrue(leaves.get(0).getItem().is(CaveschaosModItems.MINT_CHERRY_LEAF.get()));
		assertFalse(player.interactOn(meowcherry, InteractionHand.MAIN_HAND).consumesAction(), "picked");
	}

	@Test
	void aerozoaStingsASurvivalPlayerTouchingItButNotACreativeOne() {
		spawn(CaveschaosModEntities.AEROZOA.get(), 76900, 0);
		// The survival player stands on the aerozoa, and the creative one is 0.3 blocks off in z.
		// The sting lands on tick 10 for 2 damage plus poison, and the creative player is left
		// untouched.
		ServerPlayer survivor = player(76900, 0), creative = player(76900, 0.3);
		creative.getAbilities().instabuild = true;
		assertEquals(10, tickUntil(() -> survivor.getHealth() < 20, 20));
		assertEquals(18, survivor.getHealth(), 1e-6);
		assertTrue(survivor.hasEffect(MobEffects.POISON));
		assertEquals(20, creative.getHealth());
		assertFalse(creative.hasEffect(MobEffects.POISON));
	}

	@Test
	void rustyScrapClawsHitSlowsItsTarget() {
		RustyScrapClawEntity claw = spawn(CaveschaosModEntities.RUSTY_SCRAP_CLAW.get(), 77000, 0);
		ServerPlayer target = player(77001, 0);
		claw.setTarget(target);
		// The claw's hit deals 4 and applies slowness with amplifier 1.
		tickUntil(() -> target.getHealth() < 20, 20);
		assertEquals(16, target.getHealth(), 1e-6);
		assertEquals(1, target.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
	}

	@Test
	void moonMiniRunsStraightAwayFromWhatHurtIt() {
		MoonMiniEntity mini = spawn(CaveschaosModEntities.MOON_MINI.get(), 77100, 0);
		ServerPlayer player = player(77102, 0);
		// Hit by a player 2 blocks towards +x, it must get more than 8 blocks away within 20 ticks
		// while z stays 0, so it flees straight along the x axis.
		mini.hurt(player.damageSources().playerAttack(player), 1);
		tickUntil(() -> mini.distanceTo(player) > 8, 20);
		assertEquals(0, mini.getZ(), 1e-6);
	}

	@Test
	void spectralFlutterDartsAwayFromANearbyPlayer() {
		SpectralFlutterEntity flutter = spawn(CaveschaosModEntities.SPECTRAL_FLUTTER.get(), 77200, 0);
		// With a player 2 blocks towards +x, a single tick must leave the flutter's x below its
		// spawn point.
		player(77202, 0);
		LEVEL.tick();
		assertTrue(flutter.getX() < 77200);
	}

	@Test
	void hurtingAScrapSkitterCallsTheSkittersNearbyOntoTheAttacker() {
		ScrapSkitterEntity hurt = spawn(CaveschaosModEntities.SCRAP_SKITTER.get(), 77300, 0);
		// The near skitter is 5 blocks from the hurt one, and the far one is 20. The attacker
		// stands 20 blocks off on the other side.
		ScrapSkitterEntity near = spawn(CaveschaosModEntities.SCRAP_SKITTER.get(), 77305, 0), far = spawn(CaveschaosModEntities.SCRAP_SKITTER.get(), 77320, 0);
		ServerPlayer attacker = player(77280, 0);
		hurt.hurt(attacker.damageSources().playerAttack(attacker), 1);
		LEVEL.tick();
		assertSame(attacker, hurt.getTarget());
		assertSame(attacker, near.getTarget());
		assertNull(far.getTarget(), "beyond its follow range");
	}

	@Test
	void everyOtherMobSpawnsWithItsAttributesAndItsGoalsRun() {
		// Each row holds a supplier for the mob type, the expected health right after spawn (0
		// means equal to max health), and whether the mob is expected to target its player rather
		// than just move or turn.
		Object[][] mobs = { { CaveschaosModEntities.RUSTSHOT, 20.0, true }, { CaveschaosModEntities.SCRAP_SKITTER, 8.0, true }, { CaveschaosModEntities.RUSTY_SCRAP_CLAW, 22.0, true },
				{ CaveschaosModEntities.SCRAP_LURKER, 24.0, true }, { CaveschaosModEntities.CANDY_CANE_STALKER, 28.0, true }, { CaveschaosModEntities.SWEETEA_CREEPER, 20.0, true },
				{ CaveschaosModEntities.SINGULARITY_CREEPER, 24.0, true }, { CaveschaosModEntities.GOREBURST, 18.0, true }, { CaveschaosModEntities.MARSHMALLOW_MEOWSLIME, 0.0, true },
				{ CaveschaosModEntities.SPECTRAL_FLUTTER, 6.0, false }, { CaveschaosModEntities.AEROZOA, 14.0, false }, { CaveschaosModEntities.MEOWCHERRY, 12.0, false },
				{ CaveschaosModEntities.MOON_MINI, 8.0, false }, { CaveschaosModEntities.LUNAR_GAZER, 24.0, false }, { CaveschaosModEntities.TRI_GYRATOR, 30.0, false } };
		List<Mob> spawnedMobs = new ArrayList<>();
		List<ServerPlayer> players = new ArrayList<>();
		boolean[] ran = new boolean[mobs.length];
		for (int i = 0; i < mobs.length; i++) {
			// Mobs are 50 blocks apart along x, each with an invulnerable player 5 blocks off in
			// z. Hostile mobs can then target their player without killing it.
			Mob mob = (Mob) spawn(((Supplier<EntityType<?>>) mobs[i][0]).get(), 72000 + i * 50, 0);
			ServerPlayer player = player(72000 + i * 50, 5);
			player.getAbilities().invulnerable = true;
			double health = (double) mobs[i][1];
			assertEquals(health == 0 ? mob.getMaxHealth() : health, mob.getHealth(), 1e-6, mob.getType() + " health");
			assertNotNull(mob.getAttribute(Attributes.FOLLOW_RANGE), mob.getType() + " attributes");
			spawnedMobs.add(mob);
			players.add(player);
		}
		// The last row is the tri-gyrator, which needs a gear before it does anything, so its
		// player repairs it before the ticking starts.
		ServerPlayer repairer = players.get(mobs.length - 1);
		repairer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.PLASTINIT_GEAR.get()));
		assertTrue(repairer.interactOn(spawnedMobs.get(mobs.length - 1), InteractionHand.MAIN_HAND).consumesAction());
		// Start positions and head rotations are recorded so non-hostile mobs can be judged by any
		// movement or turn.
		List<net.minecraft.world.phys.Vec3> starts = spawnedMobs.stream().map(Entity::position).toList();
		List<Float> heads = spawnedMobs.stream().map(Mob::getYHeadRot).toList();
		for (int t = 0; t < 1200; t++) {
			LEVEL.tick();
			for (int i = 0; i < mobs.length; i++) {
				Mob mob = spawnedMobs.get(i);
				// Each flag stays set once reached. Hostile rows pass once the mob targets its own
				// player, and the others once the mob moves more than 0.1 from its spawn or turns
				// its head.
				ran[i] |= (boolean) mobs[i][2] ? mob.getTarget() == players.get(i) : mob.position().distanceTo(starts.get(i)) > 0.1 || mob.getYHeadRot() != heads.get(i);
			}
		}
		for (int i = 0; i < mobs.length; i++)
			assertTrue(ran[i], BuiltInRegistries.ENTITY_TYPE.getKey(spawnedMobs.get(i).getType()) + " goals");
	}
}
