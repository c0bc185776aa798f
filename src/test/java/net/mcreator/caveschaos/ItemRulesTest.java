/*
 * Checks item rules by calling item methods on stacks held by test players. The checks cover the
 * Glazed Eye's roulette odds, the Vortex Gauntlet's reach, target overwrite and tether spawn,
 * creative throws and drinks, the Shardcaster's offhand heap, the Hungry Axe's timer and Fortune
 * Cookie marks. Each test works at its own x between 65000 and 65400, using ItemJobsTest's helpers
 * for the level, hand, players and mobs.
 */
package net.mcreator.caveschaos;

import static net.mcreator.caveschaos.ItemJobsTest.MAIN;
import static net.mcreator.caveschaos.ItemJobsTest.added;
import static net.mcreator.caveschaos.ItemJobsTest.level;
import static net.mcreator.caveschaos.ItemJobsTest.mob;
import static net.mcreator.caveschaos.ItemJobsTest.player;
import static net.mcreator.caveschaos.ItemJobsTest.said;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.entity.TumblerangProjectileEntity;
import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents.RouletteData;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomModelData;

class ItemRulesTest {
	@AfterEach
	void removeWhatTheTestLeft() {
		// Sweeps x 60000 up to 70000, which covers every x these tests use, so entities left by
		// one test cannot be hit or counted by the next.
		level().getEntities().removeIf(e -> e.getX() >= 60000 && e.getX() < 70000);
	}

	@Test
	void glazedEyeRollsOnlyWhileSelectedAndGivesTheYarnBallAboutOneTimeInTwenty() {
		ServerPlayer player = player(65000, CaveschaosModItems.GLAZED_EYE.get());
		player.getAbilities().instabuild = true;
		ItemStack eye = player.getMainHandItem();
		assertTrue(eye.use(level(), player, MAIN).getResult().consumesAction());
		// The tick passes selected as false, and the expected roulette right after the use is (1,
		// 0, 0), so an unselected tick must not move it on.
		eye.inventoryTick(level(), player, 0, false);
		assertEquals(new RouletteData(1, 0, 0), eye.get(CaveschaosModDataComponents.ROULETTE.get()));
		int[] rolled = new int[5];
		// Resetting the roulette to the same data before each selected tick makes every one of the
		// 4000 passes one roll from the same start.
		for (int i = 0; i < 4000; i++) {
			eye.set(CaveschaosModDataComponents.ROULETTE.get(), new RouletteData(1, 0, 8));
			eye.inventoryTick(level(), player, 0, true);
			rolled[eye.get(CaveschaosModDataComponents.ROULETTE.get()).ammoType()]++;
		}
		// Type 0 must never come up; at one in twenty, 4000 rolls give about 200 yarn balls, and
		// 120 to 300 leaves room for chance.
		assertTrue(rolled[0] == 0 && rolled[4] > 120 && rolled[4] < 300, "yarn " + rolled[4]);
		// The other roughly 3800 rolls split over types 1 to 3 give about 1267 each, inside 1100
		// to 1450.
		for (int ammo = 1; ammo <= 3; ammo++)
			assertTrue(rolled[ammo] > 1100 && rolled[ammo] < 1450, ammo + ": " + rolled[ammo]);
	}

	@Test
	void vortexGauntletPicksOnlyWithinReachAndOverwritesADeadFirstTarget() {
		ServerPlayer player = player(65100, CaveschaosModItems.VORTEX_GAUNTLET.get());
		// A yaw of -90 faces +x, so the stalker at 65117 stands 17 blocks straight ahead.
		player.setYRot(-90);
		ItemStack gauntlet = player.getMainHandItem();
		Mob beyond = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 65117, 64, 0.5);
		gauntlet.use(level(), player, MAIN);
		// A use with only that far mob in line must store no custom data and give no Glowing, so
		// 17 blocks is out of reach.
		assertFalse(gauntlet.has(DataComponents.CUSTOM_DATA) || beyond.hasEffect(MobEffects.GLOWING));
		Mob a = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 65103, 64, 0.5), b = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 65103, 64, 3);
		gauntlet.interactLivingEntity(player, a, MAIN);
		// With the first pick dead, picking b must replace TargetA with b's id and tell the player
		// of the overwrite.
		a.setHealth(0);
		gauntlet.interactLivingEntity(player, b, MAIN);
		assertEquals(b.getId(), gauntlet.get(DataComponents.CUSTOM_DATA).copyTag().getInt("TargetA"));
		assertTrue(said(player, "message.caveschaos.vortex_gauntlet.overwrite"));
		// In creative mode, a further pick 6 blocks ahead must spawn exactly one
		// VortexTetherEntity, counted against the snapshot taken just before.
		player.getAbilities().instabuild = true;
		Mob c = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 65106, 64, 3);
		List<Entity> before = new ArrayList<>(level().getEntities());
		gauntlet.interactLivingEntity(player, c, MAIN);
		assertEquals(1, added(before, VortexTetherEntity.class::isInstance).size());
	}

	@Test
	void creativeThrowsAndDrinksKeepTheStackAndGiveNothingBack() {
		ServerPlayer player = player(65200, CaveschaosModItems.TUMBLERANG.get());
		player.getAbilities().instabuild = true;
		player.setYRot(-90);
		List<Entity> before = new ArrayList<>(level().getEntities());
		player.getMainHandItem().use(level(), player, MAIN);
		Entity thrown = added(before, TumblerangProjectileEntity.class::isInstance).get(0);
		// Ticks at most 100 times, stopping as soon as the thrown tumblerang is gone.
		for (int i = 0; i < 100 && !thrown.isRemoved(); i++)
			level().tick();
		assertTrue(thrown.isRemoved());
		// Exactly one tumblerang afterward means the creative throw neither used up the stack nor
		// added a returned copy.
		assertEquals(1, player.getInventory().countItem(CaveschaosModItems.TUMBLERANG.get()));
		player.getInventory().items.set(0, new ItemStack(CaveschaosModItems.BLOOD_SHURIKEN.get(), 3));
		player.getMainHandItem().use(level(), player, MAIN);
		// The three shurikens put in the first slot stay at three after a creative throw.
		assertEquals(3, player.getMainHandItem().getCount());
		ItemStack tea = new ItemStack(CaveschaosModItems.MINT_TEA.get());
		// Finishing the tea must hand back the same stack, still at one, and add no glass bottle.
		assertSame(tea, tea.finishUsingItem(level(), player));
		assertTrue(tea.getCount() == 1 && player.getInventory().countItem(Items.GLASS_BOTTLE) == 0);
	}

	@Test
	void shardcasterFindsAndSpendsAHeapHeldInTheOffhand() {
		ServerPlayer player = player(65300, CaveschaosModItems.SHARDCASTER.get());
		ItemStack heap = new ItemStack(CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get());
		// The single heap sits only in the offhand, so a passing use that empties it shows the
		// Shardcaster looks there and spends it.
		player.getInventory().offhand.set(0, heap);
		assertTrue(player.getMainHandItem().use(level(), player, MAIN).getResult().consumesAction());
		assertTrue(heap.isEmpty());
	}

	@Test
	void hungryAxeRestartsItsMinuteOnEachKillAndFortuneCookieIgnoresMarksOutOfRange() {
		ServerPlayer player = player(65400, CaveschaosModItems.HUNGRY_AXE.get());
		ItemStack axe = player.getMainHandItem();
		Mob first = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 65401, 64, 0.5), second = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 65401, 64, 1.5);
		first.setHealth(1);
		player.attack(first);
		// The second kill comes 600 ticks in, half of a 1200-tick minute at 20 ticks a second.
		for (int i = 0; i < 600; i++)
			level().tick();
		second.setHealth(1);
		player.attack(second);
		for (int i = 0; i < 1199; i++)
			level().tick();
		// 1799 ticks after the first kill the axe is still satiated, so the second kill restarted
		// the timer; the next tick makes 1200 since then and ends it.
		assertTrue(axe.get(DataComponents.CUSTOM_DATA).copyTag().getBoolean("IsSatiated"), "the second kill starts the minute over");
		level().tick();
		assertFalse(axe.get(DataComponents.CUSTOM_DATA).copyTag().getBoolean("IsSatiated"));
		// Each cookie with mark 0 or 12 is still eaten to empty, yet neither may give Haste or
		// Saturation.
		for (int mark : new int[] { 0, 12 }) {
			ItemStack cookie = new ItemStack(CaveschaosModItems.FORTUNE_COOKIE.get());
			cookie.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(mark));
			cookie.finishUsingItem(level(), player);
			assertTrue(cookie.isEmpty());
		}
		assertFalse(player.hasEffect(MobEffects.DIG_SPEED) || player.hasEffect(MobEffects.SATURATION));
	}
}
