/*
 * Drives the mod's blocks in the shared LEVEL with the helpers of BlockJobsTest. Each test places
 * its blocks at its own at(...) spot and acts on them through player clicks, side and bottom item
 * handlers, neighbouring blocks or entities. It then advances the world with tick and asserts on
 * block entity fields, block state properties, redstone signals and drops. reload round-trips a
 * block entity through its saved tag, so a test can check that a value survives saving and
 * loading. Because LEVEL is shared, several tests remove their blocks or discard their entities at
 * the end.
 */
package net.mcreator.caveschaos;

import static net.mcreator.caveschaos.BlockJobsTest.LEVEL;
import static net.mcreator.caveschaos.BlockJobsTest.at;
import static net.mcreator.caveschaos.BlockJobsTest.cat;
import static net.mcreator.caveschaos.BlockJobsTest.drops;
import static net.mcreator.caveschaos.BlockJobsTest.place;
import static net.mcreator.caveschaos.BlockJobsTest.player;
import static net.mcreator.caveschaos.BlockJobsTest.tick;
import static net.mcreator.caveschaos.BlockJobsTest.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.block.CandyCaneBombBlock;
import net.mcreator.caveschaos.block.ChronoHearthBlock;
import net.mcreator.caveschaos.block.HungryFurnaceBlock;
import net.mcreator.caveschaos.block.LunarPhaseSensorBlock;
import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.block.entity.CrystalCauldronBlockEntity;
import net.mcreator.caveschaos.block.entity.GalvanicRestorerBlockEntity;
import net.mcreator.caveschaos.block.entity.HungryFurnaceBlockEntity;
import net.mcreator.caveschaos.block.entity.KittyBakeryOvenBlockEntity;
import net.mcreator.caveschaos.block.entity.PulseResonatorBlockEntity;
import net.mcreator.caveschaos.entity.PrimedCandyCaneBomb;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

class BlockRulesTest {
	/**
	 * Builds a new block entity from the tag that saveWithFullMetadata writes, at the same
	 * position and state. Only what the save and load code carry over shows up in the copy, which
	 * is not placed in the level.
	 */
	static BlockEntity reload(BlockEntity blockEntity) {
		return BlockEntity.loadStatic(blockEntity.getBlockPos(), blockEntity.getBlockState(), blockEntity.saveWithFullMetadata(LEVEL.registryAccess()), LEVEL.registryAccess());
	}

	@Test
	void hungryFurnaceStallsWhenOutputsAreFullAndKeepsOtherItemsOut() {
		BlockPos pos = at(53000);
		place(pos, CaveschaosModBlocks.HUNGRY_FURNACE.get());
		ServerPlayer player = player(pos);
		HungryFurnaceBlockEntity furnace = (HungryFurnaceBlockEntity) LEVEL.getBlockEntity(pos);
		// Slots 1 to 6 act as the outputs here, and filling each with 64 coal leaves no room for
		// anything the input could cook.
		for (int slot = 1; slot <= 6; slot++)
			furnace.setItem(slot, new ItemStack(Items.COAL, 64));
		IItemHandler side = Capabilities.ItemHandler.BLOCK.getCapability(LEVEL, pos, null, null, Direction.NORTH);
		IItemHandler below = Capabilities.ItemHandler.BLOCK.getCapability(LEVEL, pos, null, null, Direction.DOWN);
		// Through the side handler, slot 0 takes the 2 debris. Through the handler below, slot 0
		// is an output, so it gives out 2 coal and refuses any insert: the returned remainder
		// still holds the 1 coal.
		assertTrue(side.insertItem(0, new ItemStack(CaveschaosModItems.RUSTY_DEBRIS.get(), 2), false).isEmpty(), "hoppers feed the input from the sides");
		assertEquals(2, below.extractItem(0, 2, false).getCount(), "and pull the outputs from below");
		assertTrue(below.insertItem(0, new ItemStack(Items.COAL), false).getCount() == 1);
		// Refills the output drained by the extract above, so all six outputs are full again
		// before ticking.
		furnace.setItem(1, new ItemStack(Items.COAL, 64));
		// 250 ticks with two debris waiting must leave the input at 2 and LIT false, since a roll
		// could not be stored.
		tick(250);
		assertEquals(2, furnace.getItem(0).getCount(), "no cooking while a roll might not fit");
		assertFalse(LEVEL.getBlockState(pos).getValue(HungryFurnaceBlock.LIT));
		ItemStack other = new ItemStack(Items.SUGAR, 4);
		// The 11-tick gaps keep each click apart from the next, while the two uses below with no
		// tick between them count as one double click.
		tick(11);
		// With every output full, a click with sugar moves an output stack to the player and
		// leaves all 4 sugar in hand.
		use(player, pos, other);
		assertEquals(4, other.getCount(), "a full output is taken first, never a foreign input");
		tick(11);
		use(player, pos, other);
		use(player, pos, other);
		// Sums coal over the main inventory: 6 stacks of 64, that is 384, means the single click
		// and the double click together cleared every output.
		int coal = 0;
		for (ItemStack stack : player.getInventory().items)
			coal += stack.is(Items.COAL) ? stack.getCount() : 0;
		assertEquals(64 * 6, coal, "a double click empties every output slot");
		tick(11);
		// With the outputs now empty, the sugar click instead hands back one debris, taking the
		// input from 2 to 1, and still takes no sugar.
		use(player, pos, other);
		assertEquals(4, other.getCount());
		assertEquals(1, furnace.getItem(0).getCount(), "another item gives the input back instead");
	}

	@Test
	void galvanicRestorerNeedsOxidisedCopperAndHandsItsItemBack() {
		BlockPos pos = at(53100);
		place(pos, CaveschaosModBlocks.GALVANIC_RESTORER.get());
		// Plain copper sits right below and oxidised copper 3 blocks east, and the test expects
		// neither to drive a repair.
		place(pos.offset(0, -1, 0), Blocks.COPPER_BLOCK);
		place(pos.offset(3, 0, 0), Blocks.OXIDIZED_COPPER);
		ServerPlayer player = player(pos);
		GalvanicRestorerBlockEntity restorer = (GalvanicRestorerBlockEntity) LEVEL.getBlockEntity(pos);
		ItemStack shield = new ItemStack(Items.SHIELD);
		shield.setDamageValue(90);
		use(player, pos, shield);
		// After 80 ticks the stored shield still has damage 90, the oxidised block is unchanged,
		// and the reloaded copy also reads 90.
		tick(80);
		assertEquals(90, restorer.getStoredItem().getDamageValue(), "bare copper or copper out of reach repairs nothing");
		assertTrue(LEVEL.getBlockState(pos.offset(3, 0, 0)).is(Blocks.OXIDIZED_COPPER));
		assertEquals(90, ((GalvanicRestorerBlockEntity) reload(restorer)).getStoredItem().getDamageValue());
		// An empty-hand click empties the restorer and puts the shield, damage still 90, into the
		// player's inventory.
		use(player, pos, ItemStack.EMPTY);
		assertTrue(restorer.getStoredItem().isEmpty());
		assertTrue(player.getInventory().items.stream().anyMatch(s -> s.is(Items.SHIELD) && s.getDamageValue() == 90));
	}

	@Test
	void crystalCauldronRefusesInkWhileScanningAndReloadsItsScan() {
		BlockPos pos = at(53200);
		place(pos, CaveschaosModBlocks.CRYSTAL_CAULDRON.get());
		// Of the ores at offsets (16,16,16) and (17,0,0), only the first is within 16 blocks on
		// every axis, so the scan caches exactly one.
		place(pos.offset(16, 16, 16), CaveschaosModBlocks.RUSTY_DEBRIS.get());
		place(pos.offset(17, 0, 0), CaveschaosModBlocks.RUSTY_DEBRIS.get());
		ServerPlayer player = player(pos);
		CrystalCauldronBlockEntity cauldron = (CrystalCauldronBlockEntity) LEVEL.getBlockEntity(pos);
		use(player, pos, new ItemStack(Items.GLOW_INK_SAC, 20));
		assertEquals(1, cauldron.getCachedOres().size(), "the scan reaches 16 blocks each way");
		ItemStack more = new ItemStack(Items.GLOW_INK_SAC, 20);
		// A second batch of glow ink while the scan runs is refused, and all 20 stay in the stack.
		use(player, pos, more);
		assertEquals(20, more.getCount());
		// After 100 ticks the reloaded copy reads 200 active ticks and the same cached ore list,
		// so both the counter and the scan result are saved.
		tick(100);
		CrystalCauldronBlockEntity loaded = (CrystalCauldronBlockEntity) reload(cauldron);
		assertEquals(200, loaded.getActiveTicks());
		assertEquals(cauldron.getCachedOres(), loaded.getCachedOres());
		LEVEL.removeBlock(pos, false);
	}

	@Test
	void railBoosterDrainsTwiceAsFastAndKeepsAMovingCartsHeading() {
		BlockPos pos = at(53300);
		place(pos, CaveschaosModBlocks.KINETIC_RAIL_BOOSTER.get());
		// 100 ticks on a steam conductor build the booster's pressure. The conductor is then
		// removed, and one tick passes without steam before a fumarole takes its place.
		place(pos.below(), CaveschaosModBlocks.STEAM_CONDUCTOR.get());
		tick(100);
		LEVEL.removeBlock(pos.below(), false);
		tick(1);
		place(pos.below(), CaveschaosModBlocks.THIN_RUSTY_FUMAROLE.get());
		// The cart starts just above the booster moving at (0.3, 0.1, 0.4), a horizontal speed of
		// 0.5.
		BlockJobsTest.Cart cart = new BlockJobsTest.Cart(BlockJobsTest.Cart.TYPE, LEVEL);
		cart.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		cart.setDeltaMovement(0.3, 0.1, 0.4);
		LEVEL.addFreshEntity(cart);
		// The first tick leaves x at 0.3. On the next tick the horizontal speed rises to 4.0 along
		// the same heading, so 0.3 and 0.4 become 2.4 and 3.2, while y stays 0.1.
		tick(1);
		assertEquals(0.3, cart.getDeltaMovement().x, "one tick without steam took two pressure");
		tick(1);
		Vec3 launched = cart.getDeltaMovement();
		assertEquals(2.4, launched.x, 1e-9);
		assertEquals(3.2, launched.z, 1e-9);
		assertEquals(0.1, launched.y, 1e-9);
		cart.discard();
		LEVEL.removeBlock(pos.below(), false);
	}

	@Test
	void stormResonatorOverdriveOutlastsTheRodAndRefillsOnlyWhenSpent() {
		BlockPos pos = at(53400);
		place(pos, CaveschaosModBlocks.SPECTRAL_STORM_RESONATOR.get());
		// The rod is POWERED for a single tick to start the overdrive and is then set back
		// unpowered.
		BlockState powered = Blocks.LIGHTNING_ROD.defaultBlockState().setValue(LightningRodBlock.POWERED, true);
		LEVEL.setBlock(pos.above(), powered, 3);
		tick(1);
		LEVEL.setBlock(pos.above(), Blocks.LIGHTNING_ROD.defaultBlockState(), 3);
		// Counting the powered tick, the output stays 15 through 1200 ticks and reads 0 on the
		// 1201st, well past the rod's single powered tick.
		tick(1199);
		assertEquals(15, LEVEL.getSignal(pos, Direction.DOWN));
		tick(1);
		assertEquals(0, LEVEL.getSignal(pos, Direction.DOWN));
		// Re-powering the rod and keeping it on for 1300 ticks ends with output 15 again.
		LEVEL.setBlock(pos.above(), powered, 3);
		tick(1300);
		assertEquals(15, LEVEL.getSignal(pos, Direction.DOWN), "a rod that stays powered starts a new overdrive");
		LEVEL.removeBlock(pos, false);
	}

	@Test
	void kittyOvenStallsForAnotherCatCapsItsWheatAndDropsEverything() {
		BlockPos pos = at(53500);
		place(pos.below(), Blocks.MAGMA_BLOCK);
		place(pos, CaveschaosModBlocks.KITTY_BAKERY_OVEN.get());
		ServerPlayer player = player(pos);
		KittyBakeryOvenBlockEntity oven = (KittyBakeryOvenBlockEntity) LEVEL.getBlockEntity(pos);
		ItemStack wheat = new ItemStack(Items.WHEAT, 64);
		use(player, pos, wheat);
		// The first use fills the input to 64, and the extra 10 wheat are refused, so the input
		// stays at 64.
		use(player, pos, new ItemStack(Items.WHEAT, 10));
		assertEquals(64, oven.getInputCount());
		// cat spawns a cat of the named variant by the oven, and 300 ticks with the tabby bake one
		// cookie from one wheat.
		Cat tabby = cat(pos, "tabby");
		tick(300);
		tabby.discard();
		// The red cat then gets 600 ticks, but the output still holds one cookie, since its
		// cookies cannot join the tabby ones.
		Cat red = cat(pos, "red");
		tick(600);
		assertEquals(1, oven.getOutputCookie().getCount(), "a red cat cannot add to tabby cookies");
		red.discard();
		Cat stray = cat(pos, "unknown_breed");
		tick(300);
		assertEquals(63, oven.getInputCount(), "an unknown variant bakes nothing");
		stray.discard();
		// Breaking the oven drops what it held: the 63 wheat left and the one cookie.
		LEVEL.removeBlock(pos, false);
		int wheatDropped = 0, cookies = 0;
		for (ItemStack stack : drops(pos)) {
			wheatDropped += stack.is(Items.WHEAT) ? stack.getCount() : 0;
			cookies += stack.is(CaveschaosModItems.FORTUNE_COOKIE.get()) ? stack.getCount() : 0;
		}
		assertEquals(63, wheatDropped);
		assertEquals(1, cookies);
	}

	@Test
	void redstoneRulesOfPulseResonatorAndCandyCaneBomb() {
		BlockPos pos = at(53600);
		place(pos, CaveschaosModBlocks.PULSE_RESONATOR.get());
		PulseResonatorBlockEntity resonator = (PulseResonatorBlockEntity) LEVEL.getBlockEntity(pos);
		BlockState sensor = CaveschaosModBlocks.LUNAR_PHASE_SENSOR.get().defaultBlockState();
		// The neighbouring sensor goes from power 4 to 9 without passing through its default
		// state, so redstonePower keeps the 4 of the first pulse.
		LEVEL.setBlock(pos.offset(1, 0, 0), sensor.setValue(LunarPhaseSensorBlock.POWER, 4), 3);
		LEVEL.setBlock(pos.offset(1, 0, 0), sensor.setValue(LunarPhaseSensorBlock.POWER, 9), 3);
		assertEquals(4, resonator.redstonePower, "a signal that stays on starts no new pulse");
		// Dropping to the default state and then rising to 12 starts a fresh pulse, with
		// redstonePower 12 and pulseTicks 1.
		LEVEL.setBlock(pos.offset(1, 0, 0), sensor, 3);
		LEVEL.setBlock(pos.offset(1, 0, 0), sensor.setValue(LunarPhaseSensorBlock.POWER, 12), 3);
		assertEquals(12, resonator.redstonePower);
		assertEquals(1, resonator.pulseTicks);
		LEVEL.removeBlock(pos.offset(1, 0, 0), false);

		BlockPos bomb = pos.offset(0, 0, 5);
		// The sensor is powered first, so the bomb lands beside a signal that is already on: it
		// turns into one primed entity and leaves air.
		LEVEL.setBlock(bomb.offset(1, 0, 0), sensor.setValue(LunarPhaseSensorBlock.POWER, 1), 3);
		place(bomb, CaveschaosModBlocks.CANDY_CANE_BOMB.get());
		assertTrue(LEVEL.getBlockState(bomb).isAir(), "placed beside power it primes at once");
		assertEquals(1, LEVEL.getEntitiesOfClass(PrimedCandyCaneBomb.class, new AABB(bomb).inflate(1)).size());
		BlockPos other = bomb.offset(0, 0, 3);
		place(other, CaveschaosModBlocks.CANDY_CANE_BOMB.get());
		// A sugar click on the second bomb leaves it a block.
		use(player(other), other, new ItemStack(Items.SUGAR));
		assertTrue(LEVEL.getBlockState(other).getBlock() instanceof CandyCaneBombBlock, "only fire primes it by hand");
		tick(60);
	}

	@Test
	void onlyTheFirstChronoHearthInAChunkActs() {
		BlockPos first = at(53700).offset(0, 0, 32);
		place(first, CaveschaosModBlocks.CHRONO_HEARTH.get());
		place(first.offset(2, 0, 0), CaveschaosModBlocks.CHRONO_HEARTH.get());
		// 72000 ticks are one hour at 20 ticks a second, so both chunks get 30 hours of inhabited
		// time.
		LEVEL.getChunkAt(first).setInhabitedTime(72000L * 30);
		ServerLevel nether = BlockJobsTest.SERVER.getLevel(Level.NETHER);
		nether.setBlock(first, CaveschaosModBlocks.CHRONO_HEARTH.get().defaultBlockState(), 3);
		nether.getChunkAt(first).setInhabitedTime(72000L * 30);
		// Ticks both levels at least once and stops when game time is a multiple of 200. The first
		// hearth then reaches stage 3, the second in the same chunk stays at 0, and the nether
		// hearth at the same coordinates reaches 3 on its own.
		do {
			LEVEL.tick();
			nether.tick();
		} while (LEVEL.getGameTime() % 200 != 0);
		assertEquals(3, LEVEL.getBlockState(first).getValue(ChronoHearthBlock.STAGE));
		assertEquals(0, LEVEL.getBlockState(first.offset(2, 0, 0)).getValue(ChronoHearthBlock.STAGE));
		assertEquals(3, nether.getBlockState(first).getValue(ChronoHearthBlock.STAGE), "the same chunk in another dimension has its own hearth");
	}

	@Test
	void aCoveredLunarSensorStaysOffAndACosmicDisplayTogglesOnASneakingClick() {
		BlockPos pos = at(53800);
		place(pos, CaveschaosModBlocks.LUNAR_PHASE_SENSOR.get());
		// Stone five blocks up covers the sensor. Day time is set to 18000 while ticking to 20,
		// then restored for the shared level, and the covered sensor still gives 0.
		place(pos.above(5), Blocks.STONE);
		long dayTime = LEVEL.getDayTime();
		LEVEL.setDayTime(18000);
		BlockJobsTest.tickUntil(20);
		LEVEL.setDayTime(dayTime);
		assertEquals(0, LEVEL.getSignal(pos, Direction.NORTH));

		BlockPos display = pos.offset(3, 0, 0);
		place(display, CaveschaosModBlocks.COSMIC_DISPLAY.get());
		ServerPlayer player = player(display);
		// A sneaking empty-hand click turns projecting off. The last block entity packet sent
		// carries Projecting false, and a reloaded copy keeps it off.
		player.setShiftKeyDown(true);
		use(player, display, ItemStack.EMPTY);
		assertFalse(((CosmicDisplayBlockEntity) LEVEL.getBlockEntity(display)).isProjecting());
		assertFalse(LEVEL.sentBlockEntityData.get(LEVEL.sentBlockEntityData.size() - 1).getTag().getBoolean("Projecting"));
		assertFalse(((CosmicDisplayBlockEntity) reload(LEVEL.getBlockEntity(display))).isProjecting());
	}
}
