/*
 * Base type for invulnerable, persistent, unpushable quest NPCs whose dialogue state lives in
 * three synced entity-data values. On the server, a right-click clears the player's dialogue
 * success flag, marks the NPC as talking and sets its current line to 1; on the client, it opens
 * the dialogue screen. Holding the wrench instead removes the NPC, and a talking NPC turns all
 * other clicks away. Each server tick while talking, the conversation ends once no player is
 * within 6 blocks. Subclasses supply dialogue text, textures, buttons, click handling and where
 * the quest stage is kept in player variables.
 */
package net.mcreator.caveschaos.entity;

import java.util.List;

import net.mcreator.caveschaos.client.ClientGuiHelper;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractQuestNPC extends Monster {

	/**
	 * These ids are created for this class and get their defaults in defineSynchedData. Clients
	 * read IS_TALKING to decide whether to draw the dialogue overlay.
	 */
	public static final EntityDataAccessor<Boolean> IS_TALKING = SynchedEntityData.defineId(AbstractQuestNPC.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> CURRENT_LINE = SynchedEntityData.defineId(AbstractQuestNPC.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> GIVING_EVENT = SynchedEntityData.defineId(AbstractQuestNPC.class, EntityDataSerializers.INT);

	protected AbstractQuestNPC(EntityType<? extends Monster> type, Level level) {
		super(type, level);
		// Persistence keeps the NPC from despawning with distance.
		this.setPersistenceRequired();
	}

	// Persistence does not stop the peaceful despawn, so the NPC opts out of it as well.
	@Override
	public boolean shouldDespawnInPeaceful() {
		return false;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(IS_TALKING, false);
		builder.define(CURRENT_LINE, 0);
		builder.define(GIVING_EVENT, 0);
	}

	// --- Per-NPC configuration supplied by subclasses ---
	public abstract String getDialoguePrefix();
	public abstract String getNpcName();
	public abstract ResourceLocation getHeadIcon();
	public abstract ResourceLocation getBoxTexture();
	public abstract ResourceLocation getButtonTexture();
	public abstract ResourceLocation getButtonHoverTexture();

	public abstract String getCurrentDialogueText(Player player, int stage);
	public abstract List<DialogueButton> getCurrentButtons(Player player, int stage);
	public abstract void handleButtonClick(Player player, int stage, int actionId);

	public abstract int getNPCQuestStage(CaveschaosModVariables.PlayerVariables vars);
	public abstract void setNPCQuestStage(CaveschaosModVariables.PlayerVariables vars, int stage);
	public abstract boolean isDialogueSuccess(Player player);
	public abstract String getDialogueState(Player player, int stage);
	public abstract int getMaxQuestStage();

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Only allow the void damage source. Everything else does nothing.
		return source.is(DamageTypes.FELL_OUT_OF_WORLD) ? super.hurt(source, amount) : false;
	}

	@Override
	public boolean isInvulnerable() {
		return true;
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	public void triggerGivingAnimation() {
		// A counter changes on every call, while a boolean set twice to true would not. Each call
		// therefore produces a new synced value that clients can react to as a fresh event.
		this.entityData.set(GIVING_EVENT, this.entityData.get(GIVING_EVENT) + 1);
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack heldItem = player.getItemInHand(hand);

		// The wrench is checked before the talking state, so it removes an NPC even
		// mid-conversation. sidedSuccess gives SUCCESS on the client and CONSUME on the server.
		if (heldItem.is(CaveschaosModItems.WRENCH_OF_DECONSTRUCTION.get())) {
			if (!this.level().isClientSide()) {
				this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.ITEM_FRAME_BREAK, SoundSource.NEUTRAL, 1.0F, 0.8F);
				this.discard();
			}
			return InteractionResult.sidedSuccess(this.level().isClientSide());
		}

		// IS_TALKING records no player, so the player already talking also gets this refusal on a
		// second click. Because the flag is synced, the client skips opening the screen as well.
		if (this.entityData.get(IS_TALKING)) {
			if (!this.level().isClientSide()) {
				player.displayClientMessage(Component.literal("§c" + this.getNpcName() + " is currently talking to another player!"), true);
			}
			return InteractionResult.sidedSuccess(this.level().isClientSide());
		}

		// Clearing the success flag and marking it dirty lets the cleared value reach the client.
		if (!this.level().isClientSide()) {
			var vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
			vars.voltLotlDialogueSuccess = false;
			vars.markSyncDirty();
			player.setData(CaveschaosModVariables.PLAYER_VARIABLES, vars);
		}

		// The client returns here, so only the server sets the talking state below.
		if (this.level().isClientSide()) {
			ClientGuiHelper.openDialogueScreen(this);
			return InteractionResult.SUCCESS;
		}

		this.entityData.set(IS_TALKING, true);
		this.entityData.set(CURRENT_LINE, 1);
		return InteractionResult.CONSUME;
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.level().isClientSide() && this.entityData.get(IS_TALKING)) {
			// Any player within 6 blocks keeps the conversation alive, not only the one who
			// started it. CURRENT_LINE returns to 0 along with the flag.
			Player nearest = this.level().getNearestPlayer(this, 6.0);
			if (nearest == null) {
				this.entityData.set(IS_TALKING, false);
				this.entityData.set(CURRENT_LINE, 0);
			}
		}
	}

	/**
	 * Pairs a button label key with the action id passed to handleButtonClick.
	 */
	public record DialogueButton(String translationKey, int actionId) {}
}
