package net.mcreator.caveschaos.client;

import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.client.gui.CosmicDisplayScreen;
import net.mcreator.caveschaos.client.gui.DialogueScreen;
import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Helper třída pro spouštění GUI pouze na klientovi.
 * Na serveru se tato třída nikdy nenačte (díky @OnlyIn).
 */
@OnlyIn(Dist.CLIENT)
public class ClientGuiHelper {

    /**
     * Replaces whatever screen is open; passing the NPC lets the dialogue screen read its quest
     * state directly.
     */
    public static void openDialogueScreen(AbstractQuestNPC npc) {
        Minecraft.getInstance().setScreen(new DialogueScreen(npc));
    }

    /**
     * Replaces any open screen with the display GUI bound to this block entity.
     */
    public static void openCosmicDisplayScreen(CosmicDisplayBlockEntity datapad) {
        Minecraft.getInstance().setScreen(new CosmicDisplayScreen(datapad));
    }
}
