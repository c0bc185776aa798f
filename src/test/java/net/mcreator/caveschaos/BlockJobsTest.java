/*
 * Exercises many block behaviours inside one overworld taken from a server booted when the class
 * loads. Each test places its block at a distinct x on the row y=64, z=0 and spawns players beside
 * it. It drives clicks through use or placeWithItem and advances time with tick or tickUntil. It
 * then checks block states, block-entity slots, redstone signals, drops, motion and health.
 * Because LEVEL, its clock, weather and entities are shared by every test, the tests that change
 * day time or weather restore them in finally blocks.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.block.ChronoHearthBlock;
import net.mcreator.caveschaos.block.CroissantBlock;
import net.mcreator.caveschaos.block.HungryFurnaceBlock;
import net.mcreator.caveschaos.block.KittyBakeryOvenBlock;
import net.mcreator.caveschaos.block.LunarPhaseSensorBlock;
import net.mcreator.caveschaos.block.QuazarionCoreBlock;
import net.mcreator.caveschaos.block.SpectralBulbwortBlock;
import net.mcreator.caveschaos.block.SpectralCrystalClusterBlock;
import net.mcreator.caveschaos.block.WatchingVineBlock;
import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.block.entity.CrystalCauldronBlockEntity;
import net.mcreator.caveschaos.block.entity.GalvanicRestorerBlockEntity;
import net.mcreator.caveschaos.block.entity.GingerbreadAltarBlockEntity;
import net.mcreator.caveschaos.block.entity.HungryFurnaceBlockEntity;
import net.mcreator.caveschaos.block.entity.IceCreamBarrelBlockEntity;
import net.mcreator.caveschaos.block.entity.KittyBakeryOvenBlockEntity;
import net.mcreator.caveschaos.block.entity.PulseResonatorBlockEntity;
import net.mcreator.caveschaos.entity.PrimedCandyCaneBomb;
import net.mcreator.caveschaos.init.CavesChaosModDamageSources;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.mcreator.caveschaos.network.CosmicDisplayPacket;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.handling.IPayloadContext;

class BlockJobsTest {
	/**
	 * Booted once per class. All tests reuse this server and its overworld, so game time keeps
	 * advancing from one test to the next.
	 */
	static final MinecraftServer SERVER = Launcher.boot();
	static final ServerLevel LEVEL = SERVER.overworld();

	/**
	 * Every test position lies on one row. For example, at(50000) is (50000, 64, 0).
	 */
	static BlockPos at(int x) {
		return new BlockPos(x, 64, 0);
	}

	static Vec3 center(BlockPos pos) {
		return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
	}

	/**
	 * Runs exactly ticks world ticks, for checks that count time from the current moment.
	 */
	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			LEVEL.tick();
	}

	/**
	 * Ticks at least once, then keeps going until the game time is a multiple of period. At time
	 * 38 with period 40 it runs two ticks; at time 40 it runs a full 40. This lands on the
	 * boundary where blocks that act every period ticks fire, whatever the clock read before.
	 */
	static void tickUntil(int period) {
		do
			LEVEL.tick();
		while (LEVEL.getGameTime() % period != 0);
	}

	/**
	 * The player stands one block up and two blocks toward positive z from near, close enough to
	 * reach the block. The player is added to LEVEL, so later ticks and entity queries see it.
	 */
	static ServerPlayer player(BlockPos near) {
		ServerPlayer player = new ServerPlayer(LEVEL, 0);
		player.setPos(near.getX() + 0.5, near.getY() + 1, near.getZ() + 2.5);
		LEVEL.addFreshEntity(player);
		return player;
	}

	/**
	 * Flag 3 notifies neighbours and clients. The state read back is the one actually stored, and
	 * tests then call block methods on it.
	 */
	static BlockState place(BlockPos pos, Block block) {
		LEVEL.setBlock(pos, block.defaultBlockState(), 3);
		return LEVEL.getBlockState(pos);
	}

	/**
	 * The same stack object goes into the hand and into useItemOn, so a test can see it shrink
	 * after the click. The hit is always on the top face at the block centre.
	 */
	static InteractionResult use(ServerPlayer player, BlockPos pos, ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return player.gameMode.useItemOn(player, LEVEL, stack, InteractionHand.MAIN_HAND, new BlockHitResult(center(pos), Direction.UP, pos, false));
	}

	/**
	 * Calls the item's own useOn and skips gameMode, returning the item's result. The hit point is
	 * the centre of the chosen face of on. For face UP that is centre plus (0, 0.5, 0), so the new
	 * block lands at on.above().
	 */
	static InteractionResult placeWithItem(ServerPlayer player, BlockPos on, Direction face, Item item) {
		ItemStack stack = new ItemStack(item);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(center(on).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5), face, on, false)));
	}

	/**
	 * Collects item entities within 1.5 blocks of the block box. Each one is discarded after
	 * reading, so a later call does not count the same drop twice.
	 */
	static List<ItemStack> drops(BlockPos pos) {
		List<ItemStack> stacks = new ArrayList<>();
		for (ItemEntity item : LEVEL.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1.5))) {
			stacks.add(item.getItem());
			item.discard();
		}
		return stacks;
	}

	/**
	 * Sums matching stacks in the main inventory list only; armour and offhand are not counted.
	 */
	static int count(Player player, Item item) {
		int count = 0;
		for (ItemStack stack : player.getInventory().items)
			if (stack.is(item))
				count += stack.getCount();
		return count;
	}

	/**
	 * Follows one full cycle of the hungry furnace: inserting, lighting, handing input back,
	 * cooking into a fixed output plus random extras, taking outputs, a save/load round trip and
	 * dropping on break.
	 */
	@Test
	void hungryFurnaceTakesInputCooksItIntoRolledOutputsAndGivesItBack() {
		BlockPos pos = at(50000);
		place(pos, CaveschaosModBlocks.HUNGRY_FURNACE.get());
		ServerPlayer player = player(pos);
		HungryFurnaceBlockEntity furnace = (HungryFurnaceBlockEntity) LEVEL.getBlockEntity(pos);
		Item debris = CaveschaosModItems.RUSTY_DEBRIS.get();
		ItemStack held = new ItemStack(debris, 5);
		// The first click on a stack of 5 moves one item; the repeated click right after it moves
		// the remaining four.
		use(player, pos, held);
		assertEquals(1, furnace.getItem(0).getCount(), "a single click inserts one");
		use(player, pos, held);
		assertEquals(5, furnace.getItem(0).getCount(), "a double click inserts the whole stack");
		assertTrue(held.isEmpty());
		// Eleven ticks are enough for the furnace to light with input present.
		tick(11);
		assertTrue(LEVEL.getBlockState(pos).getValue(HungryFurnaceBlock.LIT));
		// An empty hand with no output ready returns a single input, leaving 4 inside and 1 with
		// the player.
		use(player, pos, ItemStack.EMPTY);
		assertEquals(4, furnace.getItem(0).getCount(), "with no output an empty click gives one input back");
		assertEquals(1, count(player, debris));
		// Two hundred ticks turn exactly one input into output, leaving 3 inputs.
		tick(200);
		assertEquals(3, furnace.getItem(0).getCount());
		assertEquals(1, furnace.getItem(1).getCount());
		assertTrue(furnace.getItem(1).is(CaveschaosModItems.RUSTY_PLASTINIT.get()), "the sure output comes first");
		// Slots 2 to 6 hold the random extra rolls. Each may be empty or contain only an iron
		// ingot or a plastinit gear.
		for (int slot = 2; slot <= 6; slot++)
			assertTrue(furnace.getItem(slot).isEmpty() || furnace.getItem(slot).is(Items.IRON_INGOT) || furnace.getItem(slot).is(CaveschaosModItems.PLASTINIT_GEAR.get()));
		tick(11);
		// With outputs waiting, clicking with more debris hands the outputs over and inserts
		// nothing, so the input count stays at 3.
		use(player, pos, new ItemStack(debris));
		assertEquals(3, furnace.getItem(0).getCount(), "outputs are taken before anything is inserted");
		assertEquals(1, count(player, CaveschaosModItems.RUSTY_PLASTINIT.get()));

		// Saving and reloading through loadStatic must keep the input slot's item and count.
		CompoundTag saved = furnace.saveWithFullMetadata(LEVEL.registryAccess());
		HungryFurnaceBlockEntity loaded = (HungryFurnaceBlockEntity) BlockEntity.loadStatic(pos, LEVEL.getBlockState(pos), saved, LEVEL.registryAccess());
		assertEquals(3, loaded.getItem(0).getCount());
		assertTrue(loaded.getItem(0).is(debris));

		// Removing the block spills the 3 remaining inputs as item entities next to it.
		LEVEL.removeBlock(pos, false);
		assertEquals(3, drops(pos).stream().filter(s -> s.is(debris)).mapToInt(ItemStack::getCount).sum(), "the input drops when broken");
	}

	@Test
	void hungryFurnaceDoesNotCookAnItemWithoutRecipe() {
		BlockPos pos = at(50010);
		place(pos, CaveschaosModBlocks.HUNGRY_FURNACE.get());
		ServerPlayer player = player(pos);
		HungryFurnaceBlockEntity furnace = (HungryFurnaceBlockEntity) LEVEL.getBlockEntity(pos);
		use(player, pos, new ItemStack(Items.COAL, 2));
		tick(300);
		assertEquals(1, furnace.getItem(0).getCount());
		assertTrue(furnace.getItem(1).isEmpty());
		assertFalse(LEVEL.getBlockState(pos).getValue(HungryFurnaceBlock.LIT));
	}

	@Test
	void galvanicRestorerRepairsAToolFromNearbyCopperAndDropsIt() {
		BlockPos pos = at(50100);
		place(pos, CaveschaosModBlocks.GALVANIC_RESTORER.get());
		BlockPos copper = pos.offset(2, 0, 0);
		place(copper, Blocks.OXIDIZED_COPPER);
		ServerPlayer player = player(pos);
		GalvanicRestorerBlockEntity restorer = (GalvanicRestorerBlockEntity) LEVEL.getBlockEntity(pos);
		ItemStack worn = new ItemStack(CaveschaosModItems.GLAZED_EYE.get());
		worn.setDamageValue(100);
		use(player, pos, worn);
		assertTrue(restorer.getStoredItem().isEmpty(), "an unsupported item is refused");
		use(player, pos, new ItemStack(Items.SHIELD));
		// One 40-tick repair period passes with an undamaged shield stored, and the copper two
		// blocks east stays oxidised.
		tickUntil(40);
		assertTrue(restorer.getStoredItem().is(Items.SHIELD) && LEVEL.getBlockState(copper).is(Blocks.OXIDIZED_COPPER), "an undamaged shield is stored and uses no copper");
		// An empty-hand click takes the stored shield back out before the damaged one is inserted.
		use(player, pos, ItemStack.EMPTY);
		ItemStack shield = new ItemStack(Items.SHIELD);
		shield.setDamageValue(60);
		use(player, pos, shield);
		assertTrue(shield.isEmpty() && restorer.getStoredItem().is(Items.SHIELD));
		// Each period repairs 25 points and strips one oxidation stage from the copper. Damage 60
		// becomes 35 while oxidised copper becomes weathered. Two more periods give 10 and then 0,
		// with the copper going through exposed to plain copper.
		tickUntil(40);
		assertEquals(35, restorer.getStoredItem().getDamageValue());
		assertTrue(LEVEL.getBlockState(copper).is(Blocks.WEATHERED_COPPER));
		tickUntil(40);
		tickUntil(40);
		assertEquals(0, restorer.getStoredItem().getDamageValue());
		assertTrue(LEVEL.getBlockState(copper).is(Blocks.COPPER_BLOCK));
		LEVEL.removeBlock(pos, false);
		assertTrue(drops(pos).stream().anyMatch(s -> s.is(Items.SHIELD)));
	}

	@Test
	void crystalCauldronTakesTwentyGlowInkSacsAndKeepsTheOresItFound() {
		BlockPos pos = at(50200);
		place(pos, CaveschaosModBlocks.CRYSTAL_CAULDRON.get());
		BlockPos ore = pos.offset(5, -3, 2);
		place(ore, CaveschaosModBlocks.RUSTY_DEBRIS.get());
		place(pos.offset(-4, 0, 0), CaveschaosModBlocks.FERROLITE.get());
		ServerPlayer player = player(pos);
		CrystalCauldronBlockEntity cauldron = (CrystalCauldronBlockEntity) LEVEL.getBlockEntity(pos);
		ItemStack ink = new ItemStack(Items.GLOW_INK_SAC, 12);
		// All 12 sacs are absorbed, but 12 is below 20, so nothing starts.
		use(player, pos, ink);
		assertTrue(ink.isEmpty());
		assertEquals(0, cauldron.getActiveTicks(), "too few sacs do nothing");
		ItemStack more = new ItemStack(Items.GLOW_INK_SAC, 12);
		// Only 8 of the second 12 are taken, bringing the total to 20 and leaving 4 in the stack.
		use(player, pos, more);
		assertEquals(4, more.getCount());
		assertEquals(300, cauldron.getActiveTicks());
		// Only the rusty debris at offset (5, -3, 2) is listed; the ferrolite placed to the west
		// is not.
		assertEquals(List.of(ore), cauldron.getCachedOres());
		// The ores stay listed through tick 299 and are dropped on tick 300, when the active time
		// reaches 0.
		tick(299);
		assertEquals(List.of(ore), cauldron.getCachedOres());
		tick(1);
		assertTrue(cauldron.getCachedOres().isEmpty());
		assertEquals(0, cauldron.getActiveTicks());
	}

	@Test
	void chronoHearthStageFollowsInhabitedTimeAndGivesItsEffects() {
		BlockPos pos = at(50300);
		place(pos, CaveschaosModBlocks.CHRONO_HEARTH.get());
		ServerPlayer player = player(pos);
		LEVEL.getChunkAt(pos).setInhabitedTime(72000L * 11);
		tickUntil(200);
		assertEquals(2, LEVEL.getBlockState(pos).getValue(ChronoHearthBlock.STAGE));
		tickUntil(2400);
		assertEquals(1, player.getEffect(MobEffects.REGENERATION).getAmplifier());
		assertEquals(0, player.getEffect(MobEffects.DIG_SPEED).getAmplifier());
		LEVEL.getChunkAt(pos).setInhabitedTime(0);
		tickUntil(200);
		assertEquals(0, LEVEL.getBlockState(pos).getValue(ChronoHearthBlock.STAGE));
	}

	/**
	 * A minimal concrete minecart with its own entity type, built only so a cart can be spawned in
	 * this test.
	 */
	static class Cart extends AbstractMinecart {
		static final EntityType<Cart> TYPE = EntityType.Builder.<Cart>of(Cart::new, MobCategory.MISC).sized(0.98F, 0.7F).build("minecart");

		Cart(EntityType<Cart> type, Level level) {
			super(type, level);
		}
	}

	@Test
	void kineticRailBoosterLaunchesACartOnceItsSteamPressureIsFull() {
		BlockPos pos = at(50400);
		place(pos, CaveschaosModBlocks.KINETIC_RAIL_BOOSTER.get());
		Cart cart = new Cart(Cart.TYPE, LEVEL);
		cart.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		cart.setNoGravity(true);
		LEVEL.addFreshEntity(cart);
		tick(120);
		assertEquals(Vec3.ZERO.x, cart.getDeltaMovement().x, "without a steam source nothing happens");
		assertEquals(0.0, cart.getDeltaMovement().z);
		place(pos.below(), CaveschaosModBlocks.RUSTY_FUMAROLE.get());
		tick(99);
		assertEquals(0.0, cart.getDeltaMovement().z);
		tick(1);
		assertEquals(-4.0, cart.getDeltaMovement().z, 1e-9, "launched along FACING (north)");
		cart.discard();
		LEVEL.removeBlock(pos.below(), false);
	}

	/**
	 * Builds a cat whose variant holder is keyed by the given vanilla name. Gravity is turned off,
	 * so the cat stays where it is put, on top of the block at on.
	 */
	static Cat cat(BlockPos on, String variant) {
		Cat cat = new Cat(EntityType.Builder.<Cat>of(Cat::new, MobCategory.CREATURE).sized(0.6F, 0.7F).build("cat"), LEVEL);
		cat.setVariant(new Holder.Reference<>(ResourceKey.create(Registries.CAT_VARIANT, ResourceLocation.withDefaultNamespace(variant)), new CatVariant(ResourceLocation.withDefaultNamespace("textures/entity/cat/" + variant + ".png"))));
		cat.setPos(on.getX() + 0.5, on.getY() + 1, on.getZ() + 0.5);
		cat.setNoGravity(true);
		LEVEL.addFreshEntity(cat);
		return cat;
	}

	@Test
	void kittyBakeryOvenBakesACookieMarkedWithTheCatOnTop() {
		BlockPos pos = at(50500);
		place(pos.below(), Blocks.MAGMA_BLOCK);
		place(pos, CaveschaosModBlocks.KITTY_BAKERY_OVEN.get());
		ServerPlayer player = player(pos);
		KittyBakeryOvenBlockEntity oven = (KittyBakeryOvenBlockEntity) LEVEL.getBlockEntity(pos);
		use(player, pos, new ItemStack(Items.WHEAT, 2));
		tick(310);
		assertTrue(oven.getOutputCookie().isEmpty(), "without the cat it does not bake");
		assertFalse(LEVEL.getBlockState(pos).getValue(KittyBakeryOvenBlock.LIT));
		Cat cat = cat(pos, "calico");
		tick(300);
		assertTrue(LEVEL.getBlockState(pos).getValue(KittyBakeryOvenBlock.LIT));
		assertEquals(1, oven.getOutputCookie().getCount());
		use(player, pos, ItemStack.EMPTY);
		ItemStack cookie = player.getInventory().items.stream().filter(s -> s.is(CaveschaosModItems.FORTUNE_COOKIE.get())).findFirst().orElseThrow();
		cookie.getItem().finishUsingItem(cookie, LEVEL, player);
		assertNotNull(player.getEffect(MobEffects.DAMAGE_BOOST), "calico is the fourth cat, strength the fourth effect");
		cat.discard();
	}

	@Test
	void lunarPhaseSensorPowersByTheMoonAtNightAndNotByDay() {
		BlockPos pos = at(50600);
		place(pos, CaveschaosModBlocks.LUNAR_PHASE_SENSOR.get());
		long dayTime = LEVEL.getDayTime();
		try {
			LEVEL.setDayTime(18000);
			tickUntil(20);
			assertEquals(15, LEVEL.getSignal(pos, Direction.NORTH));
			LEVEL.setDayTime(24000 * 4 + 18000);
			tickUntil(20);
			assertEquals(1, LEVEL.getBlockState(pos).getValue(LunarPhaseSensorBlock.POWER));
			LEVEL.setDayTime(24000 * 2 + 1000);
			tickUntil(20);
			assertEquals(0, LEVEL.getSignal(pos, Direction.NORTH));
		} finally {
			LEVEL.setDayTime(dayTime);
		}
	}

	@Test
	void spectralStormResonatorPowerFollowsWeatherAndAPoweredRod() {
		BlockPos pos = at(50700);
		place(pos, CaveschaosModBlocks.SPECTRAL_STORM_RESONATOR.get());
		try {
			tick(1);
			assertEquals(0, LEVEL.getSignal(pos, Direction.UP));
			LEVEL.setWeatherParameters(0, 6000, true, false);
			tick(1);
			assertEquals(5, LEVEL.getSignal(pos, Direction.UP));
			LEVEL.setWeatherParameters(0, 6000, true, true);
			tick(1);
			assertEquals(10, LEVEL.getSignal(pos, Direction.UP));
			LEVEL.setBlock(pos.above(), Blocks.LIGHTNING_ROD.defaultBlockState().setValue(LightningRodBlock.POWERED, true), 3);
			tick(1);
			assertEquals(15, LEVEL.getSignal(pos, Direction.UP));
		} finally {
			LEVEL.removeBlock(pos, false);
			LEVEL.setWeatherParameters(6000, 0, false, false);
		}
	}

	/**
	 * Reads the furnace's progress from its saved CookTime tag.
	 */
	static int cookTime(BlockPos furnace) {
		return LEVEL.getBlockEntity(furnace).saveWithoutMetadata(LEVEL.registryAccess()).getInt("CookTime");
	}

	@Test
	void ocularAcceleratorRunsAnAdjacentFurnaceExtraTicksByTheMetalAbove() {
		BlockPos pos = at(50750);
		BlockPos furnace = pos.offset(1, 0, 0);
		place(furnace, Blocks.FURNACE);
		place(pos, CaveschaosModBlocks.OCULAR_ACCELERATOR.get());
		tick(1);
		assertEquals(1, cookTime(furnace), "no block above: no extra ticks");
		place(pos.above(), Blocks.GOLD_BLOCK);
		tick(1);
		assertEquals(6, cookTime(furnace));
		place(pos.above(), Blocks.NETHERITE_BLOCK);
		tick(1);
		assertEquals(15, cookTime(furnace));
	}

	@Test
	void gingerbreadAltarAcceptsOnlyTheRequestAndPaysMeowcoins() {
		BlockPos pos = at(50800);
		ServerPlayer player = player(pos);
		place(pos.below(), Blocks.STONE);
		placeWithItem(player, pos.below(), Direction.UP, CaveschaosModItems.GINGERBREAD_ALTAR.get());
		GingerbreadAltarBlockEntity altar = (GingerbreadAltarBlockEntity) LEVEL.getBlockEntity(pos);
		Item wanted = altar.getRequiredItem();
		Item other = wanted == Items.SUGAR ? Items.COOKIE : Items.SUGAR;
		ItemStack wrong = new ItemStack(other, 3);
		use(player, pos, wrong);
		assertEquals(3, wrong.getCount());
		assertTrue(altar.getItem(0).isEmpty());
		ItemStack right = new ItemStack(wanted, 3);
		use(player, pos, right);
		assertEquals(2, right.getCount());
		tick(40);
		assertTrue(altar.getItem(0).isEmpty());
		assertTrue(drops(pos).stream().anyMatch(s -> s.is(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get())));
		assertTrue(GingerbreadAltarBlockEntity.hasRecipe(altar.getRequiredItem()));
	}

	/**
	 * A minimal serverbound payload context for one player. enqueueWork runs the task at once, so
	 * the effects of a handled packet can be checked on the very next line.
	 */
	static IPayloadContext context(Player player) {
		return new IPayloadContext() {
			public PacketFlow flow() {
				return PacketFlow.SERVERBOUND;
			}

			public Player player() {
				return player;
			}

			public Connection connection() {
				return new Connection();
			}

			public CompletableFuture<Void> enqueueWork(Runnable task) {
				task.run();
				return CompletableFuture.completedFuture(null);
			}
		};
	}

	@Test
	void cosmicDisplayStoresTextFromAPlayerInReachOnly() {
		BlockPos pos = at(50900);
		place(pos, CaveschaosModBlocks.COSMIC_DISPLAY.get());
		CosmicDisplayBlockEntity display = (CosmicDisplayBlockEntity) LEVEL.getBlockEntity(pos);
		ServerPlayer near = player(pos);
		ServerPlayer far = player(pos.offset(0, 0, 20));
		CosmicDisplayPacket.handle(new CosmicDisplayPacket(pos, "far away"), context(far));
		assertEquals("", display.getStoredText());
		CosmicDisplayPacket.handle(new CosmicDisplayPacket(pos, "hello caves"), context(near));
		assertEquals("hello caves", display.getStoredText());
		ClientboundBlockEntityDataPacket sent = LEVEL.sentBlockEntityData.get(LEVEL.sentBlockEntityData.size() - 1);
		assertEquals(pos, sent.getPos());
		assertEquals("hello caves", sent.getTag().getString("StoredText"));
		CompoundTag saved = display.saveWithFullMetadata(LEVEL.registryAccess());
		assertEquals("hello caves", ((CosmicDisplayBlockEntity) BlockEntity.loadStatic(pos, LEVEL.getBlockState(pos), saved, LEVEL.registryAccess())).getStoredText());
	}

	@Test
	void pulseResonatorStartsItsPulseWithTheRedstonePower() {
		BlockPos pos = at(51000);
		place(pos, CaveschaosModBlocks.PULSE_RESONATOR.get());
		PulseResonatorBlockEntity resonator = (PulseResonatorBlockEntity) LEVEL.getBlockEntity(pos);
		assertEquals(0, resonator.pulseTicks);
		LEVEL.setBlock(pos.offset(1, 0, 0), CaveschaosModBlocks.LUNAR_PHASE_SENSOR.get().defaultBlockState().setValue(LunarPhaseSensorBlock.POWER, 7), 3);
		assertEquals(1, resonator.pulseTicks);
		assertEquals(7, resonator.redstonePower);
		tick(PulseResonatorBlockEntity.PULSE_LENGTH);
		assertEquals(0, resonator.pulseTicks);
		LEVEL.removeBlock(pos.offset(1, 0, 0), false);
	}

	@Test
	void candyCaneBombPrimesIntoTheBombWhichExplodesAfterItsFuse() {
		BlockPos pos = at(51100);
		place(pos, CaveschaosModBlocks.CANDY_CANE_BOMB.get());
		ServerPlayer player = player(pos.offset(0, 0, 30));
		ItemStack flint = new ItemStack(Items.FLINT_AND_STEEL);
		use(player, pos, flint);
		assertTrue(LEVEL.getBlockState(pos).isAir());
		assertEquals(1, flint.getDamageValue());
		PrimedCandyCaneBomb bomb = LEVEL.getEntitiesOfClass(PrimedCandyCaneBomb.class, new AABB(pos).inflate(1)).get(0);
		place(pos.below(), CaveschaosModBlocks.FERROLITE.get());
		tick(59);
		assertFalse(bomb.isRemoved());
		tick(1);
		assertTrue(bomb.isRemoved());
		assertTrue(LEVEL.getBlockState(pos.below()).isAir(), "the explosion breaks blocks");
	}

	@Test
	void hungryMawHurtsAnEntityOnItWithItsDamage() {
		BlockPos pos = at(51200);
		BlockState state = place(pos, CaveschaosModBlocks.HUNGRY_MAW.get());
		List<DamageSource> sources = new ArrayList<>();
		ServerPlayer victim = new ServerPlayer(LEVEL, 0) {
			@Override
			protected void actuallyHurt(DamageSource source, float amount) {
				sources.add(source);
				super.actuallyHurt(source, amount);
			}
		};
		victim.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		LEVEL.addFreshEntity(victim);
		float health = victim.getHealth();
		state.getBlock().stepOn(LEVEL, pos, state, victim);
		assertEquals(health - 2, victim.getHealth());
		assertTrue(sources.get(0).is(CavesChaosModDamageSources.HUNGRY_MAW));
		assertEquals("hungry_maw", sources.get(0).typeHolder().value().msgId());
	}

	@Test
	void aeroGelCancelsFallDamageAndBounces() {
		BlockPos pos = at(51300);
		BlockState state = place(pos, CaveschaosModBlocks.AERO_GEL.get());
		ServerPlayer player = player(pos);
		float health = player.getHealth();
		state.getBlock().fallOn(LEVEL, state, pos, player, 20);
		assertEquals(health, player.getHealth());
		player.setDeltaMovement(0, -0.5, 0);
		state.getBlock().updateEntityAfterFallOn(LEVEL, player);
		assertEquals(0.95, player.getDeltaMovement().y, 1e-9);
		player.setDeltaMovement(0, -2, 0);
		state.getBlock().updateEntityAfterFallOn(LEVEL, player);
		assertEquals(1.35, player.getDeltaMovement().y, 1e-9);
		player.setDeltaMovement(0, 0, 0);
		state.getBlock().stepOn(LEVEL, pos, state, player);
		assertEquals(0.55, player.getDeltaMovement().y, 1e-9);
	}

	@Test
	void iceCreamBarrelOpensItsTwentySevenSlotsAndDropsThemWhenBroken() {
		BlockPos pos = at(54000);
		place(pos, CaveschaosModBlocks.ICE_CREAM_BARREL.get());
		ServerPlayer player = player(pos);
		IceCreamBarrelBlockEntity barrel = (IceCreamBarrelBlockEntity) LEVEL.getBlockEntity(pos);
		use(player, pos, ItemStack.EMPTY);
		assertSame(barrel, ((ChestMenu) player.containerMenu).getContainer());
		assertEquals(27, barrel.getContainerSize());
		barrel.setItem(26, new ItemStack(Items.COOKIE, 5));
		player.gameMode.destroyBlock(pos);
		assertEquals(5, drops(pos).stream().filter(s -> s.is(Items.COOKIE)).mapToInt(ItemStack::getCount).sum());
	}

	@Test
	void steamConductorIsFedAndEmptiedThroughItsItemHandlerFromAnySide() {
		BlockPos pos = at(54100);
		place(pos, CaveschaosModBlocks.STEAM_CONDUCTOR.get());
		IItemHandler top = Capabilities.ItemHandler.BLOCK.getCapability(LEVEL, pos, null, null, Direction.UP);
		IItemHandler side = Capabilities.ItemHandler.BLOCK.getCapability(LEVEL, pos, null, null, Direction.EAST);
		assertEquals(9, top.getSlots());
		assertTrue(top.insertItem(8, new ItemStack(Items.COAL, 10), false).isEmpty());
		assertEquals(4, side.extractItem(8, 4, false).getCount());
		LEVEL.removeBlock(pos, false);
		assertEquals(6, drops(pos).stream().filter(s -> s.is(Items.COAL)).mapToInt(ItemStack::getCount).sum(), "the rest drops when broken");
	}

	@Test
	void lunarSpikesHurtAWalkerButNotASneaker() {
		BlockPos pos = at(54200);
		place(pos, CaveschaosModBlocks.LUNAR_SPIKES.get());
		ServerPlayer player = player(pos);
		player.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
		player.setShiftKeyDown(true);
		player.move(MoverType.SELF, new Vec3(0.1, -0.1, 0));
		assertEquals(20, player.getHealth());
		player.setShiftKeyDown(false);
		player.move(MoverType.SELF, new Vec3(0.1, 0, 0));
		assertEquals(19, player.getHealth());
	}

	@Test
	void rustySpikeHurtsAFallMoreThanPlainGround() {
		BlockPos pos = at(54300);
		place(pos, CaveschaosModBlocks.RUSTY_SPIKE.get());
		place(pos.offset(2, 0, 0), Blocks.STONE);
		List<Float> health = new ArrayList<>();
		for (int dx : new int[] { 0, 2 }) {
			ServerPlayer player = player(pos);
			player.setPos(pos.getX() + dx + 0.5, pos.getY() + 6, pos.getZ() + 0.5);
			for (int i = 0; i < 6; i++)
				player.move(MoverType.SELF, new Vec3(0, -1, 0));
			health.add(player.getHealth());
		}
		assertEquals(List.of(12f, 18f), health, "a five-block fall: (5 + 2 - 3) x 2 on the spike, 5 - 3 on stone");
	}

	@Test
	void spectralCrystalClusterGrowsFromItsWallAndBreaksWhenItGoes() {
		BlockPos wall = at(54400);
		ServerPlayer player = player(wall);
		place(wall, Blocks.STONE);
		placeWithItem(player, wall, Direction.NORTH, CaveschaosModItems.SPECTRAL_CRYSTAL_CLUSTER.get());
		assertEquals(Direction.NORTH, LEVEL.getBlockState(wall.relative(Direction.NORTH)).getValue(SpectralCrystalClusterBlock.FACING));
		player.gameMode.destroyBlock(wall);
		assertTrue(LEVEL.getBlockState(wall.relative(Direction.NORTH)).isAir());
	}

	@Test
	void watchingVineTipMovesUpWhenTheLowestBlockIsCutAndTheVineFallsWithItsCeiling() {
		BlockPos ceiling = at(54500).above(4);
		ServerPlayer player = player(ceiling.below(4));
		place(ceiling, Blocks.STONE);
		for (int i = 0; i < 3; i++)
			placeWithItem(player, ceiling.below(i), Direction.DOWN, CaveschaosModItems.WATCHING_VINE.get());
		assertEquals(List.of(false, false, true), column(ceiling.below(), Direction.DOWN, 3, WatchingVineBlock.TIP));
		player.gameMode.destroyBlock(ceiling.below(3));
		assertEquals(List.of(false, true), column(ceiling.below(), Direction.DOWN, 2, WatchingVineBlock.TIP));
		player.gameMode.destroyBlock(ceiling);
		assertTrue(LEVEL.getBlockState(ceiling.below(1)).isAir() && LEVEL.getBlockState(ceiling.below(2)).isAir(), "each segment loses its hold in turn");
	}

	// The property's value in each of count blocks from start on, one step in the direction apart.
	static <T extends Comparable<T>> List<T> column(BlockPos start, Direction direction, int count, Property<T> property) {
		List<T> values = new ArrayList<>();
		for (int i = 0; i < count; i++)
			values.add(LEVEL.getBlockState(start.relative(direction, i)).getValue(property));
		return values;
	}

	@Test
	void plantsThatNeedGroundPopOffWhenItIsBroken() {
		BlockPos floor = at(54600);
		ServerPlayer player = player(floor);
		List<Block> plants = List.of(CaveschaosModBlocks.CANDY_SPRINKLES.get(), CaveschaosModBlocks.CRYSTALLINE_BELL.get(), CaveschaosModBlocks.SPECTRAL_TENDRILS.get(),
				CaveschaosModBlocks.FLESH_SPROUTS.get(), CaveschaosModBlocks.MARROW_BLOOM.get());
		for (int i = 0; i < plants.size(); i++) {
			Block plant = plants.get(i);
			BlockPos ground = floor.offset(2 * i, 0, 0);
			place(ground, Blocks.STONE);
			if (i >= 3) {
				assertEquals(InteractionResult.FAIL, placeWithItem(player, ground, Direction.UP, Item.byBlock(plant)), "flesh plants grow only on flesh");
				place(ground, CaveschaosModBlocks.WATCHING_FLESH_BLOCK.get());
			}
			placeWithItem(player, ground, Direction.UP, Item.byBlock(plant));
			assertTrue(LEVEL.getBlockState(ground.above()).is(plant), plant.toString());
			player.gameMode.destroyBlock(ground);
			assertTrue(LEVEL.getBlockState(ground.above()).isAir(), plant.toString());
		}
	}

	@Test
	void croissantsJoinTheirNeighboursInRowsAndColumns() {
		BlockPos floor = at(51400);
		ServerPlayer player = player(floor);
		Item croissant = CaveschaosModItems.CROISSANT_BLOCK.get();
		for (int dx = -1; dx <= 1; dx++)
			place(floor.offset(dx, 0, 0), Blocks.STONE);
		placeWithItem(player, floor, Direction.UP, croissant);
		placeWithItem(player, floor.offset(1, 0, 0), Direction.UP, croissant);
		BlockPos middle = floor.above();
		assertFalse(LEVEL.getBlockState(middle).getValue(CroissantBlock.CONNECTED));
		placeWithItem(player, floor.offset(-1, 0, 0), Direction.UP, croissant);
		assertEquals(Direction.NORTH, LEVEL.getBlockState(middle).getValue(CroissantBlock.FACING), "faces the placer");
		assertTrue(LEVEL.getBlockState(middle).getValue(CroissantBlock.CONNECTED));
		assertFalse(LEVEL.getBlockState(middle.offset(1, 0, 0)).getValue(CroissantBlock.CONNECTED));
		assertFalse(LEVEL.getBlockState(middle).getValue(CroissantBlock.UP));
		placeWithItem(player, middle, Direction.UP, croissant);
		assertTrue(LEVEL.getBlockState(middle).getValue(CroissantBlock.UP));
	}

	@Test
	void quazarionCoreColumnReadsItsPlaceFromTheNeighbours() {
		BlockPos base = at(51450);
		Block core = CaveschaosModBlocks.QUAZARION_CORE.get();
		place(base, core);
		assertEquals(2, LEVEL.getBlockState(base).getValue(QuazarionCoreBlock.LEVEL));
		place(base.above(), core);
		assertEquals(List.of(0, 4), column(base, Direction.UP, 2, QuazarionCoreBlock.LEVEL));
		place(base.above(2), core);
		place(base.above(3), core);
		assertEquals(List.of(0, 1, 3, 4), column(base, Direction.UP, 4, QuazarionCoreBlock.LEVEL));
		LEVEL.removeBlock(base.above(3), false);
		assertEquals(List.of(0, 2, 4), column(base, Direction.UP, 3, QuazarionCoreBlock.LEVEL));
	}

	@Test
	void rustrootOnlyStaysOnTheGroundItAccepts() {
		BlockPos pos = at(51500);
		ServerPlayer player = player(pos);
		Item rustroot = CaveschaosModItems.RUSTROOT.get();
		place(pos, Blocks.MAGMA_BLOCK);
		assertEquals(InteractionResult.FAIL, placeWithItem(player, pos, Direction.UP, rustroot));
		assertTrue(LEVEL.getBlockState(pos.above()).isAir());
		place(pos, Blocks.STONE);
		placeWithItem(player, pos, Direction.UP, rustroot);
		assertTrue(LEVEL.getBlockState(pos.above()).is(CaveschaosModBlocks.RUSTROOT.get()), "c:stones is accepted");
		place(pos, CaveschaosModBlocks.FERROLITE.get());
		assertTrue(LEVEL.getBlockState(pos.above()).is(CaveschaosModBlocks.RUSTROOT.get()));
		place(pos, Blocks.MAGMA_BLOCK);
		assertTrue(LEVEL.getBlockState(pos.above()).isAir(), "it breaks when its ground changes");
	}

	@Test
	void twoTallPlantsPlaceAndBreakBothHalves() {
		BlockPos floor = at(51550);
		ServerPlayer player = player(floor);
		place(floor, Blocks.STONE);
		place(floor.offset(2, 0, 0), Blocks.STONE);
		placeWithItem(player, floor, Direction.UP, CaveschaosModItems.SPECTRAL_BULBWORT.get());
		assertEquals(DoubleBlockHalf.LOWER, LEVEL.getBlockState(floor.above()).getValue(SpectralBulbwortBlock.HALF));
		assertEquals(DoubleBlockHalf.UPPER, LEVEL.getBlockState(floor.above(2)).getValue(SpectralBulbwortBlock.HALF));
		LEVEL.removeBlock(floor.above(2), false);
		assertTrue(LEVEL.getBlockState(floor.above()).isAir());
		BlockPos cane = floor.offset(2, 0, 0);
		placeWithItem(player, cane, Direction.UP, CaveschaosModItems.MARSHMALLOW_CANE.get());
		assertTrue(LEVEL.getBlockState(cane.above(2)).is(CaveschaosModBlocks.MARSHMALLOW_CANE.get()));
		LEVEL.removeBlock(cane.above(), false);
		assertTrue(LEVEL.getBlockState(cane.above(2)).isAir());
		place(cane.above(2), Blocks.STONE);
		assertEquals(InteractionResult.FAIL, placeWithItem(player, cane, Direction.UP, CaveschaosModItems.MARSHMALLOW_CANE.get()), "no room for the upper half");
	}

	@Test
	void fumarolesAndSpectralCrystalsEmitTheirParticles() {
		BlockPos pos = at(51600);
		BlockState fumarole = place(pos, CaveschaosModBlocks.MEDIUM_RUSTY_FUMAROLE.get());
		RandomSource random = RandomSource.create(5);
		LEVEL.addedParticles.clear();
		fumarole.getBlock().animateTick(fumarole, LEVEL, pos, random);
		assertEquals(ParticleTypes.CAMPFIRE_COSY_SMOKE, LEVEL.addedParticles.get(0));
		place(pos.above(), Blocks.STONE);
		LEVEL.addedParticles.clear();
		for (int i = 0; i < 200; i++)
			fumarole.getBlock().animateTick(fumarole, LEVEL, pos, random);
		assertTrue(LEVEL.addedParticles.isEmpty(), "a covered vent stays silent");
		BlockState crystal = place(pos.offset(2, 0, 0), CaveschaosModBlocks.SPECTRAL_CRYSTAL_BLOCK.get());
		for (int i = 0; i < 400; i++)
			crystal.getBlock().animateTick(crystal, LEVEL, pos.offset(2, 0, 0), random);
		assertTrue(LEVEL.addedParticles.contains(CaveschaosModParticleTypes.CRYSTAL_COMET_PARTICLE.get()));
	}

	@Test
	void everyRegisteredBlockPlacesThroughItsItem() {
		ServerPlayer player = player(at(52000));
		int x = 52000;
		List<String> failed = new ArrayList<>();
		for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
			if (!id.getNamespace().equals("caveschaos"))
				continue;
			Block block = BuiltInRegistries.BLOCK.get(id);
			BlockPos floor = at(x += 3);
			boolean flesh = id.getPath().equals("flesh_sprouts") || id.getPath().equals("marrow_bloom");
			Direction face = id.getPath().equals("watching_vine") ? Direction.DOWN : Direction.UP;
			place(floor, flesh ? CaveschaosModBlocks.FLESH_BLOCK.get() : Blocks.STONE);
			// The player is moved next to each new floor, since the floors march away from where
			// the player spawned.
			player.setPos(floor.getX() + 0.5, floor.getY() + 1, floor.getZ() + 2.5);
			placeWithItem(player, floor, face, Item.byBlock(block));
			if (!LEVEL.getBlockState(floor.relative(face)).is(block))
				failed.add(id.getPath());
		}
		assertEquals(List.of(), failed);
		// x grows by 3 per block, so x > 52000 + 420 means at least 141 blocks were tried.
		assertTrue(x > 52000 + 3 * 140);
	}
}
