/*
 * Keeps per-player quest and dialogue state as a saved data attachment and mirrors it from the
 * server to the owning client. The server pushes a full copy on login, respawn and dimension
 * change, and at the end of any player tick in which the state was marked dirty through
 * markSyncDirty. Each copy travels as NBT inside PlayerVariablesSyncMessage and is written over
 * the client's own attachment on the main thread. On cloning, quest stages always carry over,
 * while cooldown and dialogue fields carry over only when the clone is not from a death.
 */
package net.mcreator.caveschaos.network;

import java.util.function.Supplier;

import net.mcreator.caveschaos.CaveschaosMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class CaveschaosModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "caveschaos");
	/**
	 * AttachmentType.serializable saves the attachment with the player through serializeNBT and
	 * deserializeNBT; a player without stored data gets a fresh PlayerVariables from the supplier,
	 * so every field starts at zero or false.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Only the sync message is wired here; its handler ignores it unless the flow is
		// client-bound.
		CaveschaosMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC,
				(payload, context) -> PlayerVariablesSyncMessage.handleData(payload, context));
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// The respawned player is a new entity whose data was filled in by clonePlayer, so a
			// full copy is pushed to the client right away.
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
		}
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// Sends at most one sync per tick no matter how many fields changed; code that edits
			// fields must call markSyncDirty, or the client keeps its old copy until the next
			// login, respawn or dimension change.
			if (player.getData(PLAYER_VARIABLES).syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
				// Cleared only after the send, so a change marked later waits for the next tick's
				// check.
				player.getData(PLAYER_VARIABLES).syncDirty = false;
			}
		}
	}

	/**
	 * Copies data variables from the original entity to the new entity when the original player entity is cloned
	 * Quest stage is preserved across death/respawn
	 */
	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Fields not copied below keep the defaults of a fresh PlayerVariables.
		PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		PlayerVariables clone = new PlayerVariables();

		// ALWAYS preserve quest stages across death/respawn
		clone.voltLotlQuestStage = original.voltLotlQuestStage;
		clone.glazuriusQuestStage = original.glazuriusQuestStage;
		clone.prismorQuestStage = original.prismorQuestStage;

		// Cooldown and dialogue state are only kept when the clone is not caused by death
		if (!event.isWasDeath()) {
			// Non-death clones, such as returning from the End, keep the whole dialogue state, so
			// an open overlay and its current line survive the switch.
			clone.voltLotlTalkCooldown = original.voltLotlTalkCooldown;
			clone.showVoltLotlDialogueOverlay = original.showVoltLotlDialogueOverlay;
			clone.voltLotlDialogueStartTick = original.voltLotlDialogueStartTick;
			clone.voltLotlDialogueLine = original.voltLotlDialogueLine;
			clone.voltLotlDialogueSuccess = original.voltLotlDialogueSuccess;
		}

		// setData replaces the new entity's attachment; syncDirty stays false on the copy, so the
		// client update comes from the respawn or dimension-change handlers.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Package-private and not written to NBT, so it neither persists nor reaches the client;
		 * it only tells the tick handler to send.
		 */
		boolean syncDirty = false;
		public double voltLotlQuestStage = 0;
		public double voltLotlTalkCooldown = 0;
		public boolean showVoltLotlDialogueOverlay = false;
		public double voltLotlDialogueStartTick = 0;
		public double voltLotlDialogueLine = 0;
		public boolean voltLotlDialogueSuccess = false;
		/**
		 * The only int field: it is written with putInt and read with getInt, and the two must
		 * keep matching types.
		 */
		public int glazuriusQuestStage = 0;
		public double prismorQuestStage = 0;


		/**
		 * Writes each field under a key equal to its name; the same tag is both the save format
		 * and the body of the sync message.
		 */
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("voltLotlQuestStage", this.voltLotlQuestStage);
			nbt.putDouble("voltLotlTalkCooldown", this.voltLotlTalkCooldown);
			nbt.putBoolean("showVoltLotlDialogueOverlay", this.showVoltLotlDialogueOverlay);
			nbt.putDouble("voltLotlDialogueStartTick", this.voltLotlDialogueStartTick);
			nbt.putDouble("voltLotlDialogueLine", this.voltLotlDialogueLine);
			nbt.putBoolean("voltLotlDialogueSuccess", this.voltLotlDialogueSuccess);
			nbt.putInt("glazuriusQuestStage", this.glazuriusQuestStage);
			nbt.putDouble("prismorQuestStage", this.prismorQuestStage);

			return nbt;
		}

		/**
		 * Keys absent from the tag, as in data saved before a field existed, read back as 0 or
		 * false from CompoundTag's getters.
		 */
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			this.voltLotlQuestStage = nbt.getDouble("voltLotlQuestStage");
			this.voltLotlTalkCooldown = nbt.getDouble("voltLotlTalkCooldown");
			this.showVoltLotlDialogueOverlay = nbt.getBoolean("showVoltLotlDialogueOverlay");
			this.voltLotlDialogueStartTick = nbt.getDouble("voltLotlDialogueStartTick");
			this.voltLotlDialogueLine = nbt.getDouble("voltLotlDialogueLine");
			this.voltLotlDialogueSuccess = nbt.getBoolean("voltLotlDialogueSuccess");
			this.glazuriusQuestStage = nbt.getInt("glazuriusQuestStage");
			this.prismorQuestStage = nbt.getDouble("prismorQuestStage");
		}

		public void markSyncDirty() {
			this.syncDirty = true;
		}
	}

	/**
	 * Carries the whole variable set rather than the changed fields, so the client's copy is fully
	 * replaced on each send.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("caveschaos", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
			return message;
		});

		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Server-bound copies are dropped, so a client cannot overwrite its own server-side
			// variables with this message.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Round-trips through NBT to copy the fields into the client player's existing
				// attachment instead of swapping the object; any exception in this work
				// disconnects the client with the exception's message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
