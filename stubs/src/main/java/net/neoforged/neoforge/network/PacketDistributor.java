// Stand-in for NeoForge's PacketDistributor (host not available here): encodes a payload with its registered codec, decodes it again and hands it to its handler.
package net.neoforged.neoforge.network;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Unlike NeoForge, nothing crosses a network here: each send encodes and decodes the payload
 * in-process and runs the handler before the send returns.
 */
public class PacketDistributor {
	/** Only the operator's payloads reach the one client; another player's client is not here. */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		if (player == net.neoforged.fml.loading.Launcher.operator())
			deliver(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player);
	}

	/** The one client's server-side player is the operator. */
	public static void sendToServer(CustomPacketPayload payload) {
		Player sender = Minecraft.getInstance().player;
		deliver(payload, PacketFlow.SERVERBOUND, sender == null ? null : net.neoforged.fml.loading.Launcher.operator());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void deliver(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		Map<PacketFlow, PayloadRegistrar.Registration<?>> byFlow = PayloadRegistrar.REGISTERED.get(payload.type().id());
		PayloadRegistrar.Registration registration = byFlow == null ? null : byFlow.get(flow);
		if (registration == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered " + flow);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), receiver.registryAccess());
		((StreamCodec) registration.codec()).encode(buffer, payload);
		CustomPacketPayload decoded = (CustomPacketPayload) ((StreamCodec) registration.codec()).decode(buffer);
		Connection connection = new Connection();
		((IPayloadHandler) registration.handler()).handle(decoded, new IPayloadContext() {
			public PacketFlow flow() {
				return flow;
			}

			public Player player() {
				return receiver;
			}

			public Connection connection() {
				return connection;
			}

			// The task runs at once on the calling thread, where NeoForge queues it for the game's
			// main thread.
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				return CompletableFuture.runAsync(task, Runnable::run);
			}
		});
	}
}
