/*
 * Exercises the quest NPCs on a booted server: an operator player is moved to the area where each
 * test spawns its NPC, starts a talk by interacting, and then sends dialogue click payloads. The
 * results are read back from the player's attached variables and from the NPC's synced entity
 * data. reset runs before and after every test, emptying the inventory and zeroing the quest
 * fields, so every test starts from quest stage 0. handIns drives a quest's item steps in order.
 * For each step it checks that a hand one item short is refused, and that a hand one item over is
 * charged exactly the count and paid the reward. Every entity a test records in spawned is
 * discarded after that test.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.client.gui.DialogueScreen;
import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.mcreator.caveschaos.network.CaveschaosModVariables.PlayerVariables;
import net.mcreator.caveschaos.network.DialogueClickPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.network.PacketDistributor;

class QuestJobsTest {
	static final MinecraftServer SERVER = Launcher.boot();
	/**
	 * All tests share this overworld, so each spawns its NPC at its own x (70000, 70010, 70020,
	 * 70030) to keep them apart.
	 */
	static final ServerLevel LEVEL = SERVER.overworld();
	final ServerPlayer op = Launcher.operator();
	/**
	 * Reassigned by reset from the player's attached data. The asserts read this object after each
	 * click, so they rely on it being the one the NPC code updates.
	 */
	PlayerVariables vars;

	final List<Entity> spawned = new ArrayList<>();

	@BeforeEach
	void moveOperatorIn() {
		reset();
		// Moves the operator out to the area where the tests spawn their NPCs, far from the
		// origin.
		op.setPos(70000, 64, 2);
	}

	@AfterEach
	void moveOperatorBack() {
		reset();
		op.setPos(0, 0, 0);
		// Also discards extra players that a test adds to the list, such as the second player and
		// its respawned copy.
		spawned.forEach(Entity::discard);
	}

	void reset() {
		// Clears every slot so that the reward counts read by countItem start from only what the
		// test itself hands over.
		for (int i = 0; i < op.getInventory().getContainerSize(); i++)
			op.getInventory().setItem(i, ItemStack.EMPTY);
		vars = op.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		// The success flag and dialogue line are read for every NPC in these tests, not only the
		// Volt Lotl, so they are cleared along with the three stages.
		vars.voltLotlQuestStage = 0;
		vars.glazuriusQuestStage = 0;
		vars.prismorQuestStage = 0;
		vars.voltLotlDialogueSuccess = false;
		vars.voltLotlDialogueLine = 0;
	}

	<T extends AbstractQuestNPC> T talkTo(EntityType<T> type, double x) {
		// Creates the NPC, adds it at (x, 64, 0), records it for cleanup and interacts once. The
		// interaction must consume the action, set IS_TALKING and move CURRENT_LINE to 1.
		T npc = type.create(LEVEL);
		npc.setPos(x, 64, 0);
		LEVEL.addFreshEntity(npc);
		spawned.add(npc);
		assertTrue(op.interactOn(npc, InteractionHand.MAIN_HAND).consumesAction());
		assertTrue(npc.getEntityData().get(AbstractQuestNPC.IS_TALKING));
		assertEquals(1, npc.getEntityData().get(AbstractQuestNPC.CURRENT_LINE));
		return npc;
	}

	static void click(AbstractQuestNPC npc, int action) {
		// Sends the click as the client would. In these tests action 1 accepts the quest or hands
		// in, and action 0 ends the talk.
		PacketDistributor.sendToServer(new DialogueClickPayload(npc.getId(), action));
	}

	// Each step: the item and count asked for, then the reward and its count; one short of the count takes nothing.
	void handIns(AbstractQuestNPC npc, Object[][] steps) {
		// The first click accepts the quest, moving the stage from 0 to 1 before any hand-in.
		click(npc, 1);
		assertEquals(1, npc.getNPCQuestStage(vars));
		for (Object[] step : steps) {
			int stage = npc.getNPCQuestStage(vars), count = (int) step[1];
			// Asked items arrive as suppliers and are resolved here, while rewards are passed as
			// plain Items.
			Item asked = ((Supplier<Item>) step[0]).get(), reward = (Item) step[2];
			// A hand one short must stay untouched, leave the stage as it was and leave the
			// success flag false.
			op.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(asked, count - 1));
			click(npc, 1);
			assertEquals(count - 1, op.getMainHandItem().getCount(), asked + " short");
			assertEquals(stage, npc.getNPCQuestStage(vars));
			assertFalse(vars.voltLotlDialogueSuccess);
			// Read after the refused attempt, so the difference checked below counts only the
			// successful hand-in's reward.
			int before = op.getInventory().countItem(reward);
			// A hand one over must keep exactly one item, proving exactly count were taken. For
			// example, 2 plastinit gears leave 1, and 4 iron ingots are added on top of before.
			op.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(asked, count + 1));
			click(npc, 1);
			assertEquals(1, op.getMainHandItem().getCount(), asked + " taken");
			assertEquals(stage + 1, npc.getNPCQuestStage(vars));
			assertTrue(vars.voltLotlDialogueSuccess);
			assertEquals(before + (int) step[3], op.getInventory().countItem(reward), reward + " given");
		}
	}

	@Test
	void voltLotlTalksTakesItsPartsEndsTheTalkOutOfReachAndGoesWithTheWrench() {
		// Three steps take the stage from 1 to 4; the rusty plastinit trade that follows takes one
		// of two items and leaves the stage at 4.
		AbstractQuestNPC npc = talkTo(CaveschaosModEntities.VOLT_LOTL.get(), 70000);
		handIns(npc, new Object[][] { { CaveschaosModItems.PLASTINIT_GEAR, 1, Items.IRON_INGOT, 4 }, { CaveschaosModItems.COOLING_FAN, 1, Items.GOLD_INGOT, 2 },
				{ CaveschaosModItems.ELECTROLIN_CORE, 1, Items.DIAMOND, 1 } });
		op.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.RUSTY_PLASTINIT.get(), 2));
		click(npc, 1);
		assertEquals(1, op.getMainHandItem().getCount(), "the endless trade takes one");
		assertEquals(4, vars.voltLotlQuestStage);
		// Action 0 ends the talk; hurt returning false means 50 generic damage does not harm the
		// NPC.
		click(npc, 0);
		assertFalse(npc.getEntityData().get(AbstractQuestNPC.IS_TALKING));
		assertFalse(npc.hurt(npc.damageSources().generic(), 50));

		// Starts a new talk, then moves away: at x 70005, 5 blocks off, the talk survives a tick;
		// at 70007, 7 blocks off, it ends and the line goes back to 0.
		op.interactOn(npc, InteractionHand.MAIN_HAND);
		op.setPos(70005, 64, 0);
		LEVEL.tick();
		assertTrue(npc.getEntityData().get(AbstractQuestNPC.IS_TALKING), "still within 6 blocks");
		op.setPos(70007, 64, 0);
		LEVEL.tick();
		assertFalse(npc.getEntityData().get(AbstractQuestNPC.IS_TALKING));
		assertEquals(0, npc.getEntityData().get(AbstractQuestNPC.CURRENT_LINE));

		// On the client, interacting with a Volt Lotl made in the client level must open
		// DialogueScreen; the screen is closed again right after.
		AbstractQuestNPC seen = CaveschaosModEntities.VOLT_LOTL.get().create(Minecraft.getInstance().level);
		assertTrue(Minecraft.getInstance().player.interactOn(seen, InteractionHand.MAIN_HAND).consumesAction());
		assertTrue(Minecraft.getInstance().screen instanceof DialogueScreen, "the client opens the talk");
		Minecraft.getInstance().setScreen(null);
		// One tick on peaceful must not remove the NPC; difficulty is set back to normal at once
		// so later tests run on normal.
		LEVEL.setDifficulty(Difficulty.PEACEFUL);
		LEVEL.tick();
		LEVEL.setDifficulty(Difficulty.NORMAL);
		assertFalse(npc.isRemoved(), "peaceful leaves the quest NPC");
		// Using the wrench on the NPC removes it.
		op.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.WRENCH_OF_DECONSTRUCTION.get()));
		op.interactOn(npc, InteractionHand.MAIN_HAND);
		assertTrue(npc.isRemoved());
	}

	@Test
	void glazuriusTakesFiveSweetsForCoinsAndTheGlazedEyeThenTrades() {
		// Five steps take the stage from 1 to 6, paying 4, 8, 12 and 16 coins and then the glazed
		// eye.
		AbstractQuestNPC npc = talkTo(CaveschaosModEntities.GLAZURIUS.get(), 70010);
		Item coin = CaveschaosModItems.CHOCOLATE_MEOWCOIN.get();
		handIns(npc, new Object[][] { { CaveschaosModItems.MINT_CANDY, 20, coin, 4 }, { CaveschaosModItems.CREAMY_MEOW_CONE, 15, coin, 8 }, { CaveschaosModItems.CARAMEL_APPLE, 10, coin, 12 },
				{ CaveschaosModItems.CHOCOLATE_BAR, 15, coin, 16 }, { CaveschaosModItems.CANDY_CANE, 10, CaveschaosModItems.GLAZED_EYE.get(), 1 } });
		// After the quest, 25 chocolate bars leave 13, so the repeat trade takes 12 bars for 5
		// coins and keeps the stage at 6.
		op.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.CHOCOLATE_BAR.get(), 25));
		int coins = op.getInventory().countItem(coin);
		click(npc, 1);
		assertEquals(13, op.getMainHandItem().getCount());
		assertEquals(coins + 5, op.getInventory().countItem(coin));
		assertEquals(6, vars.glazuriusQuestStage);
	}

	@Test
	void prismorTakesItsRelicsThenForetellsOneOfThreeLines() {
		// Four steps take the stage from 1 to 5, ending with 15 emeralds.
		AbstractQuestNPC npc = talkTo(CaveschaosModEntities.PRISMOR.get(), 70020);
		Item coin = CaveschaosModItems.CHOCOLATE_MEOWCOIN.get();
		handIns(npc, new Object[][] { { CaveschaosModItems.TOXIC_MEMBRANE, 5, coin, 6 }, { CaveschaosModItems.CRYSTAL_TUMBLER_SCUTE, 2, coin, 12 },
				{ CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES, 10, coin, 18 }, { CaveschaosModItems.SPECTRAL_CRYSTAL_SHARD, 10, Items.EMERALD, 15 } });
		for (int i = 0; i < 10; i++) {
			click(npc, 1);
			int line = npc.getEntityData().get(AbstractQuestNPC.CURRENT_LINE);
			assertTrue(line >= 1 && line <= 3 && line == (int) vars.voltLotlDialogueLine);
			assertEquals("sub_" + line, npc.getDialogueState(op, 5));
		}
		assertEquals(5, vars.prismorQuestStage);
	}

	@Test
	void eachPlayerKeepsItsOwnStageThroughDeath() {
		AbstractQuestNPC npc = talkTo(CaveschaosModEntities.VOLT_LOTL.get(), 70030);
		// A second player is placed 2 blocks from the NPC and recorded for cleanup to show that
		// stages are kept per player.
		ServerPlayer other = new ServerPlayer(LEVEL, 0);
		other.setPos(70030, 64, -2);
		SERVER.placeNewPlayer(other);
		spawned.add(other);
		click(npc, 1);
		assertEquals(1, vars.voltLotlQuestStage);
		assertEquals(0, other.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlQuestStage);
		other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CaveschaosModItems.PLASTINIT_GEAR.get()));
		// Two direct server calls for the other player must bring its stage to 2, which the assert
		// after respawn checks.
		npc.handleButtonClick(other, 0, 1);
		npc.handleButtonClick(other, 1, 1);
		// Kills the other player and respawns it with the keep flag set. The new ServerPlayer must
		// still carry stage 2, while the operator's stays at 1.
		other.hurt(other.damageSources().fellOutOfWorld(), 100);
		ServerPlayer respawned = SERVER.respawn(other, true);
		assertEquals(2, respawned.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlQuestStage);
		assertEquals(1, vars.voltLotlQuestStage);
		spawned.add(respawned);
	}
}
