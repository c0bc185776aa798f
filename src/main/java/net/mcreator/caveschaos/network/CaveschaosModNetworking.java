/*
 * Registers the two client-to-server payloads of the caveschaos channel, dialogue button clicks
 * and display text edits, each bound to its stream codec and static handler when the payload
 * registration event fires.
 */
package net.mcreator.caveschaos.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber
public class CaveschaosModNetworking {
	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar("caveschaos");
		// playToServer means these payloads are only accepted when a client sends them; the
		// player-variable sync message is wired through CaveschaosMod.addNetworkMessage instead.
		registrar.playToServer(DialogueClickPayload.TYPE, DialogueClickPayload.STREAM_CODEC, (payload, context) -> {
			DialogueClickPayload.handleData(payload, context);
		});
		registrar.playToServer(CosmicDisplayPacket.TYPE, CosmicDisplayPacket.STREAM_CODEC, (payload, context) -> CosmicDisplayPacket.handle(payload, context));
	}
}
