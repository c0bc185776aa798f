package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.mcreator.caveschaos.network.CaveschaosModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.loading.Launcher;

class PlayerVariablesTest {
	static final MinecraftServer SERVER = Launcher.boot();

	@Test
	void variablesSaveLoadAndSyncToTheClientOnLoginAndWhenDirty() {
		ServerPlayer player = new ServerPlayer(SERVER.overworld(), 0);
		PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		vars.voltLotlQuestStage = 3;
		vars.glazuriusQuestStage = 2;
		vars.showVoltLotlDialogueOverlay = true;
		vars.voltLotlDialogueLine = 4;
		SERVER.placeNewPlayer(player);
		PlayerVariables client = Minecraft.getInstance().player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		assertEquals(3, client.voltLotlQuestStage);
		assertEquals(2, client.glazuriusQuestStage);
		assertFalse(vars.showVoltLotlDialogueOverlay, "the dialogue is cleared at login");
		player.tick();
		assertFalse(client.showVoltLotlDialogueOverlay, "the cleared dialogue reaches the client on the next tick");
		assertEquals(0, client.voltLotlDialogueLine);
		vars.prismorQuestStage = 5;
		player.tick();
		assertEquals(0, client.prismorQuestStage, "an unmarked change is not sent");
		vars.markSyncDirty();
		player.tick();
		assertEquals(5, client.prismorQuestStage);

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
		ServerPlayer player = new ServerPlayer(SERVER.overworld(), 0);
		SERVER.placeNewPlayer(player);
		PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		vars.voltLotlQuestStage = 2;
		vars.glazuriusQuestStage = 4;
		vars.prismorQuestStage = 3;
		vars.voltLotlTalkCooldown = 50;
		ServerPlayer respawned = SERVER.respawn(player, true);
		PlayerVariables after = respawned.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		assertEquals(2, after.voltLotlQuestStage);
		assertEquals(4, after.glazuriusQuestStage);
		assertEquals(3, after.prismorQuestStage);
		assertEquals(0, after.voltLotlTalkCooldown);
		assertEquals(4, Minecraft.getInstance().player.getData(CaveschaosModVariables.PLAYER_VARIABLES).glazuriusQuestStage, "respawn syncs the copy");
		assertEquals(50, SERVER.respawn(respawned, false).getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlTalkCooldown + 50);
	}
}
