/*
 * Runs gameplay checks on a booted server's overworld for three mod features: the periodic cleanse
 * of the mint tranquility effect, the random cancelling of actions and attacks under reflex
 * failure, and the astral chasm biome's rules for jumps, falls, fall damage and ambient particles.
 * newPlayer adds players at separate x positions, because all tests share one server and one
 * level. The chasm is a bare biome holder keyed as caveschaos:astral_chasm and written into the
 * level with setBiome.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;

class EffectsAndEventsTest {
	static final MinecraftServer SERVER = Launcher.boot();
	/**
	 * The holder is built directly from the resource key and a new Biome, not looked up in a
	 * registry.
	 */
	static final Holder<Biome> ASTRAL_CHASM = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "astral_chasm")), new Biome());

	/**
	 * Puts a new player at (x, 64, 0) in the overworld and adds it to the level.
	 */
	static ServerPlayer newPlayer(double x) {
		ServerPlayer player = new ServerPlayer(SERVER.overworld(), 0);
		player.setPos(x, 64, 0);
		SERVER.overworld().addFreshEntity(player);
		return player;
	}

	@Test
	void mintTranquilityCleansesBlindnessNauseaAndDarknessOnItsTick() {
		ServerPlayer player = newPlayer(1000);
		// A duration of 205 outlasts the 21 ticks run below, so the effect itself must still be
		// present at the end.
		player.addEffect(new MobEffectInstance(CaveschaosModMobEffects.MINT_TRANQUILITY, 205));
		player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 400));
		player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 400));
		player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 400));
		// After a single tick the cleanse must not have happened yet.
		player.tick();
		assertTrue(player.hasEffect(MobEffects.BLINDNESS), "the cleanse waits for a multiple of 20");
		// With these twenty, 21 ticks run in all, which covers a full 20-tick cycle. At least one
		// cleanse tick therefore falls inside the window, whatever phase the effect started on.
		for (int i = 0; i < 20; i++)
			player.tick();
		assertFalse(player.hasEffect(MobEffects.BLINDNESS) || player.hasEffect(MobEffects.CONFUSION) || player.hasEffect(MobEffects.DARKNESS));
		assertTrue(player.hasEffect(CaveschaosModMobEffects.MINT_TRANQUILITY));
	}

	@Test
	void reflexFailureCancelsAboutHalfOfTheActionsWithTheSound() {
		ServerPlayer player = newPlayer(2000);
		ServerLevel level = SERVER.overworld();
		BlockPos ground = BlockPos.containing(2000, 63, 0);
		level.setBlockAndUpdate(ground, Blocks.STONE.defaultBlockState());
		BlockHitResult hit = new BlockHitResult(new Vec3(2000.5, 64, 0.5), Direction.UP, ground, false);
		// Tries two actions and returns how many went through, from 0 to 2: placing a ferrolite
		// block on the stone, and eating a cookie.
		IntSupplier done = () -> {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.FERROLITE.get()));
			int actions = player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, hit).consumesAction() ? 1 : 0;
			// Removing the placed block frees the spot for the next round, and stopping the use
			// ends any eating carried over. Each round therefore starts from the same state.
			level.removeBlock(ground.above(), false);
			player.stopUsingItem();
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.COOKIE));
			return actions + (player.gameMode.useItem(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND).consumesAction() ? 1 : 0);
		};
		// Without the effect both actions must succeed; this is the baseline the cancel count is
		// measured against.
		assertEquals(2, done.getAsInt(), "the block is placed and the cookie eaten");
		player.addEffect(new MobEffectInstance(CaveschaosModMobEffects.REFLEX_FAILURE, 10000));
		int cancelled = 0;
		// 300 rounds make 600 actions. The accepted range of 201 to 399 cancellations means
		// roughly half, with a wide margin for chance.
		for (int i = 0; i < 300; i++)
			cancelled += 2 - done.getAsInt();
		assertTrue(cancelled > 200 && cancelled < 400, "cancelled " + cancelled + " of 600");
		ServerPlayer target = newPlayer(2001);
		int hits = 0;
		for (int i = 0; i < 100; i++) {
			// Health is reset to full and invulnerability frames are cleared before every swing. A
			// landed hit then shows as health below 20, and a cancelled attack shows as no change.
			target.setHealth(20);
			target.invulnerableTime = 0;
			player.attack(target);
			hits += target.getHealth() < 20 ? 1 : 0;
		}
		// Hits must fall between 21 and 79 of the 100 swings.
		assertTrue(hits > 20 && hits < 80, "hits " + hits);
		// The cancelling must have played the skeleton hurt sound at least once in the level's
		// recorded sounds.
		assertTrue(SERVER.overworld().sounds.stream().anyMatch(s -> s.sound() == SoundEvents.SKELETON_HURT));
	}

	@Test
	void astralChasmBoostsJumpsDampsFallsCancelsFallDamageAndSpawnsDrifters() {
		ServerLevel level = SERVER.overworld();
		ServerPlayer outside = newPlayer(3000);
		ServerPlayer inside = newPlayer(4000);
		level.setBiome(inside.blockPosition(), ASTRAL_CHASM);
		inside.jumpFromGround();
		outside.jumpFromGround();
		// A jump in the chasm gives 0.72 upward speed, against 0.42 for the same jump outside.
		assertEquals(0.72, inside.getDeltaMovement().y, 1e-9);
		assertEquals(0.42, outside.getDeltaMovement().y, 1e-9);
		// Both players get the same downward speed of 1. After one tick the inside player falls at
		// 0.7, while the outside one still falls at 1.
		inside.setDeltaMovement(0, -1, 0);
		outside.setDeltaMovement(0, -1, 0);
		inside.tick();
		outside.tick();
		assertEquals(-0.7, inside.getDeltaMovement().y, 1e-9);
		assertEquals(-1, outside.getDeltaMovement().y, 1e-9);
		// Both take a 20-block fall with multiplier 1. Inside, the call returns false and no
		// health is lost. Outside, 17 damage leaves 3 of 20 health, which is the 20 blocks minus
		// the usual 3 safe ones.
		assertFalse(inside.causeFallDamage(20, 1, inside.damageSources().fall()));
		assertEquals(20, inside.getHealth());
		assertTrue(outside.causeFallDamage(20, 1, outside.damageSources().fall()));
		assertEquals(3, outside.getHealth());
		// The level's entity list is cut down to the inside player, so only its biome drives the
		// ambient spawns. The copy is kept so the end of the test can add the others back.
		List<Entity> others = new ArrayList<>(level.getEntities());
		level.getEntities().retainAll(List.of(inside));
		level.particles.clear();
		for (int i = 0; i < 3000; i++)
			level.tick();
		assertFalse(level.particles.isEmpty());
		// Every particle must be an astral drifter spawned at least five blocks above the player.
		assertTrue(level.particles.stream().allMatch(p -> p.type() == CaveschaosModParticleTypes.ASTRAL_DRIFTER.get() && p.y() >= inside.getY() + 5));
		// Switching the same position to plains must stop the spawns entirely over another 3000
		// ticks.
		level.setBiome(inside.blockPosition(), net.minecraft.world.level.Level.PLAINS);
		level.particles.clear();
		for (int i = 0; i < 3000; i++)
			level.tick();
		assertTrue(level.particles.isEmpty());
		// The saved entities are added back so later tests run against a populated level.
		level.getEntities().addAll(others);
	}
}
