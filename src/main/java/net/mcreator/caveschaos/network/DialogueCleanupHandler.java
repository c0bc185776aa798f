package net.mcreator.caveschaos.network;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Handles cleanup of dialogue overlay state when players log in
 */
@EventBusSubscriber
public class DialogueCleanupHandler {

    // This fires when a player logs in
    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs on each login, so dialogue left open when the player logged out does not reappear.
        Player entity = event.getEntity();
        CaveschaosModVariables.PlayerVariables vars =
                entity.getData(CaveschaosModVariables.PLAYER_VARIABLES);

        // Ensure overlay is OFF when player logs in
        vars.showVoltLotlDialogueOverlay = false;
        vars.voltLotlDialogueLine = 0.0;
        vars.voltLotlDialogueStartTick = 0.0;
        vars.voltLotlDialogueSuccess = false;

        // Marking dirty sends the cleared state on the next player tick; the full sync on login
        // may already have sent the values in place before this ran.
        vars.markSyncDirty();
        entity.setData(CaveschaosModVariables.PLAYER_VARIABLES, vars);
    }
}
