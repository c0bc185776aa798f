/*
 * Runs a stationary quest NPC whose dialogue buttons drive a six-step delivery quest, followed by
 * repeatable sweet trades. handleButtonClick reads the player's stored quest stage and checks the
 * main-hand stack. On success it consumes the items, advances the stage and hands out a reward
 * through acceptItem. It also writes a shared success flag and CURRENT_LINE, which
 * getDialogueState and getCurrentDialogueText later read to choose the text. On the client, tick
 * maps IS_TALKING and CURRENT_LINE onto four talking animations and replays animationState3
 * whenever the synced GIVING_EVENT value changes.
 */
package net.mcreator.caveschaos.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class GlazuriusEntity extends AbstractQuestNPC {
	/**
	 * animationState0 is an idle loop started on every client tick; animationState1 to
	 * animationState4 follow CURRENT_LINE values 1 to 4 while the NPC is talking.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * Client-side copy of the last GIVING_EVENT value seen. It starts at 0, so a nonzero synced
	 * value on the first client tick plays the giving animation once.
	 */
	private int lastGivingEvent = 0;
	/**
	 * Every input item here is different, so at most one recipe can match a held stack. For
	 * example, 25 mint candies pay 10 and return 2 meowcoins, leaving 15 in hand; each click makes
	 * one trade.
	 */
	private static final List<TradeRecipe> ENDGAME_TRADES = List.of(
			new TradeRecipe(CaveschaosModItems.MINT_CANDY, 10, CaveschaosModItems.CHOCOLATE_MEOWCOIN, 2),
			new TradeRecipe(CaveschaosModItems.CREAMY_MEOW_CONE, 5, CaveschaosModItems.CHOCOLATE_MEOWCOIN, 3),
			new TradeRecipe(CaveschaosModItems.CARAMEL_APPLE, 5, CaveschaosModItems.CANDY_CANE_POTTERY_SHERD, 1),
			new TradeRecipe(CaveschaosModItems.CHOCOLATE_BAR, 12, CaveschaosModItems.CHOCOLATE_MEOWCOIN, 5),
			new TradeRecipe(CaveschaosModItems.CANDY_CANE, 6, CaveschaosModItems.CANDY_CANE_POTTERY_SHERD, 2)
	);

		/**
		 * Items are held as suppliers and resolved only when a trade is checked or paid out.
		 */
		private record TradeRecipe(
		Supplier<Item> input,
		int inputCount,
		Supplier<Item> output,
		int outputCount
	) {}

	public GlazuriusEntity(EntityType<GlazuriusEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Looking at a player within 8 blocks takes priority 1 over random looking around.
	 */
	@Override protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
	}

	@Override public String getDialoguePrefix() { return "glazurius"; }
	@Override public String getNpcName() { return "Glazurius"; }
	@Override public ResourceLocation getHeadIcon() { return ResourceLocation.parse("caveschaos:textures/screens/glazurius_head.png"); }
	@Override public ResourceLocation getBoxTexture() { return ResourceLocation.parse("caveschaos:textures/screens/glazurius_dialogue_overlay.png"); }
	@Override public ResourceLocation getButtonTexture() { return ResourceLocation.parse("caveschaos:textures/screens/glazurius_button.png"); }
	@Override public ResourceLocation getButtonHoverTexture() { return ResourceLocation.parse("caveschaos:textures/screens/glazurius_button_hover.png"); }

	/**
	 * Returns the same per-player flag that handleButtonClick sets after each delivery attempt.
	 */
	@Override
	public boolean isDialogueSuccess(Player player) {
		return player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlDialogueSuccess;
	}

	/**
	 * Stage 0 always reports success. Later stages check the flag first, then treat CURRENT_LINE 4
	 * (a failed delivery) as a request.
	 */
	@Override
	public String getDialogueState(Player player, int stage) {
		if (stage == 0) {
			return "success";
		} else {
			var vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
			if (vars.voltLotlDialogueSuccess) {
				return "success";
			} else if (this.entityData.get(CURRENT_LINE) == 4) {
				return "request";
			} else {
				return "text";
			}
		}
	}

	// ==========================================
	// --- DYNAMIC QUEST MANAGEMENT ---
	// ==========================================

	@Override
	public int getNPCQuestStage(CaveschaosModVariables.PlayerVariables vars) { return vars.glazuriusQuestStage; }

	@Override
	public void setNPCQuestStage(CaveschaosModVariables.PlayerVariables vars, int newStage) { vars.glazuriusQuestStage = newStage; }

	/**
	 * Matches the highest stage that handleButtonClick ever sets.
	 */
	@Override
	public int getMaxQuestStage() { return 6; }

	@Override
	public String getCurrentDialogueText(Player player, int stage) {
		var vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		if (vars.voltLotlDialogueSuccess) { return "glazurius.dialogue.stage_" + stage + ".success"; }
		if (stage > 0 && this.entityData.get(CURRENT_LINE) == 4) { return "glazurius.dialogue.stage_" + stage + ".request"; }
		return "glazurius.dialogue.stage_" + stage + ".text";
	}

	@Override
	public List<AbstractQuestNPC.DialogueButton> getCurrentButtons(Player player, int stage) {
		// Each list holds one action button with id 1 and a leave button with id 0. Stage 6 and
		// any value outside 0 to 5 fall into the trading button.
		List<DialogueButton> buttons = new ArrayList<>();
		switch (stage) {
			case 0 -> {
				buttons.add(new DialogueButton("glazurius.button.stage_0.greet", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
			case 1 -> {
				buttons.add(new DialogueButton("glazurius.button.stage_1.give_mint", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
			case 2 -> {
				buttons.add(new DialogueButton("glazurius.button.stage_2.give_cone", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
			case 3 -> {
				buttons.add(new DialogueButton("glazurius.button.stage_3.give_apple", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
			case 4 -> {
				buttons.add(new DialogueButton("glazurius.button.stage_4.give_chocolate", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
			case 5 -> {
				buttons.add(new DialogueButton("glazurius.button.stage_5.give_cane", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
			default -> {
				buttons.add(new DialogueButton("glazurius.button.stage_6.trade_sweets", 1));
				buttons.add(new DialogueButton("glazurius.button.leave", 0));
			}
		}
		return buttons;
	}

	@Override
	public void handleButtonClick(Player player, int stage, int actionId) {
		var vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);

		// Leaving resets the talk state and returns before the sync at the end, so the player
		// variables are not marked dirty.
		if (actionId == 0) {
			this.entityData.set(IS_TALKING, false);
			this.entityData.set(CURRENT_LINE, 0);
			return;
		}

		switch (stage) {
			case 0 -> { // GREET -> MINT CANDY
				if (actionId == 1) {
					setNPCQuestStage(vars, 1);
					this.entityData.set(CURRENT_LINE, 2);
					vars.voltLotlDialogueSuccess = false;
					level().playSound(null, getX(), getY(), getZ(), SoundEvents.GENERIC_EAT, SoundSource.NEUTRAL, 1.0F, 1.0F);
				}
			}

			case 1 -> { // MINT CANDY (20) -> MEOWCOINS (4)
				if (actionId == 1) {
					ItemStack held = player.getMainHandItem();
					if (held.is(CaveschaosModItems.MINT_CANDY.get()) && held.getCount() >= 20) {
						held.shrink(20);
						setNPCQuestStage(vars, 2);
						vars.voltLotlDialogueSuccess = true;
						this.entityData.set(CURRENT_LINE, 3);
						acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 4));
					} else {
						vars.voltLotlDialogueSuccess = false;
						this.entityData.set(CURRENT_LINE, 4);
					}
				}
			}

			case 2 -> { // ICE CREAM (15) -> MEOWCOINS (8)
				if (actionId == 1) {
					ItemStack held = player.getMainHandItem();
					if (held.is(CaveschaosModItems.CREAMY_MEOW_CONE.get()) && held.getCount() >= 15) {
						held.shrink(15);
						setNPCQuestStage(vars, 3);
						vars.voltLotlDialogueSuccess = true;
						this.entityData.set(CURRENT_LINE, 3);
						acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 8));
					} else {
						vars.voltLotlDialogueSuccess = false;
						this.entityData.set(CURRENT_LINE, 4);
					}
				}
			}

			case 3 -> { // CARAMEL APPLES (10) -> MEOWCOINS (12)
				if (actionId == 1) {
					ItemStack held = player.getMainHandItem();
					if (held.is(CaveschaosModItems.CARAMEL_APPLE.get()) && held.getCount() >= 10) {
						held.shrink(10);
						setNPCQuestStage(vars, 4);
						vars.voltLotlDialogueSuccess = true;
						this.entityData.set(CURRENT_LINE, 3);
						acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 12));
					} else {
						vars.voltLotlDialogueSuccess = false;
						this.entityData.set(CURRENT_LINE, 4);
					}
				}
			}

			case 4 -> { // CHOCOLATE BARS (15) -> MEOWCOINS (16)
				if (actionId == 1) {
					ItemStack held = player.getMainHandItem();
					if (held.is(CaveschaosModItems.CHOCOLATE_BAR.get()) && held.getCount() >= 15) {
						held.shrink(15);
						setNPCQuestStage(vars, 5);
						vars.voltLotlDialogueSuccess = true;
						this.entityData.set(CURRENT_LINE, 3);
						acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 16));
					} else {
						vars.voltLotlDialogueSuccess = false;
						this.entityData.set(CURRENT_LINE, 4);
					}
				}
			}

			// This last delivery gives a single GLAZED_EYE plus an extra chime. Reaching stage 6
			// routes later clicks into the default branch.
			case 5 -> { // CANDY CANE (10) -> GLAZED EYE
				if (actionId == 1) {
					ItemStack held = player.getMainHandItem();
					if (held.is(CaveschaosModItems.CANDY_CANE.get()) && held.getCount() >= 10) {
						held.shrink(10);
						setNPCQuestStage(vars, 6);
						vars.voltLotlDialogueSuccess = true;
						this.entityData.set(CURRENT_LINE, 3);
						acceptItem(player, new ItemStack(CaveschaosModItems.GLAZED_EYE.get()));
						level().playSound(null, getX(), getY(), getZ(), SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.NEUTRAL, 1.0F, 1.3F);
					} else {
						vars.voltLotlDialogueSuccess = false;
						this.entityData.set(CURRENT_LINE, 4);
					}
				}
			}

			// The stage never changes here, so these trades can be repeated indefinitely.
			default -> { // THE INFINITE GRIND LOOP (Stage 6+)
				if (actionId == 1) {
					ItemStack held = player.getMainHandItem();

					// Pick the first endgame recipe the held stack satisfies
					TradeRecipe matchingRecipe = ENDGAME_TRADES.stream()
							.filter(recipe -> held.is(recipe.input.get()) && held.getCount() >= recipe.inputCount)
							.findFirst()
							.orElse(null);

					if (matchingRecipe != null) {
						// The inputs are taken before the reward is created; on a match the count
						// is already known to be enough.
						held.shrink(matchingRecipe.inputCount);
						vars.voltLotlDialogueSuccess = true;
						this.entityData.set(CURRENT_LINE, 3);

						ItemStack rewardStack = new ItemStack(matchingRecipe.output.get(), matchingRecipe.outputCount);
						acceptItem(player, rewardStack);
					} else {
						vars.voltLotlDialogueSuccess = false;
						this.entityData.set(CURRENT_LINE, 4);
					}
				}
			}
		}

		// Marks the variables dirty and then writes them back, so stage and flag changes reach the
		// client. This runs for every non-leave click, including failed ones.
		vars.markSyncDirty();
		player.setData(CaveschaosModVariables.PLAYER_VARIABLES, vars);
	}

	/**
	 * If the inventory cannot take the whole reward, the player drops the reward stack into the
	 * world. The giving animation and pickup sound play in either case.
	 */
	private void acceptItem(Player player, ItemStack reward) {
		if (!player.getInventory().add(reward)) {
			player.drop(reward, false);
		}
		triggerGivingAnimation();
		level().playSound(null, getX(), getY(), getZ(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.NEUTRAL, 1.0F, 1.0F);
	}

	// ==========================================
	// --- ANIMATION LOGIC ---
	// ==========================================
	@Override
	public void tick() {
		// super.tick runs first, so the base class can update the synced data before the client
		// reads it.
		super.tick();
		// Animation states exist only on the client, so the server skips this step.
		if (level().isClientSide()) {
			ClientOnlyCode.handleClientTick(this);
		}
	}

	/**
	 * The idle animationState0 is left running.
	 */
	public void stopAllDialogueAnimations() {
		this.animationState1.stop();
		this.animationState2.stop();
		this.animationState3.stop();
		this.animationState4.stop();
	}

	/**
	 * Keeping the client-only method in a nested class means it is reached only through the client
	 * check in tick.
	 */
	private static class ClientOnlyCode {
		@OnlyIn(Dist.CLIENT)
		static void handleClientTick(GlazuriusEntity entity) {
			entity.animationState0.startIfStopped(entity.tickCount);
			boolean talking = entity.getEntityData().get(AbstractQuestNPC.IS_TALKING);
			if (talking) {
				int line = entity.getEntityData().get(AbstractQuestNPC.CURRENT_LINE);
				// Each line value starts its own state and stops the other three. Values outside 1
				// to 4, such as 0, leave the current states as they are.
				if (line == 1) {
					entity.animationState1.startIfStopped(entity.tickCount);
					entity.animationState2.stop();
					entity.animationState3.stop();
					entity.animationState4.stop();
				} else if (line == 2) {
					entity.animationState2.startIfStopped(entity.tickCount);
					entity.animationState1.stop();
					entity.animationState3.stop();
					entity.animationState4.stop();
				} else if (line == 3) {
					entity.animationState3.startIfStopped(entity.tickCount);
					entity.animationState1.stop();
					entity.animationState2.stop();
					entity.animationState4.stop();
				} else if (line == 4) {
					entity.animationState4.startIfStopped(entity.tickCount);
					entity.animationState1.stop();
					entity.animationState2.stop();
					entity.animationState3.stop();
				}
			} else {
				entity.stopAllDialogueAnimations();
			}

			// start, unlike startIfStopped, restarts animationState3 from the current tick even
			// while it is already playing, so each new giving event replays it.
			int currentGiving = entity.getEntityData().get(AbstractQuestNPC.GIVING_EVENT);
			if (currentGiving != entity.lastGivingEvent) {
				entity.animationState3.start(entity.tickCount);
				entity.lastGivingEvent = currentGiving;
			}
		}
	}

	/**
	 * Spawns on the ground outside Peaceful when the standard mob rules pass. OR combines this
	 * check with any other predicates registered for the type.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
		event.register(CaveschaosModEntities.GLAZURIUS.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.getDifficulty() != Difficulty.PEACEFUL && Mob.checkMobSpawnRules(entityType, world, reason, pos, random),
				RegisterSpawnPlacementsEvent.Operation.OR);
	}

	/**
	 * A movement speed of 0 keeps the NPC in place; it has 120 maximum health.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 120)
				.add(Attributes.MOVEMENT_SPEED, 0);
	}
}
