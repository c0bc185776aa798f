/*
 * Checks that a player's quest and dialogue variables are saved and loaded and kept through
 * respawn. It also checks that they reach the client's copy at login, respawn, dimension change,
 * and on a tick after being marked dirty. All tests share one booted server and its operator, and
 * the cleanup gives that operator a new PlayerVariables so stages set by one test do not leak into
 * the next.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.mcreator.caveschaos.network.CaveschaosModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.Launcher;

// The client here is the operator's: each test works on that player and leaves its variables fresh.
class PlayerVariablesTest {
	static final MinecraftServer SERVER = Launcher.boot();

	static PlayerVariables client() {
		return Minecraft.getInstance().player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
	}

	@AfterEach
	void freshVariables() {
		Launcher.operator().setData(CaveschaosModVariables.PLAYER_VARIABLES, new PlayerVariables());
	}

	@Test
	void variablesSaveLoadAndSyncToTheClientOnLoginAndWhenDirty() {
		ServerPlayer player = Launcher.operator();
		PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		vars.voltLotlQuestStage = 3;
		vars.glazuriusQuestStage = 2;
		vars.showVoltLotlDialogueOverlay = true;
		vars.voltLotlDialogueLine = 4;
		// Taking the player out of the level and placing it again acts as a fresh login of the
		// same ServerPlayer.
		SERVER.overworld().getEntities().remove(player);
		SERVER.placeNewPlayer(player);
		// The client copy is read once here, and later asserts use this same reference, so they
		// pass only if each sync writes into this instance.
		PlayerVariables client = client();
		assertEquals(3, client.voltLotlQuestStage);
		assertEquals(2, client.glazuriusQuestStage);
		assertFalse(vars.showVoltLotlDialogueOverlay, "the dialogue is cleared at login");
		// A second player logging in and leaving must not overwrite the operator's client copy.
		ServerPlayer other = new ServerPlayer(SERVER.overworld(), 0);
		SERVER.placeNewPlayer(other);
		other.discard();
		assertEquals(3, client.voltLotlQuestStage, "another player's login syncs that player's client only");
		player.tick();
		assertFalse(client.showVoltLotlDialogueOverlay, "the cleared dialogue reaches the client on the next tick");
		assertEquals(0, client.voltLotlDialogueLine);
		// Changing a field alone sends nothing on the next tick; only after markSyncDirty does a
		// tick carry the 5 across.
		vars.prismorQuestStage = 5;
		player.tick();
		assertEquals(0, client.prismorQuestStage, "an unmarked change is not sent");
		vars.markSyncDirty();
		player.tick();
		assertEquals(5, client.prismorQuestStage);

		// Saving and loading into a new ServerPlayer checks that the stages round-trip through the
		// player's NBT.
		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(SERVER.overworld(), 0);
		loaded.load(saved);
		PlayerVariables reloaded = loaded.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		assertEquals(3, reloaded.voltLotlQuestStage);
		assertEquals(2, reloaded.glazuriusQuestStage);
		assertEquals(5, reloaded.prismorQuestStage);
	}

	@Test
	void allQuestStagesSurviveDeathButTheDialogueDoesNot() {
		ServerPlayer player = Launcher.operator();
		PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		vars.voltLotlQuestStage = 2;
		vars.glazuriusQuestStage = 4;
		vars.prismorQuestStage = 3;
		vars.voltLotlTalkCooldown = 50;
		// After a respawn with true the three stages carry over but the talk cooldown goes back to
		// 0.
		ServerPlayer respawned = SERVER.respawn(player, true);
		assertSame(respawned, Launcher.operator(), "the client goes on with the respawned player");
		PlayerVariables after = respawned.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		assertEquals(2, after.voltLotlQuestStage);
		assertEquals(4, after.glazuriusQuestStage);
		assertEquals(3, after.prismorQuestStage);
		assertEquals(0, after.voltLotlTalkCooldown);
		assertEquals(4, client().glazuriusQuestStage, "respawn syncs the copy");
		// The respawn with false must also leave the cooldown at 0, since 0 plus 50 gives the
		// expected 50.
		assertEquals(50, SERVER.respawn(respawned, false).getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlTalkCooldown + 50);
	}

	@Test
	void aChangedStageReachesTheClientWhenThePlayerChangesDimension() {
		ServerPlayer player = Launcher.operator();
		player.getData(CaveschaosModVariables.PLAYER_VARIABLES).glazuriusQuestStage = 4;
		player.teleportTo(SERVER.getLevel(Level.NETHER), 0, 64, 0, 0, 0);
		assertEquals(4, client().glazuriusQuestStage);
		// Moves the operator back to the overworld so the next test starts there.
		player.teleportTo(SERVER.overworld(), 0, 0, 0, 0, 0);
	}
}
