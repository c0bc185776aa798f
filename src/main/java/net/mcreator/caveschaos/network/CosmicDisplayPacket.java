/*
 * Carries a block position and text from a client to the server, which stores the text in a
 * CosmicDisplayBlockEntity and has the block resent to clients. The codec writes the position and
 * then the UTF-8 string, in the order of the record's components.
 */
package net.mcreator.caveschaos.network;

import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record CosmicDisplayPacket(BlockPos pos, String text) implements CustomPacketPayload {

    public static final Type<CosmicDisplayPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("caveschaos", "cosmic_display_packet"));
    public static final StreamCodec<FriendlyByteBuf, CosmicDisplayPacket> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, CosmicDisplayPacket::pos,
            ByteBufCodecs.STRING_UTF8, CosmicDisplayPacket::text,
            CosmicDisplayPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(CosmicDisplayPacket data, IPayloadContext context) {
        // enqueueWork moves the update onto the server main thread, where reading and changing the
        // level is allowed.
        context.enqueueWork(() -> {
            // This runs on the SERVER when the Client sends the packet
            var player = context.player();
            var level = player.level();
            // Rejects positions in unloaded chunks and blocks beyond the player's interaction
            // range plus 4 blocks, so a client cannot edit a display it could not reach.
            if (!level.isLoaded(data.pos()) || !player.canInteractWithBlock(data.pos(), 4.0)) {
                return;
            }
            BlockEntity be = level.getBlockEntity(data.pos());
            // Any other block entity, or none, at that position leaves the packet without effect.
            if (be instanceof CosmicDisplayBlockEntity datapad) {
                datapad.setStoredText(data.text());
                // This update tells ALL clients (including the one who typed!) the new text
                level.sendBlockUpdated(data.pos(), be.getBlockState(), be.getBlockState(), Block.UPDATE_ALL);
            }
        });
    }
}
