/*
 * Sends a dialogue button click from the client as two plain ints: the clicked entity's id and an
 * action id. On the server the id is resolved in the sender's level, and if it is an
 * AbstractQuestNPC, the NPC works out the player's quest stage from their variables and handles
 * the click with it.
 */
package net.mcreator.caveschaos.network;

import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DialogueClickPayload(int entityId, int actionId) implements CustomPacketPayload {

    public static final Type<DialogueClickPayload> TYPE = new Type<>(ResourceLocation.parse("caveschaos:dialogue_click"));
    public static final StreamCodec<FriendlyByteBuf, DialogueClickPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, DialogueClickPayload::entityId,
            ByteBufCodecs.INT, DialogueClickPayload::actionId,
            DialogueClickPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() { return TYPE; }

    public static void handleData(final DialogueClickPayload data, final IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();

            // Returns null for an unknown or unloaded id; null and non-NPC entities fail the
            // instanceof check, so the click is ignored.
            Entity target = player.level().getEntity(data.entityId());

            if (target instanceof AbstractQuestNPC npc) {
                int stage = npc.getNPCQuestStage(player.getData(CaveschaosModVariables.PLAYER_VARIABLES));

                npc.handleButtonClick(player, stage, data.actionId());
            }
        });
    }
}
