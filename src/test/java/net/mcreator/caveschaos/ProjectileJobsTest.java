/*
 * Spawns custom projectiles, puddles and the vortex tether into one booted server's overworld near
 * x 74000 and ticks the level to check damage, effects, credit, bounces and cleanup. Fresh
 * ServerPlayers serve as targets, so health checks read as damage taken from 20. The add helper
 * places each entity, spawns it and records it in spawned for discard after the test; entities
 * made by the code under test are appended by hand. shoot fires a projectile east at a target
 * three blocks away and uses tickUntil to wait for its removal.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.entity.CakeProjectileEntity;
import net.mcreator.caveschaos.entity.CandyCaneShardEntity;
import net.mcreator.caveschaos.entity.CherryPitProjectileEntity;
import net.mcreator.caveschaos.entity.CherryProjectileEntity;
import net.mcreator.caveschaos.entity.CrystalNeedleEntity;
import net.mcreator.caveschaos.entity.GastrithAcidPuddleEntity;
import net.mcreator.caveschaos.entity.GastrithAcidSpitEntity;
import net.mcreator.caveschaos.entity.GelatonEntity;
import net.mcreator.caveschaos.entity.HorizonPulseEntity;
import net.mcreator.caveschaos.entity.HotMarshmallowPuddleEntity;
import net.mcreator.caveschaos.entity.MarshmallowMeowslimeEntity;
import net.mcreator.caveschaos.entity.MintCandyProjectileEntity;
import net.mcreator.caveschaos.entity.TumblerangProjectileEntity;
import net.mcreator.caveschaos.entity.VoidShardEntity;
import net.mcreator.caveschaos.entity.VoidSpireEntity;
import net.mcreator.caveschaos.entity.VoltBoltEntity;
import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.mcreator.caveschaos.entity.YarnBallProjectileEntity;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.Launcher;

class ProjectileJobsTest {
	static final MinecraftServer SERVER = Launcher.boot();
	static final ServerLevel LEVEL = SERVER.overworld();
	/**
	 * Outside the 60000 to 70000 band that ItemRulesTest sweeps, so neither class removes the
	 * other's entities.
	 */
	static final double X = 74000;
	/**
	 * JUnit makes a new instance per test by default, so this list holds only what the current
	 * test spawned.
	 */
	final List<Entity> spawned = new ArrayList<>();

	@AfterEach
	void removeWhatWasSpawned() {
		spawned.forEach(Entity::discard);
	}

	<T extends Entity> T add(T entity, double x, double z) {
		// The second coordinate argument is z; every entity starts at y 64, and callers wanting
		// another height call setPos on the returned entity.
		entity.setPos(x, 64, z);
		LEVEL.addFreshEntity(entity);
		spawned.add(entity);
		return entity;
	}

	ServerPlayer player(double x, double z) {
		return add(new ServerPlayer(LEVEL, 0), x, z);
	}

	/**
	 * Ticks only while the condition is false and at most max times, then fails if it still is; a
	 * shard removed on its third tick stops the loop there.
	 */
	static void tickUntil(BooleanSupplier done, int max) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			LEVEL.tick();
		assertTrue(done.getAsBoolean(), "not within " + max + " ticks");
	}

	// Shot from 3 blocks west of a fresh player at the given z; returns that player once the projectile is gone.
	ServerPlayer shoot(Projectile projectile, double z) {
		ServerPlayer target = player(X, z);
		// Raised to y 65, at the body of a target standing at y 64.
		add(projectile, X - 3, z).setPos(X - 3, 65, z);
		// Direction +x at speed 1.5 with no spread, so the three-block gap closes in about two
		// ticks, well inside 20.
		projectile.shoot(1, 0, 0, 1.5F, 0);
		tickUntil(projectile::isRemoved, 20);
		return target;
	}

	@Test
	void eachProjectileHurtsWhatItHitsAsItsCodeSays() {
		// The shooter stands at z 40, off every shot's lane.
		ServerPlayer shooter = player(X - 6, 40);
		// 17 of 20 means 3 damage; the needle has no owner.
		assertEquals(17, shoot(new CrystalNeedleEntity(CaveschaosModEntities.CRYSTAL_NEEDLE.get(), LEVEL), 0).getHealth(), 1e-6, "needle");
		assertEquals(17, shoot(new CherryPitProjectileEntity(LEVEL, shooter), 2).getHealth(), 1e-6, "cherry pit");
		// 16 means 4 damage; the volt bolt does 5 and adds Slowness with amplifier 1, which is
		// level II.
		assertEquals(16, shoot(new CandyCaneShardEntity(LEVEL, shooter), 4).getHealth(), 1e-6, "candy cane shard");
		ServerPlayer shocked = shoot(new VoltBoltEntity(LEVEL, shooter), 6);
		assertEquals(15, shocked.getHealth(), 1e-6, "volt bolt");
		assertEquals(1, shocked.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());

		ServerPlayer minted = shoot(new MintCandyProjectileEntity(CaveschaosModEntities.MINT_PROJECTILE.get(), shooter, LEVEL, ItemStack.EMPTY), 8);
		// Mint candy does 10 and gives its shooter Mint Tranquility; the yarn ball does 12 and
		// gives the shooter Luck II and Speed II.
		assertEquals(10, minted.getHealth(), 1e-6, "mint candy");
		assertEquals(1, minted.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertTrue(shooter.hasEffect(CaveschaosModMobEffects.MINT_TRANQUILITY));
		assertEquals(8, shoot(new YarnBallProjectileEntity(CaveschaosModEntities.YARN_PROJECTILE.get(), shooter, LEVEL, ItemStack.EMPTY), 10).getHealth(), 1e-6, "yarn ball");
		assertEquals(1, shooter.getEffect(MobEffects.LUCK).getAmplifier());
		assertEquals(1, shooter.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());

		// The owner stands 2 blocks and the bystander 1 block from the cake's target; the cake
		// does 6 and slows target and bystander but not its owner.
		ServerPlayer owner = player(X, 14), bystander = player(X + 1, 12);
		ServerPlayer caked = shoot(new CakeProjectileEntity(CaveschaosModEntities.CAKE_PROJECTILE.get(), owner, LEVEL, ItemStack.EMPTY), 12);
		assertEquals(14, caked.getHealth(), 1e-6, "cake");
		assertTrue(caked.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && bystander.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertFalse(owner.hasEffect(MobEffects.MOVEMENT_SLOWDOWN), "the shooter is spared");

		ServerPlayer near = player(X - 1, 18);
		BlockPos wall = BlockPos.containing(X, 65, 18);
		LEVEL.setBlockAndUpdate(wall, Blocks.STONE.defaultBlockState());
		// This cherry skips shoot: it starts at y 65.5 three blocks west and gets one block per
		// tick toward the stone at x X.
		add(new CherryProjectileEntity(CaveschaosModEntities.CHERRY_PROJECTILE.get(), shooter, LEVEL, ItemStack.EMPTY), X - 3, 18).setPos(X - 3, 65.5, 18);
		spawned.get(spawned.size() - 1).setDeltaMovement(1, 0, 0);
		// Within 5 ticks the player one block short of the stone must take damage credited to the
		// shooter, and the stone must still stand.
		tickUntil(() -> near.getHealth() < 20, 5);
		assertSame(shooter, near.getLastHurtByMob(), "the burst is credited to the shooter");
		assertTrue(LEVEL.getBlockState(wall).is(Blocks.STONE), "the burst breaks no blocks");
		LEVEL.removeBlock(wall, false);
		// A cherry with no stone in the way does at least 8 damage.
		assertTrue(shoot(new CherryProjectileEntity(CaveschaosModEntities.CHERRY_PROJECTILE.get(), shooter, LEVEL, ItemStack.EMPTY), 22).getHealth() <= 12, "cherry");
	}

	@Test
	void tumblerangChainsToASecondTargetAndBouncesOffABlock() {
		// Both targets stand 6 blocks east of the thrower, the second 4 blocks to the side, and
		// each must lose 6 from one throw.
		ServerPlayer thrower = player(X + 200, 0), first = player(X + 206, 0), second = player(X + 206, 4);
		TumblerangProjectileEntity rang = add(new TumblerangProjectileEntity(CaveschaosModEntities.TUMBLERANG_PROJECTILE.get(), thrower, LEVEL, null), X + 200, 0);
		rang.setPos(X + 200, 65, 0);
		rang.shoot(1, 0, 0, 1, 0);
		tickUntil(rang::isRemoved, 100);
		assertEquals(14, first.getHealth(), 1e-6);
		assertEquals(14, second.getHealth(), 1e-6, "the hit sends it on to the next target");

		ServerPlayer bouncer = player(X + 300, 0);
		// The stone stands 3 blocks ahead of the rang at y 65.5, so the rang meets it within a few
		// ticks.
		LEVEL.setBlockAndUpdate(BlockPos.containing(X + 304, 65, 0), Blocks.STONE.defaultBlockState());
		TumblerangProjectileEntity bounced = add(new TumblerangProjectileEntity(CaveschaosModEntities.TUMBLERANG_PROJECTILE.get(), bouncer, LEVEL, null), X + 300, 0);
		bounced.setPos(X + 301, 65.5, 0);
		bounced.shoot(1, 0, 0, 1, 0);
		// Notes how many sounds the level has logged so only those played from here on are
		// counted.
		int chimes = LEVEL.sounds.size();
		tickUntil(() -> bounced.getDeltaMovement().x < 0, 10);
		// After turning it must still be west of the wall, moving back faster than 0.9 a tick,
		// with exactly one amethyst chime played.
		assertTrue(bounced.getX() < X + 304 && bounced.getDeltaMovement().x < -0.9, "it flies back off the wall");
		assertEquals(1, LEVEL.sounds.subList(chimes, LEVEL.sounds.size()).stream().filter(s -> s.sound() == SoundEvents.AMETHYST_BLOCK_CHIME).count());
		tickUntil(bounced::isRemoved, 100);
		assertEquals(1, bouncer.getInventory().countItem(CaveschaosModItems.TUMBLERANG.get()), "and comes back to the thrower");
		// Clears the stone so it does not outlast the test.
		LEVEL.removeBlock(BlockPos.containing(X + 304, 65, 0), false);
	}

	@Test
	void voidShardsHitForTheirSpireOneAfterAnotherAndPassTheSpire() {
		// The spire stands 100 blocks east of the lanes used by shoot.
		VoidSpireEntity spire = add(CaveschaosModEntities.VOID_SPIRE.get().create(LEVEL), X + 100, 0);
		ServerPlayer target = shoot(new VoidShardEntity(LEVEL, spire), 30);
		assertEquals(16, target.getHealth(), 1e-6);
		assertSame(spire, target.getLastHurtByMob());
		// A second shard right away must also do 4, bringing the target to 12, so the first hit's
		// hurt time does not block it.
		VoidShardEntity second = new VoidShardEntity(LEVEL, spire);
		add(second, X - 3, 30).setPos(X - 3, 65, 30);
		second.shoot(1, 0, 0, 1.5F, 0);
		tickUntil(second::isRemoved, 20);
		assertEquals(12, target.getHealth(), 1e-6, "the hurt time is cleared");
		VoidShardEntity own = new VoidShardEntity(LEVEL, spire);
		// Fired 3 blocks west of its own spire: after two ticks at 1.5 a tick it is past X+99
		// while the spire keeps 20 health.
		add(own, X + 97, 0).setPos(X + 97, 65, 0);
		own.shoot(1, 0, 0, 1.5F, 0);
		LEVEL.tick();
		LEVEL.tick();
		assertEquals(20, spire.getHealth(), 1e-6);
		assertTrue(own.getX() > X + 99, "flies through its spire");
	}

	@Test
	void acidSpitLeavesAPuddleThatBurnsForTenSecondsAndBottlesUp() {
		ServerPlayer shooter = player(X - 6, 50);
		ServerPlayer target = shoot(new GastrithAcidSpitEntity(LEVEL, shooter), 50);
		assertEquals(17, target.getHealth(), 1e-6);
		// The spit made this puddle, so the test finds it beside the target and adds it for
		// cleanup.
		GastrithAcidPuddleEntity puddle = LEVEL.getEntitiesOfClass(GastrithAcidPuddleEntity.class, target.getBoundingBox().inflate(1)).get(0);
		spawned.add(puddle);
		ServerPlayer outside = player(X + 3, 50);
		// Resetting health makes the later check measure only the puddle's burn, at least 8 over
		// its life, while a player 3 blocks away stays untouched.
		target.setHealth(20);
		for (int i = 0; i < 20; i++)
			LEVEL.tick();
		assertEquals(1.0F, puddle.getPuddleScale());
		tickUntil(puddle::isRemoved, 200);
		assertTrue(target.getHealth() <= 12, "burnt over its life: " + target.getHealth());
		assertEquals(20, outside.getHealth());

		// Stone at y 63 gives a top face at y 64; the spit drops at one block per tick and its
		// puddle must lie at exactly y 64.
		BlockPos floor = BlockPos.containing(X, 63, 54);
		LEVEL.setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
		GastrithAcidSpitEntity falling = add(new GastrithAcidSpitEntity(LEVEL, shooter), X, 54);
		falling.setDeltaMovement(0, -1, 0);
		tickUntil(falling::isRemoved, 5);
		GastrithAcidPuddleEntity onFloor = LEVEL.getEntitiesOfClass(GastrithAcidPuddleEntity.class, falling.getBoundingBox().inflate(2)).get(0);
		spawned.add(onFloor);
		assertEquals(64, onFloor.getY(), 1e-9, "lies on top of the block");
		LEVEL.removeBlock(floor, false);
		// A glass bottle used on the puddle consumes the action, becomes a Gastrith acid bottle
		// and removes the puddle.
		shooter.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GLASS_BOTTLE));
		assertTrue(shooter.interactOn(onFloor, InteractionHand.MAIN_HAND).consumesAction());
		assertTrue(shooter.getMainHandItem().is(CaveschaosModItems.GASTRITH_ACID_BOTTLE.get()));
		assertTrue(onFloor.isRemoved());
	}

	@Test
	void hotMarshmallowPuddleBurnsAllButMeowslimesForFourSeconds() {
		HotMarshmallowPuddleEntity puddle = add(new HotMarshmallowPuddleEntity(CaveschaosModEntities.HOT_MARSHMALLOW_PUDDLE.get(), LEVEL), X, 60);
		ServerPlayer player = player(X, 60);
		MarshmallowMeowslimeEntity slime = add(CaveschaosModEntities.MARSHMALLOW_MEOWSLIME.get().create(LEVEL), X + 0.3, 60);
		// Without AI the meowslime stays in the puddle.
		slime.setNoAi(true);
		float slimeHealth = slime.getHealth();
		tickUntil(puddle::isRemoved, 80);
		// The puddle lasts exactly 80 ticks, four seconds at 20 a second; the player takes at
		// least 6 while the meowslime takes none.
		assertEquals(80, puddle.tickCount);
		assertTrue(player.getHealth() <= 14, "burnt: " + player.getHealth());
		assertEquals(slimeHealth, slime.getHealth());
	}

	@Test
	void vortexTetherPullsItsTargetsTogetherAndEndsInAPulseThatSparesItsOwner() {
		// Two gelatons six blocks apart on x, level with the tether at z 70, kept from moving by
		// themselves.
		GelatonEntity a = add(CaveschaosModEntities.GELATON.get().create(LEVEL), X - 3, 70), b = add(CaveschaosModEntities.GELATON.get().create(LEVEL), X + 3, 70);
		a.setNoAi(true);
		b.setNoAi(true);
		// The owner stands 1 block and the bystander 3 blocks on the -z side of the tether.
		ServerPlayer owner = player(X, 71), bystander = player(X, 67);
		VortexTetherEntity tether = add(new VortexTetherEntity(CaveschaosModEntities.VORTEX_TETHER.get(), LEVEL), X, 70);
		tether.setTargets(a, b);
		tether.setOwner(owner);
		LEVEL.tick();
		LEVEL.tick();
		assertTrue(a.getX() > X - 3 && b.getX() < X + 3, "pulled in");
		tickUntil(tether::isRemoved, 20);
		// Both gelatons must drop below 15 by the time the tether is removed.
		assertTrue(a.getHealth() < 15 && b.getHealth() < 15);
		// The tether leaves this pulse, so it is found near the tether and added for cleanup.
		HorizonPulseEntity pulse = LEVEL.getEntitiesOfClass(HorizonPulseEntity.class, tether.getBoundingBox().inflate(2)).get(0);
		spawned.add(pulse);
		tickUntil(pulse::isRemoved, 20);
		assertTrue(bystander.getHealth() < 20);
		// The bystander is hurt and pushed toward -z, away from the tether, while the owner keeps
		// 20 health.
		assertTrue(bystander.getDeltaMovement().z < 0, "pushed out");
		assertEquals(20, owner.getHealth());
	}
}
