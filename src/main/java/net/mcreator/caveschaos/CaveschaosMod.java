/*
 * Registers the "caveschaos" mod's content and its server-to-client network messages. The
 * constructor attaches every deferred register to the mod event bus and subscribes
 * registerNetworking to the payload registration event. Other code queues messages through
 * addNetworkMessage into the static MESSAGES map. When the event fires, registerNetworking hands
 * each queued entry to the registrar, so a message added after that point is not registered by
 * this listener. id builds resource locations in the mod's namespace.
 */
package net.mcreator.caveschaos;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.caveschaos.init.CaveschaosModArmor;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModFeatures;
import net.mcreator.caveschaos.init.CaveschaosModFluidTypes;
import net.mcreator.caveschaos.init.CaveschaosModFluids;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.mcreator.caveschaos.init.CaveschaosModPotteryPatterns;
import net.mcreator.caveschaos.init.CaveschaosModRecipes;
import net.mcreator.caveschaos.init.CaveschaosModSounds;
import net.mcreator.caveschaos.init.CaveschaosModTabs;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("caveschaos")
public class CaveschaosMod {
	public CaveschaosMod(IEventBus modEventBus) {
		// This only subscribes the method; registerNetworking runs later, when NeoForge fires
		// RegisterPayloadHandlersEvent on the mod bus.
		modEventBus.addListener(this::registerNetworking);
		// Each deferred register must be attached to the mod bus here, during construction, or its
		// entries are never created.
		CaveschaosModSounds.REGISTRY.register(modEventBus);
		CaveschaosModBlocks.REGISTRY.register(modEventBus);
		CaveschaosModBlockEntities.REGISTRY.register(modEventBus);
		CaveschaosModItems.REGISTRY.register(modEventBus);
		CaveschaosModArmor.REGISTRY.register(modEventBus);
		CaveschaosModEntities.REGISTRY.register(modEventBus);
		CaveschaosModTabs.REGISTRY.register(modEventBus);
		CaveschaosModFluidTypes.REGISTRY.register(modEventBus);
		CaveschaosModFluids.REGISTRY.register(modEventBus);
		CaveschaosModParticleTypes.REGISTRY.register(modEventBus);
		CaveschaosModFeatures.REGISTRY.register(modEventBus);
		CaveschaosModMobEffects.REGISTRY.register(modEventBus);
		CaveschaosModPotteryPatterns.REGISTRY.register(modEventBus);
		CaveschaosModDataComponents.DATA_COMPONENT_TYPES.register(modEventBus);
		CaveschaosModVariables.ATTACHMENT_TYPES.register(modEventBus);
		CaveschaosModRecipes.RECIPE_TYPES.register(modEventBus);
		CaveschaosModRecipes.SERIALIZERS.register(modEventBus);
	}

	/**
	 * Prefixes a path with the mod namespace, e.g. id("core") gives caveschaos:core; a path with
	 * characters ResourceLocation does not allow makes fromNamespaceAndPath throw.
	 */
	public static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("caveschaos", path);
	}

	/**
	 * Unsynchronized map keyed by payload type; a second put with the same type replaces the
	 * earlier codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs the codec that decodes a payload with the handler that runs it, so both stay typed by
	 * the same T.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Keeps a server-to-client message until the payload handlers are registered.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Duplicate ids overwrite, so only the last reader and handler for a type get registered.
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	/**
	 * The raw casts are needed because the wildcard map loses the tie between each Type<T> and its
	 * NetworkMessage<T>; addNetworkMessage is the only writer and keeps the two matched.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// The registrar is scoped to the mod id, and playToClient registers each payload for the
		// server-to-client direction only.
		final PayloadRegistrar registrar = event.registrar("caveschaos");
		MESSAGES.forEach((id, networkMessage) -> registrar.playToClient((CustomPacketPayload.Type) id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
	}
}
