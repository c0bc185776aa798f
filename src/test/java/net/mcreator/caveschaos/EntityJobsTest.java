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

import net.mcreator.caveschaos.entity.ClinkEntity;
import net.mcreator.caveschaos.entity.CrystalNeedleEntity;
import net.mcreator.caveschaos.entity.CrystalTumblerEntity;
import net.mcreator.caveschaos.entity.FleshwingEntity;
import net.mcreator.caveschaos.entity.GelatonEntity;
import net.mcreator.caveschaos.entity.OculomawEntity;
import net.mcreator.caveschaos.entity.RustySentryMineEntity;
import net.mcreator.caveschaos.entity.ScrapSentryEntity;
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
	final List<Entity> spawned = new ArrayList<>();

	@AfterEach
	void removeWhatWasSpawned() {
		spawned.forEach(Entity::discard);
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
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
		tickUntil(() -> {
			needles.addAll(LEVEL.getEntities().stream().filter(e -> e instanceof CrystalNeedleEntity && e.getX() < 71020 && e.getX() > 70980).toList());
			target.setHealth(20);
			return clink.getSpikesCount() == 0;
		}, 200);
		assertEquals(5, needles.size());
		assertTrue(needles.stream().allMatch(n -> n.getDeltaMovement().x > 0), "aimed at the target");
		target.setPos(clink.getX() + 4, 64, 0);
		tickUntil(() -> clink.getAnimState() == 2, 40);
		tickUntil(clink::isRemoved, 35);
		assertTrue(target.getHealth() < 20);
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
		assertEquals(0.12, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9);
		LEVEL.tick();
		assertEquals(0.0, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9, "retracting");
		assertEquals(2.0, attr(tumbler, Attributes.ARMOR), 1e-9);
		tickUntil(() -> attr(tumbler, Attributes.ARMOR) == 20, 10);
		assertEquals(0.55, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9, "rolling");
		assertEquals(1.0, attr(tumbler, Attributes.KNOCKBACK_RESISTANCE), 1e-9);
		tickUntil(() -> shield.getDamageValue() > 0, 40);
		assertEquals(15, shield.getDamageValue());
		assertEquals(20, target.getHealth());
		assertEquals(0.0, attr(tumbler, Attributes.MOVEMENT_SPEED), 1e-9, "stunned");
		assertEquals(0.0, attr(tumbler, Attributes.ARMOR), 1e-9);
		assertEquals(60, 1 + tickUntil(() -> attr(tumbler, Attributes.MOVEMENT_SPEED) > 0, 100));
		assertEquals(2.0, attr(tumbler, Attributes.ARMOR), 1e-9);
		assertEquals(15, shield.getDamageValue());
	}

	@Test
	void fleshwingClingsToTheHeadHurtingAndBlindingUntilThePlayerCrouches() {
		FleshwingEntity fleshwing = spawn(CaveschaosModEntities.FLESHWING.get(), 71200, 0);
		ServerPlayer target = player(71203, 0);
		fleshwing.setTarget(target);
		tickUntil(() -> target.getHealth() < 20, 40);
		target.setPos(71210, 64, 5);
		LEVEL.tick();
		assertEquals(target.getEyeY() - 0.15, fleshwing.getY(), 1e-9);
		assertEquals(target.getX(), fleshwing.getX(), 1e-9);
		target.setHealth(20);
		tickUntil(() -> target.hasEffect(MobEffects.BLINDNESS), 20);
		assertTrue(target.getHealth() < 20);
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
		assertFalse(player.interactOn(gelaton, InteractionHand.MAIN_HAND).consumesAction());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2));
		assertTrue(player.interactOn(gelaton, InteractionHand.MAIN_HAND).consumesAction());
		assertTrue(gelaton.isTrading());
		assertFalse(player.interactOn(gelaton, InteractionHand.MAIN_HAND).consumesAction(), "one coin at a time");
		assertEquals(1, player.getMainHandItem().getCount());
		AABB around = gelaton.getBoundingBox().inflate(2);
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
		LEVEL.tick();
		assertEquals(1, mine.getSwellState());
		assertEquals(50, 1 + tickUntil(mine::isRemoved, 60));
		assertTrue(target.getHealth() < 20);

		ServerPlayer killer = player(71450, 0);
		AdvancementHolder advancement = SERVER.getAdvancements().get(ResourceLocation.parse("caveschaos:kill_sentry_mine"));
		RustySentryMineEntity second = spawn(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), 71452, 0);
		second.hurt(second.damageSources().generic(), 100);
		assertFalse(killer.getAdvancements().getOrStartProgress(advancement).isDone(), "no player, no advancement");
		spawn(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), 71453, 0).hurt(killer.damageSources().playerAttack(killer), 100);
		assertTrue(killer.getAdvancements().getOrStartProgress(advancement).isDone());
	}

	@Test
	void voidSpireHidesWhilePlayersAreNearAndAnswersHitsWithThornsAndShards() {
		VoidSpireEntity spire = spawn(CaveschaosModEntities.VOID_SPIRE.get(), 71500, 0);
		ServerPlayer player = player(71506, 0);
		spire.setDeltaMovement(0.5, 0, 0);
		LEVEL.tick();
		assertTrue(spire.isHidden());
		assertEquals(0, spire.getDeltaMovement().lengthSqr());
		player.setPos(71510, 64, 0);
		LEVEL.tick();
		assertFalse(spire.isHidden());
		assertTrue(spire.hurt(player.damageSources().playerAttack(player), 2));
		assertEquals(17, player.getHealth(), 1e-6);
		List<VoidShardEntity> shards = LEVEL.getEntitiesOfClass(VoidShardEntity.class, spire.getBoundingBox().inflate(1));
		spawned.addAll(shards);
		assertEquals(6, shards.size());
		assertTrue(shards.stream().allMatch(s -> s.getOwner() == spire));
		assertFalse(spire.hurt(player.damageSources().playerAttack(player), 1), "within its hurt time");
		assertEquals(6, LEVEL.getEntitiesOfClass(VoidShardEntity.class, spire.getBoundingBox().inflate(1)).size());
	}

	@Test
	void oculomawWindsUpChargesItsTargetAndIsStunnedByAWall() {
		OculomawEntity maw = spawn(CaveschaosModEntities.OCULOMAW.get(), 71600, 0);
		ServerPlayer target = player(71610, 0);
		maw.setTarget(target);
		LEVEL.tick();
		assertEquals(1, maw.getChargeState());
		assertEquals(20, 1 + tickUntil(() -> maw.getChargeState() == 4, 30));
		assertEquals(20, tickUntil(() -> maw.getChargeState() == 2, 30));
		tickUntil(() -> maw.getChargeState() == 0, 40);
		assertEquals(13, target.getHealth(), 1e-6);
		assertTrue(target.getDeltaMovement().x > 0, "knocked on");

		OculomawEntity walled = spawn(CaveschaosModEntities.OCULOMAW.get(), 71700, 0);
		ServerPlayer other = player(71710, 0);
		BlockPos wall = new BlockPos(71705, 64, 0);
		LEVEL.setBlockAndUpdate(wall, Blocks.STONE.defaultBlockState());
		walled.setTarget(other);
		tickUntil(() -> walled.getChargeState() == 3, 60);
		assertEquals(50, tickUntil(() -> walled.getChargeState() == 0, 60));
		assertEquals(20, other.getHealth());
		LEVEL.removeBlock(wall, false);

		OculomawEntity close = spawn(CaveschaosModEntities.OCULOMAW.get(), 71800, 0);
		close.setTarget(player(71803, 0));
		LEVEL.tick();
		assertEquals(0, close.getChargeState(), "too close to charge");
	}

	@Test
	void breakingAProtectedBlockAlertsTheSentriesNearbyOnTheBreaker() {
		ScrapSentryEntity near = spawn(CaveschaosModEntities.SCRAP_SENTRY.get(), 71910, 0);
		ScrapSentryEntity far = spawn(CaveschaosModEntities.SCRAP_SENTRY.get(), 71930, 0);
		BlockPos pos = new BlockPos(71900, 64, 0);
		ServerPlayer creative = player(71901, 0), invisible = player(71901, 1), breaker = player(71901, 2);
		creative.getAbilities().instabuild = true;
		invisible.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 100));
		LEVEL.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
		assertTrue(breaker.gameMode.destroyBlock(pos));
		assertNull(near.getTarget(), "an unprotected block");
		for (ServerPlayer player : List.of(creative, invisible)) {
			LEVEL.setBlockAndUpdate(pos, CaveschaosModBlocks.RUSTY_PLATING.get().defaultBlockState());
			assertTrue(player.gameMode.destroyBlock(pos));
			assertNull(near.getTarget(), player.isCreative() ? "creative" : "invisible");
		}
		LEVEL.setBlockAndUpdate(pos, CaveschaosModBlocks.RUSTY_BARREL.get().defaultBlockState());
		breaker.gameMode.destroyBlock(pos);
		assertSame(breaker, near.getTarget());
		assertNull(far.getTarget(), "beyond 24 blocks");
	}

	@Test
	void everyOtherMobSpawnsWithItsAttributesAndItsGoalsRun() {
		Object[][] mobs = { { CaveschaosModEntities.RUSTSHOT, 20.0, true }, { CaveschaosModEntities.SCRAP_SKITTER, 8.0, true }, { CaveschaosModEntities.RUSTY_SCRAP_CLAW, 22.0, true },
				{ CaveschaosModEntities.SCRAP_LURKER, 24.0, true }, { CaveschaosModEntities.CANDY_CANE_STALKER, 28.0, true }, { CaveschaosModEntities.SWEETEA_CREEPER, 20.0, true },
				{ CaveschaosModEntities.SINGULARITY_CREEPER, 24.0, true }, { CaveschaosModEntities.GOREBURST, 18.0, true }, { CaveschaosModEntities.MARSHMALLOW_MEOWSLIME, 0.0, true },
				{ CaveschaosModEntities.SPECTRAL_FLUTTER, 6.0, false }, { CaveschaosModEntities.AEROZOA, 14.0, false }, { CaveschaosModEntities.MEOWCHERRY, 12.0, false },
				{ CaveschaosModEntities.MOON_MINI, 8.0, false }, { CaveschaosModEntities.LUNAR_GAZER, 24.0, false }, { CaveschaosModEntities.TRI_GYRATOR, 30.0, false } };
		List<Mob> spawnedMobs = new ArrayList<>();
		List<ServerPlayer> players = new ArrayList<>();
		boolean[] ran = new boolean[mobs.length];
		for (int i = 0; i < mobs.length; i++) {
			Mob mob = (Mob) spawn(((Supplier<EntityType<?>>) mobs[i][0]).get(), 72000 + i * 50, 0);
			ServerPlayer player = player(72000 + i * 50, 5);
			player.getAbilities().invulnerable = true;
			double health = (double) mobs[i][1];
			assertEquals(health == 0 ? mob.getMaxHealth() : health, mob.getHealth(), 1e-6, mob.getType() + " health");
			assertNotNull(mob.getAttribute(Attributes.FOLLOW_RANGE), mob.getType() + " attributes");
			spawnedMobs.add(mob);
			players.add(player);
		}
		ServerPlayer repairer = players.get(mobs.length - 1);
		repairer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.PLASTINIT_GEAR.get()));
		assertTrue(repairer.interactOn(spawnedMobs.get(mobs.length - 1), InteractionHand.MAIN_HAND).consumesAction());
		List<net.minecraft.world.phys.Vec3> starts = spawnedMobs.stream().map(Entity::position).toList();
		List<Float> heads = spawnedMobs.stream().map(Mob::getYHeadRot).toList();
		for (int t = 0; t < 1200; t++) {
			LEVEL.tick();
			for (int i = 0; i < mobs.length; i++) {
				Mob mob = spawnedMobs.get(i);
				ran[i] |= (boolean) mobs[i][2] ? mob.getTarget() == players.get(i) : mob.position().distanceTo(starts.get(i)) > 0.1 || mob.getYHeadRot() != heads.get(i);
			}
		}
		for (int i = 0; i < mobs.length; i++)
			assertTrue(ran[i], BuiltInRegistries.ENTITY_TYPE.getKey(spawnedMobs.get(i).getType()) + " goals");
	}
}
