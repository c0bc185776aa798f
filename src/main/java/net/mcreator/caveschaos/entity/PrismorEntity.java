/*
 * Runs a stationary quest NPC with an introduction at stage 0, four hand-in stages (1 to 4) and a
 * repeatable conclusion at stage 5. The quest stage and a success flag live in the player's saved
 * variables. The line on screen and whether the NPC is talking are synced entity data from the
 * base class. Each button click updates both, and the dialogue state, text key and button list are
 * all derived from them. On the client, each tick maps the current line to one of three dialogue
 * animations.
 */
package net.mcreator.caveschaos.entity;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class PrismorEntity extends AbstractQuestNPC {

    // Animation States
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();

    public PrismorEntity(EntityType<PrismorEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // With zero movement speed these goals only turn the NPC; it faces players within 8
        // blocks.
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
    }

    @Override
    public String getDialoguePrefix() {
        return "prismor";
    }

    @Override
    public String getNpcName() {
        return "Prismor";
    }

    @Override
    public ResourceLocation getHeadIcon() {
        return ResourceLocation.parse("caveschaos:textures/screens/prismor_head.png");
    }

    @Override
    public ResourceLocation getBoxTexture() {
        return ResourceLocation.parse("caveschaos:textures/screens/prismor_dialogue_overlay.png");
    }

    @Override
    public ResourceLocation getButtonTexture() {
        return ResourceLocation.parse("caveschaos:textures/screens/prismor_button.png");
    }

    @Override
    public ResourceLocation getButtonHoverTexture() {
        return ResourceLocation.parse("caveschaos:textures/screens/prismor_button_hover.png");
    }

    @Override
    public boolean isDialogueSuccess(Player player) {
        // Reads the flag set by the last hand-in attempt: true after a successful trade, false
        // after a refusal or a new stage.
        return player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlDialogueSuccess;
    }

    @Override
    public String getDialogueState(Player player, int stage) {
        if (stage == 0) return "success";
        // At or past the final stage the state is a sub_ key from the randomly chosen conclusion
        // line; a stored 0, meaning nothing was asked yet, maps to sub_1, while a stored 2 gives
        // sub_2.
        if (stage >= this.getMaxQuestStage()) {
            int subLine = (int) player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlDialogueLine;
            return "sub_" + (subLine > 0 ? subLine : 1);
        }
        CaveschaosModVariables.PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
        if (vars.voltLotlDialogueSuccess) return "success";
        // Check if we are currently showing a rejection line (line 3)
        if (this.entityData.get(CURRENT_LINE) == 3) return "request";
        return "text";
    }

    @Override
    public int getNPCQuestStage(CaveschaosModVariables.PlayerVariables vars) {
        // The stage is stored as a number in the player variables and truncated to int here.
        return (int) vars.prismorQuestStage;
    }

    @Override
    public void setNPCQuestStage(CaveschaosModVariables.PlayerVariables vars, int newStage) {
        vars.prismorQuestStage = newStage;
    }

    @Override
    public int getMaxQuestStage() {
        // getCurrentDialogueText and the default branches of both switches treat 5 and above as
        // the conclusion directly, so this value and those checks must change together.
        return 5;
    }

    @Override
    public String getCurrentDialogueText(Player player, int stage) {
        CaveschaosModVariables.PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
        // Builds translation keys: the conclusion is keyed by the stored random line, and earlier
        // stages by success, request or plain text.
        if (stage >= 5) return "prismor.dialogue.stage_5.line_" + vars.voltLotlDialogueLine;
        if (vars.voltLotlDialogueSuccess) return "prismor.dialogue.stage_" + stage + ".success";
        if (stage > 0 && this.entityData.get(CURRENT_LINE) == 3) return "prismor.dialogue.stage_" + stage + ".request";
        return "prismor.dialogue.stage_" + stage + ".text";
    }

    @Override
    public List<AbstractQuestNPC.DialogueButton> getCurrentButtons(Player player, int stage) {
        // A fresh list is built per call; each button's number is the actionId handleButtonClick
        // receives: 0 leaves, 1 is the main action, 2 asks for more information.
        List<AbstractQuestNPC.DialogueButton> buttons = new ArrayList<>();

        switch (stage) {
            case 0: // Stage 0: Introduction
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.stage_0.listen", 1));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.leave", 0));
                break;

            case 1: // Stage 1: Toxic Membrane
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.stage_1.give", 1));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.curiosity", 2));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.leave", 0));
                break;

            case 2: // Stage 2: Crystal Tumbler Scutes
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.stage_2.give", 1));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.curiosity_2", 2));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.leave", 0));
                break;

            case 3:
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.stage_3.give", 1));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.leave", 0));
                break;

            case 4:
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.stage_4.give", 1));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.leave", 0));
                break;

            // Covers stage 5 and any higher stage value.
            default: // Stage 5: Conclusion
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.stage_5.ask_future", 1));
                buttons.add(new AbstractQuestNPC.DialogueButton("prismor.button.leave", 0));
                break;
        }

        return buttons;
    }

    @Override
    public void handleButtonClick(Player player, int stage, int actionId) {
        // The variables are read once, changed in place, and written back at the end so the
        // changes persist.
        CaveschaosModVariables.PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);

        // Leaving ends the conversation and resets the line; it returns early because the player
        // variables are untouched.
        if (actionId == 0) {
            this.entityData.set(IS_TALKING, false);
            this.entityData.set(CURRENT_LINE, 0);
            return;
        }

        switch (stage) {
            // GLOBAL STAGE 1: TOXIC MEMBRANE
            case 0:
                if (actionId == 1) { // Listen
                    // Advancing clears the success flag so stage 1 opens on its own text rather
                    // than a leftover success.
                    this.setNPCQuestStage(vars, 1);
                    this.entityData.set(CURRENT_LINE, 2); // Info line
                    vars.voltLotlDialogueSuccess = false;
                }
                break;

            case 1:
                if (actionId == 1) { // Give Membranes
                    ItemStack held = player.getMainHandItem();
                    if (held.is(CaveschaosModItems.TOXIC_MEMBRANE.get()) && held.getCount() >= 5) {
                        held.shrink(5);
                        this.setNPCQuestStage(vars, 2);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 1); // Success line
                        // The reward goes to the player after the stage has already advanced, so a
                        // second click is checked against stage 2's requirement.
                        acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 6));
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3); // Missing items line
                    }
                } else if (actionId == 2) { this.entityData.set(CURRENT_LINE, 2); }
                break;

            // GLOBAL STAGE 2: CRYSTAL TUMBLER SCUTES
            case 2:
                if (actionId == 1) { // Give Scutes
                    ItemStack held = player.getMainHandItem();
                    if (held.is(CaveschaosModItems.CRYSTAL_TUMBLER_SCUTE.get()) && held.getCount() >= 2) {
                        held.shrink(2);
                        this.setNPCQuestStage(vars, 3);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 1);
                        acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 12));
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3);
                    }
                } else if (actionId == 2) { this.entityData.set(CURRENT_LINE, 2); }
                break;

            // GLOBAL STAGE 3: HEAP OF CRYSTAL NEEDLES
            case 3:
                if (actionId == 1) {
                    ItemStack held = player.getMainHandItem();
                    // Stages 3 and 4 offer no action 2 button, so only the hand-in is handled
                    // here.
                    if (held.is(CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get()) && held.getCount() >= 10) {
                        held.shrink(10);
                        this.setNPCQuestStage(vars, 4);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 1);
                        acceptItem(player, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 18));
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3);
                    }
                }
                break;

            // GLOBAL STAGE 4: SPECTRAL FRAGMENTS
            case 4:
                if (actionId == 1) {
                    ItemStack held = player.getMainHandItem();
                    if (held.is(CaveschaosModItems.SPECTRAL_CRYSTAL_SHARD.get()) && held.getCount() >= 10) {
                        held.shrink(10);
                        this.setNPCQuestStage(vars, 5);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 1);
                        acceptItem(player, new ItemStack(Items.EMERALD, 15));
                        // The final hand-in adds a low-pitched chime on top of the reward sound
                        // from acceptItem.
                        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                                SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0F, 0.5F);
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3);
                    }
                }
                break;

            // CONCLUSION STAGE: RANDOMIZED
            default:
                if (actionId == 1) {
                    // nextInt(3) + 1 yields 1, 2 or 3; storing it lets text and state read the
                    // same line, and mirroring it into CURRENT_LINE makes the client play the
                    // matching animation.
                    vars.voltLotlDialogueLine = (double)(this.random.nextInt(3) + 1);
                    this.entityData.set(CURRENT_LINE, (int) vars.voltLotlDialogueLine);
                }
                break;
        }
        // Marking the variables dirty and setting them back is what propagates the new stage and
        // flags to the client.
        vars.markSyncDirty();
        player.setData(CaveschaosModVariables.PLAYER_VARIABLES, vars);
    }

    private void acceptItem(Player player, ItemStack reward) {
        // If the inventory cannot take the reward, it is dropped at the player instead.
        if (!player.getInventory().add(reward)) player.drop(reward, false);
        this.triggerGivingAnimation();
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.NEUTRAL, 1.0F, 0.6F);
    }

    @Override
    public void tick() {
        super.tick();
        // Animation states are only driven on the client side.
        if (this.level().isClientSide()) {
            ClientOnlyCode.handleClientTick(this);
        }
    }


    /**
     * Leaves animationState0 running so the idle animation continues after talking stops.
     */
    public void stopAllDialogueAnimations() {
        animationState1.stop();
        animationState2.stop();
        animationState3.stop();
    }


    private static class ClientOnlyCode {
        /**
         * Keeping client-only calls inside this nested class separates them from the entity's
         * shared code.
         */
        @OnlyIn(Dist.CLIENT)
        static void handleClientTick(PrismorEntity entity) {
            // startIfStopped does nothing while the animation already runs, so this keeps one
            // continuous idle loop starting from the current tick count.
            entity.animationState0.startIfStopped(entity.tickCount);

            if (entity.getEntityData().get(IS_TALKING)) {
                int line = entity.getEntityData().get(CURRENT_LINE);
                if (line == 1) {
                    entity.animationState1.startIfStopped(entity.tickCount);
                    entity.animationState2.stop();
                    entity.animationState3.stop();
                } else if (line == 2) {
                    entity.animationState2.startIfStopped(entity.tickCount);
                    entity.animationState1.stop();
                    entity.animationState3.stop();
                } else if (line == 3) {
                    entity.animationState3.startIfStopped(entity.tickCount);
                    entity.animationState1.stop();
                    entity.animationState2.stop();
                }
            } else {
                entity.stopAllDialogueAnimations();
            }
        }
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // OR adds this ground placement alongside existing rules; spawning needs a non-peaceful
        // difficulty plus the standard mob rules.
        event.register(CaveschaosModEntities.PRISMOR.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)),
                RegisterSpawnPlacementsEvent.Operation.OR);
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        // 200 health and zero movement speed keep the NPC durable and fixed in place.
        builder = builder.add(Attributes.MAX_HEALTH, 200);
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.0D);
        return builder;
    }
}
