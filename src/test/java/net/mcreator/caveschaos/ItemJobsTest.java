/*
 * Drives the mod's items through a running server level and checks what each one does. Each test
 * builds a player holding an item and, where needed, AI-less mobs, then calls the item's use,
 * attack, tick or eat paths. It asserts on health, effects, durability, cooldowns, data components
 * and newly spawned entities. A snapshot of the level's entity list is taken before each action,
 * so `added` returns only what that action spawned. Every player and mob sits between x 60000 and
 * 70000, the band the after-each hook clears, so tests do not see each other's leftovers. Two
 * tests also read client-side state: the local player's overlay message and an item model
 * property.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.mcreator.caveschaos.entity.BloodShurikenEntity;
import net.mcreator.caveschaos.entity.CakeProjectileEntity;
import net.mcreator.caveschaos.entity.CherryProjectileEntity;
import net.mcreator.caveschaos.entity.CrystalNeedleEntity;
import net.mcreator.caveschaos.entity.HorizonPulseEntity;
import net.mcreator.caveschaos.entity.MintCandyProjectileEntity;
import net.mcreator.caveschaos.entity.TumblerangProjectileEntity;
import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.mcreator.caveschaos.entity.YarnBallProjectileEntity;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents.RouletteData;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModFluids;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.mcreator.caveschaos.item.RustyEyeBannerPatternItem;
import net.mcreator.caveschaos.mixin.DecoratedPotPatternsMixin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.DecoratedPotPattern;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.capability.wrappers.FluidBucketWrapper;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ItemJobsTest {
	/**
	 * Booted once when the class loads and shared by every test, so the same overworld persists
	 * from test to test; that is why each test uses its own x coordinate and the after-each hook
	 * removes entities.
	 */
	static final MinecraftServer SERVER = Launcher.boot();
	static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

	static ServerLevel level() {
		return SERVER.overworld();
	}

	/**
	 * Puts the held item in inventory slot 0, which is the stack the tests later read through
	 * getMainHandItem; passing Items.AIR leaves the hand empty. The player stands at y 64 and z
	 * 0.5.
	 */
	static ServerPlayer player(double x, ItemLike held) {
		ServerPlayer player = new ServerPlayer(level(), 0);
		player.setPos(x, 64, 0.5);
		level().addFreshEntity(player);
		player.getInventory().items.set(0, new ItemStack(held));
		return player;
	}

	/**
	 * AI is switched off so the mob stays exactly where it was placed, because most assertions
	 * depend on its distance from a player, a click point or another mob.
	 */
	static <T extends Mob> T mob(EntityType<T> type, double x, double y, double z) {
		T mob = type.create(level());
		mob.setNoAi(true);
		mob.setPos(x, y, z);
		level().addFreshEntity(mob);
		return mob;
	}

	/**
	 * Returns the entities present now that were absent from the snapshot and that pass the
	 * filter. For example, `e -> true` yields everything spawned, while
	 * `CrystalNeedleEntity.class::isInstance` yields only needles. The snapshot must be taken
	 * before the action, or older entities would be counted.
	 */
	static List<Entity> added(List<Entity> before, Predicate<Entity> filter) {
		List<Entity> now = new ArrayList<>(level().getEntities());
		now.removeAll(before);
		now.removeIf(filter.negate());
		return now;
	}

	@AfterEach
	void removeWhatTheTestLeft() {
		// Matches the x band that every test uses for its players and mobs, so entities from one
		// test are gone before the next one starts.
		level().getEntities().removeIf(e -> e.getX() >= 60000 && e.getX() < 70000);
	}

	/**
	 * Compares each chat message the player received with the resolved text of the key. Because
	 * `words` asserts that the key has a language entry, a missing entry fails the test rather
	 * than just returning false.
	 */
	static boolean said(ServerPlayer player, String key) {
		return player.messages.stream().anyMatch(m -> m.getString().equals(words(key)));
	}

	/**
	 * A translatable component with no language entry renders as its own key, so equality with the
	 * key means the entry is missing.
	 */
	static String words(String key) {
		String text = Component.translatable(key).getString();
		assertNotEquals(key, text, "no language entry");
		return text;
	}

	@Test
	void tooltipsTabTitlesRepliesAndThePatternNameReadAsWords() {
		List<Component> texts = new ArrayList<>();
		for (Item item : List.of(CaveschaosModItems.ELECTROLIN_SMASHER.get(), CaveschaosModItems.AEROZOA_AEGIS.get(), CaveschaosModItems.GLAZED_EYE.get(), CaveschaosModItems.VORTEX_GAUNTLET.get(),
				CaveschaosModItems.AERO_GEL.get(), CaveschaosModItems.GALVANIC_RESTORER.get()))
			item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, texts, TooltipFlag.NORMAL);
		// Marks 0 to 12 give thirteen cookies; marks 0 to 11 should each add one distinct line and
		// mark 12 none.
		for (int mark = 0; mark <= 12; mark++) {
			ItemStack cookie = new ItemStack(CaveschaosModItems.FORTUNE_COOKIE.get());
			cookie.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(mark));
			cookie.getItem().appendHoverText(cookie, Item.TooltipContext.EMPTY, texts, TooltipFlag.NORMAL);
		}
		// Six items with one line each plus twelve cookie lines give 18 distinct strings; an extra
		// line for mark 12, or two marks sharing text, would change this count.
		assertEquals(18, texts.stream().map(Component::getString).distinct().count(), "one line each, none for mark 12");
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			if (id.getNamespace().equals("caveschaos"))
				texts.add(BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayName());
		// A fresh NPC is created for each stage from 0 to 6, so one stage's buttons cannot leak
		// into another.
		for (EntityType<? extends AbstractQuestNPC> type : List.of(CaveschaosModEntities.VOLT_LOTL.get(), CaveschaosModEntities.GLAZURIUS.get(), CaveschaosModEntities.PRISMOR.get()))
			for (int stage = 0; stage <= 6; stage++)
				for (AbstractQuestNPC.DialogueButton button : type.create(level()).getCurrentButtons(Launcher.operator(), stage))
					texts.add(Component.translatable(button.translationKey()));
		texts.add(((RustyEyeBannerPatternItem) CaveschaosModItems.RUSTY_EYE_BANNER_PATTERN.get()).getDisplayName());
		for (Component text : texts)
			assertFalse(text.getString().matches("[a-z0-9_.]+"), text.getString());
	}

	@Test
	void electrolinSmasherPulsesAroundTheClickedPointThenCoolsDown() {
		ServerPlayer user = player(60005, CaveschaosModItems.ELECTROLIN_SMASHER.get());
		// All three mobs start at 28 health. Measured from the click point at x 60010: near is 4
		// blocks away, far is 7 blocks away, and high is 3 blocks straight up.
		Mob near = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60014, 64, 0), far = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60017, 64, 0), high = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60010, 67, 0);
		ItemStack smasher = user.getMainHandItem();
		BlockHitResult hit = new BlockHitResult(new Vec3(60010, 64, 0), Direction.UP, new BlockPos(60010, 63, 0), false);
		// Cleared so the particle check below only sees what this use emits.
		level().particles.clear();
		assertEquals(InteractionResult.SUCCESS, smasher.useOn(new UseOnContext(user, MAIN, hit)));
		// Only near, 4 blocks out, gets Slowness amplifier 3 for 100 ticks and loses 4 health. Far
		// at 7 blocks, high at 3 blocks up and the user at 5 blocks to the side are all untouched,
		// so height counts even when the horizontal distance is small.
		assertEquals(3, near.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(100, near.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
		assertEquals(24, near.getHealth());
		assertTrue(far.getHealth() == 28 && high.getHealth() == 28 && user.getHealth() == 20 && !far.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && !user.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertTrue(level().particles.stream().anyMatch(p -> p.type() == CaveschaosModParticleTypes.PULSE_WAVE.get() && p.x() == 60010));
		// One use costs 10 durability.
		assertEquals(10, smasher.getDamageValue());
		assertTrue(user.getCooldowns().isOnCooldown(smasher.getItem()));
		// Invulnerability frames are cleared and the slowness removed, so a second pulse would
		// clearly show as new damage and a new effect. Unchanged health, effect and durability
		// then show the cooldown blocked the second use.
		near.invulnerableTime = 0;
		near.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
		smasher.useOn(new UseOnContext(user, MAIN, hit));
		assertTrue(near.getHealth() == 24 && !near.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && smasher.getDamageValue() == 10);
	}

	@Test
	void aerozoaAegisPoisonsALivingAttackerItBlocksButNotAProjectile() {
		ServerPlayer blocker = player(60100, CaveschaosModItems.AEROZOA_AEGIS.get());
		// Using the aegis raises it, and the test assumes the player is then blocking.
		blocker.getMainHandItem().use(level(), blocker, MAIN);
		assertTrue(blocker.isBlocking());
		ServerPlayer attacker = player(60100, Items.AIR);
		attacker.setPos(60100, 64, 2);
		// A melee hit that is blocked leaves the blocker at full health and gives the attacker
		// Poison for 80 ticks at amplifier 0.
		attacker.attack(blocker);
		assertEquals(20, blocker.getHealth());
		assertEquals(80, attacker.getEffect(MobEffects.POISON).getDuration());
		assertEquals(0, attacker.getEffect(MobEffects.POISON).getAmplifier());
		ServerPlayer archer = player(60100, Items.AIR);
		archer.setPos(60100, 64, 3);
		AbstractArrow needle = new CrystalNeedleEntity(CaveschaosModEntities.CRYSTAL_NEEDLE.get(), archer, level(), null);
		// The needle hit counts as arrow damage. hurt returning false means it was blocked, yet
		// the shooter gets no poison, so only direct attackers are punished.
		assertFalse(blocker.hurt(level().damageSources().arrow(needle, archer), 4));
		assertFalse(archer.hasEffect(MobEffects.POISON));
		// A plain shield blocks without poisoning the attacker, so the poison comes from the aegis
		// and not from blocking in general.
		ServerPlayer plain = player(60110, Items.SHIELD);
		plain.getMainHandItem().use(level(), plain, MAIN);
		ServerPlayer other = player(60110, Items.AIR);
		other.setPos(60110, 64, 2);
		other.attack(plain);
		assertTrue(plain.getHealth() == 20 && !other.hasEffect(MobEffects.POISON));
	}

	@Test
	void glazedEyeSpendsACoinRollsItsAmmoAndFiresTheRolledProjectile() {
		ServerPlayer player = player(60200, CaveschaosModItems.GLAZED_EYE.get());
		ItemStack eye = player.getMainHandItem();
		// Without any coin, use fails and leaves no roulette component on the stack.
		assertFalse(eye.use(level(), player, MAIN).getResult().consumesAction());
		assertNull(eye.get(CaveschaosModDataComponents.ROULETTE.get()));
		ItemStack coins = new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2);
		player.getInventory().items.set(5, coins);
		// An item in the off hand also blocks use; the coin count staying at 2 shows the failed
		// use spent nothing.
		player.getInventory().offhand.set(0, new ItemStack(Items.DIAMOND));
		assertFalse(eye.use(level(), player, MAIN).getResult().consumesAction());
		player.getInventory().offhand.set(0, ItemStack.EMPTY);
		assertEquals(2, coins.getCount());
		assertTrue(eye.use(level(), player, MAIN).getResult().consumesAction());
		assertEquals(1, coins.getCount());
		// RouletteData reads as (state, ammoType, rollTicks). One use spends one coin and starts
		// rolling: state 1, no ammo yet, tick count 0.
		assertEquals(new RouletteData(1, 0, 0), eye.get(CaveschaosModDataComponents.ROULETTE.get()));
		// Using again while the roll is running is refused.
		assertFalse(eye.use(level(), player, MAIN).getResult().consumesAction());
		for (int i = 0; i < 8; i++)
			player.tick();
		// Each player tick advances rollTicks by one, so eight ticks reach 8 with the state still
		// 1.
		assertEquals(new RouletteData(1, 0, 8), eye.get(CaveschaosModDataComponents.ROULETTE.get()));
		// The ninth tick ends the roll: state 2 with an ammo type from 1 to 4, and rollTicks reset
		// to 0.
		player.tick();
		RouletteData rolled = eye.get(CaveschaosModDataComponents.ROULETTE.get());
		assertTrue(rolled.state() == 2 && rolled.ammoType() >= 1 && rolled.ammoType() <= 4 && rolled.rollTicks() == 0, rolled.toString());
		// Ammo type n fires kinds.get(n - 1): 1 cake, 2 cherry, 3 mint candy, 4 yarn ball.
		List<Class<?>> kinds = List.of(CakeProjectileEntity.class, CherryProjectileEntity.class, MintCandyProjectileEntity.class, YarnBallProjectileEntity.class);
		for (int ammo = 1; ammo <= 4; ammo++) {
			// The first round fires whatever was rolled. Later rounds force state 2 with a chosen
			// ammo type, so every projectile kind is covered whatever the roll gave.
			if (ammo > 1)
				eye.set(CaveschaosModDataComponents.ROULETTE.get(), new RouletteData(2, ammo, 0));
			int fired = ammo == 1 ? rolled.ammoType() : ammo;
			List<Entity> before = new ArrayList<>(level().getEntities());
			assertTrue(eye.use(level(), player, MAIN).getResult().consumesAction());
			List<Entity> shot = added(before, e -> true);
			assertEquals(1, shot.size());
			assertTrue(kinds.get(fired - 1).isInstance(shot.get(0)), shot.toString());
			// Each shot spawns exactly one entity and resets the roulette to (0, 0, 0).
			assertEquals(new RouletteData(0, 0, 0), eye.get(CaveschaosModDataComponents.ROULETTE.get()));
		}
		// Four shots cost 4 durability and no coins, so only starting a roll spends a coin.
		assertEquals(4, eye.getDamageValue());
		assertTrue(player.getCooldowns().isOnCooldown(eye.getItem()));
		assertEquals(1, coins.getCount());
		// The client player is separate from the server players and persists across tests, which
		// is why its slots are emptied again at the end.
		LocalPlayer client = Minecraft.getInstance().player;
		client.getInventory().items.set(0, new ItemStack(CaveschaosModItems.GLAZED_EYE.get()));
		client.getMainHandItem().use(client.level(), client, MAIN);
		assertEquals(words("message.caveschaos.no_ammo"), Minecraft.getInstance().gui.overlayMessageString.getString());
		client.getInventory().offhand.set(0, new ItemStack(Items.DIAMOND));
		client.getMainHandItem().use(client.level(), client, MAIN);
		assertEquals(words("message.caveschaos.two_handed"), Minecraft.getInstance().gui.overlayMessageString.getString());
		client.getInventory().offhand.set(0, ItemStack.EMPTY);
		client.getInventory().items.set(0, ItemStack.EMPTY);
	}

	@Test
	void shardcasterFiresTwoNeedlesForOneHeapAndNeedsNoneInCreative() {
		ServerPlayer player = player(60300, CaveschaosModItems.SHARDCASTER.get());
		ItemStack gun = player.getMainHandItem();
		List<Entity> before = new ArrayList<>(level().getEntities());
		// Without a heap of needles, use fails and spawns nothing. The same snapshot serves the
		// next use, because this one added nothing.
		assertFalse(gun.use(level(), player, MAIN).getResult().consumesAction());
		assertTrue(added(before, e -> true).isEmpty());
		ItemStack heaps = new ItemStack(CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get(), 2);
		player.getInventory().items.set(4, heaps);
		assertTrue(gun.use(level(), player, MAIN).getResult().consumesAction());
		List<Entity> needles = added(before, CrystalNeedleEntity.class::isInstance);
		assertEquals(2, needles.size());
		for (Entity e : needles) {
			CrystalNeedleEntity needle = (CrystalNeedleEntity) e;
			// Each needle belongs to the shooter, deals 4.5 base damage and cannot be picked up.
			assertTrue(needle.getOwner() == player && needle.getBaseDamage() == 4.5 && needle.pickup == AbstractArrow.Pickup.DISALLOWED);
		}
		// One use spends one heap for two needles, costs one durability and starts a cooldown.
		assertEquals(1, heaps.getCount());
		assertEquals(1, gun.getDamageValue());
		assertTrue(player.getCooldowns().isOnCooldown(gun.getItem()));
		player.getInventory().items.set(4, ItemStack.EMPTY);
		// With the heaps removed and instabuild on, the gun still fires two needles. Those needles
		// can be picked up in creative only, and the durability stays at 1.
		player.getAbilities().instabuild = true;
		before = new ArrayList<>(level().getEntities());
		assertTrue(gun.use(level(), player, MAIN).getResult().consumesAction());
		needles = added(before, CrystalNeedleEntity.class::isInstance);
		assertEquals(2, needles.size());
		assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, ((CrystalNeedleEntity) needles.get(0)).pickup);
		assertEquals(1, gun.getDamageValue());
	}

	@Test
	void vortexGauntletTethersTwoTargetsThatCollapseIntoAHorizonPulse() {
		ServerPlayer player = player(60400, CaveschaosModItems.VORTEX_GAUNTLET.get());
		// A yaw of -90 faces +x, so mob a, 5 blocks ahead, is the first mob in the player's line
		// of sight; b, 10 blocks ahead, is behind it.
		player.setYRot(-90);
		Mob a = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60405, 64, 0.5), b = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60410, 64, 0.5);
		Mob heavy = mob(CaveschaosModEntities.GLAZURIUS.get(), 60400, 64, 6), far = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60431, 64, 0.5);
		ItemStack gauntlet = player.getMainHandItem();
		// Using the gauntlet without targeting an entity stores the looked-at mob's id as TargetA
		// in the stack's custom data and makes that mob glow.
		gauntlet.use(level(), player, MAIN);
		assertEquals(a.getId(), gauntlet.get(DataComponents.CUSTOM_DATA).copyTag().getInt("TargetA"));
		assertTrue(a.hasEffect(MobEffects.GLOWING) && said(player, "message.caveschaos.vortex_gauntlet.target_a"));
		// Interacting with the already stored target clears it and its glow.
		gauntlet.interactLivingEntity(player, a, MAIN);
		assertFalse(gauntlet.get(DataComponents.CUSTOM_DATA).copyTag().contains("TargetA"));
		assertTrue(!a.hasEffect(MobEffects.GLOWING) && said(player, "message.caveschaos.vortex_gauntlet.reset"));
		// The Glazurius is refused as too heavy and is never marked.
		gauntlet.interactLivingEntity(player, heavy, MAIN);
		assertTrue(said(player, "message.caveschaos.vortex_gauntlet.too_heavy") && !heavy.hasEffect(MobEffects.GLOWING));
		gauntlet.interactLivingEntity(player, a, MAIN);
		// With a marked again, far at x 60431 is rejected as too far.
		gauntlet.interactLivingEntity(player, far, MAIN);
		assertTrue(said(player, "message.caveschaos.vortex_gauntlet.too_far"));
		// Taken before the no-fuel attempt and reused afterwards, since that attempt spawns
		// nothing.
		List<Entity> before = new ArrayList<>(level().getEntities());
		gauntlet.interactLivingEntity(player, b, MAIN);
		assertTrue(said(player, "message.caveschaos.vortex_gauntlet.no_fuel") && added(before, e -> true).isEmpty());
		ItemStack fuel = new ItemStack(CaveschaosModItems.MINIATURE_SINGULARITY.get());
		player.getInventory().items.set(8, fuel);
		// A miniature singularity in slot 8 serves as fuel; the link uses it up.
		gauntlet.interactLivingEntity(player, b, MAIN);
		assertTrue(said(player, "message.caveschaos.vortex_gauntlet.success") && fuel.isEmpty());
		List<Entity> tethers = added(before, VortexTetherEntity.class::isInstance);
		assertEquals(1, tethers.size());
		// The tether spawns midway between a at x 60405 and b at x 60410, so x is 60407.5, one
		// block above their feet at y 65, with z 0.5.
		assertEquals(new Vec3(60407.5, 65, 0.5), tethers.get(0).position());
		assertFalse(gauntlet.get(DataComponents.CUSTOM_DATA).copyTag().contains("TargetA") || a.hasEffect(MobEffects.GLOWING) || b.hasEffect(MobEffects.GLOWING));
		// Ticks the level for at most 40 ticks, stopping early once the tether is removed.
		for (int i = 0; i < 40 && !tethers.get(0).isRemoved(); i++)
			level().tick();
		assertTrue(tethers.get(0).isRemoved());
		// When the tether collapses it leaves the two mobs within 1.2 blocks of each other, spawns
		// one horizon pulse and damages both below their starting 28 health.
		assertTrue(a.position().distanceTo(b.position()) <= 1.2, a.position() + " " + b.position());
		assertEquals(1, added(before, HorizonPulseEntity.class::isInstance).size());
		assertTrue(a.getHealth() < 28 && b.getHealth() < 28);
	}

	@Test
	void fortuneCookieGivesTheEffectItsMarkNames() {
		ServerPlayer player = player(60500, Items.AIR);
		ItemStack cookie = new ItemStack(CaveschaosModItems.FORTUNE_COOKIE.get(), 3);
		// Mark 4 gives Strength for 300 ticks and eats one cookie, taking the stack from 3 to 2.
		cookie.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(4));
		cookie.finishUsingItem(level(), player);
		assertEquals(300, player.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
		assertEquals(2, cookie.getCount());
		// Mark 11 gives Saturation.
		cookie.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(11));
		cookie.finishUsingItem(level(), player);
		assertTrue(player.hasEffect(MobEffects.SATURATION));
		ServerPlayer plain = player(60501, Items.AIR);
		ItemStack unmarked = new ItemStack(CaveschaosModItems.FORTUNE_COOKIE.get());
		// A cookie without a mark is still eaten but gives none of the checked effects.
		unmarked.finishUsingItem(level(), plain);
		assertTrue(unmarked.isEmpty());
		assertFalse(plain.hasEffect(MobEffects.DIG_SPEED) || plain.hasEffect(MobEffects.SATURATION) || plain.hasEffect(MobEffects.DAMAGE_BOOST));
	}

	@Test
	void tumblerangFliesHitsAndReturnsToTheThrowersInventory() {
		ServerPlayer player = player(60700, CaveschaosModItems.TUMBLERANG.get());
		player.setYRot(-90);
		// The target stands 6 blocks ahead of the player, who faces +x, at y 65.
		Mob target = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60706, 65, 0.5);
		List<Entity> before = new ArrayList<>(level().getEntities());
		player.getMainHandItem().use(level(), player, MAIN);
		assertTrue(player.getMainHandItem().isEmpty());
		Entity thrown = added(before, TumblerangProjectileEntity.class::isInstance).get(0);
		// Ticks for at most 100 ticks until the tumblerang is removed, which happens when it
		// returns.
		for (int i = 0; i < 100 && !thrown.isRemoved(); i++)
			level().tick();
		assertTrue(thrown.isRemoved());
		// One hit takes the target from 28 to 22 health, and the tumblerang ends up back in the
		// inventory as a single item.
		assertEquals(22, target.getHealth());
		assertEquals(1, player.getInventory().countItem(CaveschaosModItems.TUMBLERANG.get()));
	}

	@Test
	void bloodShurikenHurtsItsTargetAndHealsTheThrower() {
		ServerPlayer player = player(60750, CaveschaosModItems.BLOOD_SHURIKEN.get());
		player.getMainHandItem().setCount(3);
		player.setYRot(-90);
		// The thrower's health is lowered to 10 so that healing is visible below the 20 maximum.
		player.setHealth(10);
		Mob target = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60755, 65, 0.5);
		List<Entity> before = new ArrayList<>(level().getEntities());
		player.getMainHandItem().use(level(), player, MAIN);
		assertEquals(2, player.getMainHandItem().getCount());
		Entity thrown = added(before, BloodShurikenEntity.class::isInstance).get(0);
		for (int i = 0; i < 40 && !thrown.isRemoved(); i++)
			level().tick();
		// The hit deals 4 damage, 28 down to 24, and heals the thrower 2 health, 10 up to 12.
		assertEquals(24, target.getHealth());
		assertEquals(12, player.getHealth());
	}

	@Test
	void caramelBucketPlacesCaramelPicksItUpAndHoldsCaramel() {
		BlockPos floor = new BlockPos(60600, 63, 0), above = floor.above();
		// A stone floor is placed so the downward-looking player has a block to aim at; it is
		// removed at the end of the test.
		level().setBlock(floor, Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = player(60600.5, CaveschaosModItems.CARAMEL_BUCKET.get());
		player.setPos(60600.5, 64, 0.5);
		// A pitch of 90 looks straight down, so the bucket targets the space above the floor.
		player.setXRot(90);
		ItemStack emptied = player.getMainHandItem().use(level(), player, MAIN).getObject();
		assertTrue(emptied.is(Items.BUCKET));
		assertTrue(level().getBlockState(above).is(CaveschaosModBlocks.CARAMEL.get()));
		assertTrue(level().getBlockState(above).getFluidState().isSource() && level().getBlockState(above).getFluidState().getType() == CaveschaosModFluids.CARAMEL.get());
		// The bucket's use reads the stack from the player's hand, so the returned empty bucket
		// must be put back in slot 0 before it is used.
		player.getInventory().items.set(0, emptied);
		ItemStack filled = emptied.use(level(), player, MAIN).getObject();
		assertTrue(filled.is(CaveschaosModItems.CARAMEL_BUCKET.get()));
		assertTrue(level().getBlockState(above).isAir());
		// The refilled bucket exposes the fluid bucket wrapper as its item fluid capability, and
		// its content is the caramel fluid.
		assertTrue(filled.getCapability(Capabilities.FluidHandler.ITEM) instanceof FluidBucketWrapper);
		assertEquals(CaveschaosModFluids.CARAMEL.get(), ((BucketItem) filled.getItem()).content);
		level().removeBlock(floor, false);
	}

	@Test
	void hungryAxeIsSatiatedByAKillUnderTheNameItsModelPropertyReads() {
		ServerPlayer player = player(60800, CaveschaosModItems.HUNGRY_AXE.get());
		ItemStack axe = player.getMainHandItem();
		// Reads the axe's client model property; it is 0 while the axe is unfed and 1 while it is
		// satiated.
		ClampedItemPropertyFunction satiated = ItemProperties.getProperty(axe, ResourceLocation.parse("caveschaos:satiated"));
		assertEquals(0, satiated.call(axe, null, player, 0));
		Mob victim = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60801, 64, 0.5), other = mob(CaveschaosModEntities.CANDY_CANE_STALKER.get(), 60801, 64, 1.5);
		// A hit that does not kill (28 down to 19) leaves the property at 0.
		player.attack(other);
		assertEquals(19, other.getHealth());
		assertEquals(0, satiated.call(axe, null, player, 0), "a hit that kills nothing feeds nothing");
		// The victim is lowered to 5 health so that the hit kills it.
		victim.setHealth(5);
		player.attack(victim);
		assertTrue(victim.isDeadOrDying());
		assertEquals(1, satiated.call(axe, null, player, 0));
		// After 1199 level ticks the axe is still satiated, and one more tick clears it. Satiation
		// therefore lasts exactly 1200 ticks, one minute at 20 ticks per second.
		for (int i = 0; i < 1199; i++)
			level().tick();
		assertEquals(1, satiated.call(axe, null, player, 0));
		level().tick();
		assertEquals(0, satiated.call(axe, null, player, 0), "a minute after the kill");
	}

	@Test
	void foodsAndDrinksAreEatenWithTheirEffectsAndContainers() {
		ServerPlayer player = player(60900, Items.AIR);
		for (Item food : List.of(CaveschaosModItems.CANDY_CANE.get(), CaveschaosModItems.CHOCOLATE_BAR.get(), CaveschaosModItems.CARAMEL_APPLE.get(), CaveschaosModItems.CREAMY_MEOW_CONE.get(),
				CaveschaosModItems.SCRAP_METAL_STEW.get(), CaveschaosModItems.MINT_TEA.get())) {
			ItemStack stack = new ItemStack(food);
			player.getInventory().items.set(0, stack);
			// Each food starts being used, the player is ticked until use ends or 100 ticks pass,
			// and the stack must end up empty.
			assertTrue(stack.use(level(), player, MAIN).getResult().consumesAction(), food.toString());
			int ticks = 0;
			while (player.isUsingItem() && ticks++ < 100)
				player.tick();
			assertTrue(stack.isEmpty(), food.toString());
		}
		// Mint tea is eaten last, and its glass bottle takes the place of the emptied stack in
		// slot 0.
		assertTrue(player.getMainHandItem().is(Items.GLASS_BOTTLE));
		assertEquals(1200, player.getEffect(CaveschaosModMobEffects.MINT_TRANQUILITY).getDuration());
		ItemStack stew = new ItemStack(CaveschaosModItems.SCRAP_METAL_STEW.get());
		// Stew leaves a bowl behind.
		assertTrue(stew.finishUsingItem(level(), player).is(Items.BOWL));
		ItemStack teas = new ItemStack(CaveschaosModItems.MINT_TEA.get(), 2);
		// Drinking from a stack of two leaves one tea, so the bottle goes into the inventory
		// instead of replacing the stack. That makes two bottles in total, with one already in
		// hand from the loop.
		assertEquals(1, teas.finishUsingItem(level(), player).getCount());
		assertEquals(2, player.getInventory().countItem(Items.GLASS_BOTTLE));
	}

	@Test
	void creativeTabsListTheirItemsInOrderAndEverySpawnEggSpawnsItsMob() {
		List<String> names = List.of("rusty_pulse", "spectral_bloom", "sweet_meow", "astral_chasm", "flesh_call");
		Map<Item, Integer> listed = new HashMap<>();
		for (int t = 0; t < names.size(); t++) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("caveschaos:caves_chaos_" + names.get(t)));
			// The five tabs form a chain in which each tab lists only the previous one as coming
			// before it, and the first lists none.
			assertEquals(t == 0 ? List.of() : List.of(ResourceLocation.parse("caveschaos:caves_chaos_" + names.get(t - 1))), tab.getTabsBefore());
			List<ItemStack> items = new ArrayList<>(tab.getDisplayItems());
			assertTrue(tab.contains(tab.getIconItem()));
			// Every tab must contain at least one spawn egg, or orElseThrow fails. From the first
			// egg onward, only eggs may follow.
			int firstEgg = items.indexOf(items.stream().filter(s -> s.getItem() instanceof SpawnEggItem).findFirst().orElseThrow());
			assertTrue(items.subList(firstEgg, items.size()).stream().allMatch(s -> s.getItem() instanceof SpawnEggItem), names.get(t));
			// Counts how many times each item appears across all tabs. The next steps check that
			// the six named items are absent, in registry key order, and that every other item
			// appears exactly once.
			items.forEach(s -> listed.merge(s.getItem(), 1, Integer::sum));
		}
		List<String> unlisted = new ArrayList<>();
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
			if (id.getNamespace().equals("caveschaos") && listed.get(BuiltInRegistries.ITEM.get(id)) == null)
				unlisted.add(id.getPath());
		assertEquals(List.of("crystal_needle_item", "caramel", "cherry_pit", "candy_cane_shard", "void_shard", "gastrith_acid_spit"), unlisted);
		assertTrue(listed.values().stream().allMatch(n -> n == 1));
		ServerPlayer player = player(61100, Items.AIR);
		BlockHitResult hit = new BlockHitResult(new Vec3(61100, 64, 0), Direction.UP, new BlockPos(61100, 63, 0), false);
		int eggs = 0;
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
			if (BuiltInRegistries.ITEM.get(id) instanceof SpawnEggItem egg && id.getNamespace().equals("caveschaos")) {
				eggs++;
				player.getInventory().items.set(0, new ItemStack(egg));
				List<Entity> before = new ArrayList<>(level().getEntities());
				// The player is not in creative, so each egg is consumed.
				assertEquals(InteractionResult.CONSUME, player.getMainHandItem().useOn(new UseOnContext(player, MAIN, hit)));
				List<Entity> spawned = added(before, e -> true);
				assertEquals(1, spawned.size(), id.toString());
				// The egg id must equal the spawned type's id path plus "_spawn_egg".
				assertEquals(id.getPath(), EntityType.getKey(spawned.get(0).getType()).getPath() + "_spawn_egg");
				assertTrue(player.getMainHandItem().isEmpty());
				// Discarded so the next egg's snapshot and spawn count start clean.
				spawned.get(0).discard();
			}
		// Exactly 26 spawn eggs are registered under the mod's namespace.
		assertEquals(26, eggs);
	}

	@Test
	void rustyEyePatternItemNamesItsPatternTagAndEachSherdMapsToItsPotPatternAndIsInThePotSherdTag() throws Exception {
		RustyEyeBannerPatternItem pattern = (RustyEyeBannerPatternItem) CaveschaosModItems.RUSTY_EYE_BANNER_PATTERN.get();
		ResourceLocation rustyEye = ResourceLocation.parse("caveschaos:rusty_eye");
		assertTrue(TagLoader.contains(pattern.getBannerPattern(), rustyEye));
		assertTrue(BuiltInRegistries.registry(Registries.BANNER_PATTERN).containsKey(rustyEye));
		// The mixin method is static and private, so it is called reflectively with a null
		// receiver.
		Method lookup = DecoratedPotPatternsMixin.class.getDeclaredMethod("caveschaos$getPatternFromItem", Item.class, CallbackInfoReturnable.class);
		lookup.setAccessible(true);
		Map<Item, String> sherds = Map.of(CaveschaosModItems.CANDY_CANE_POTTERY_SHERD.get(), "candy_cane", CaveschaosModItems.RUSTY_GEAR_POTTERY_SHERD.get(), "rusty_gear",
				CaveschaosModItems.CRYSTAL_POTTERY_SHERD.get(), "crystal");
		for (Map.Entry<Item, String> sherd : sherds.entrySet()) {
			// The true argument makes the callback cancellable, which lets the mixin set a return
			// value.
			CallbackInfoReturnable<ResourceKey<DecoratedPotPattern>> cir = new CallbackInfoReturnable<>("getPatternFromItem", true);
			lookup.invoke(null, sherd.getKey(), cir);
			ResourceLocation id = cir.getReturnValue().location();
			assertEquals("caveschaos:" + sherd.getValue() + "_pottery_pattern", id.toString());
			// The registered pot pattern uses its own id as its asset id.
			assertEquals(id, BuiltInRegistries.registry(Registries.DECORATED_POT_PATTERN).get(id).assetId());
			// Each sherd must also be in the vanilla decorated_pot_sherds item tag.
			assertTrue(TagLoader.contains(TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("decorated_pot_sherds")), BuiltInRegistries.ITEM.getKey(sherd.getKey())));
		}
		CallbackInfoReturnable<ResourceKey<DecoratedPotPattern>> vanilla = new CallbackInfoReturnable<>("getPatternFromItem", true);
		lookup.invoke(null, Items.DIAMOND, vanilla);
		// A vanilla item leaves the callback uncancelled, so the game's own lookup still applies.
		assertFalse(vanilla.isCancelled());
	}
}
