/*
 * Runs a stationary quest NPC whose dialogue and rewards depend on per-player progress held in the
 * player's CaveschaosModVariables attachment (quest stage 0 to 4 plus a success flag). The
 * entity's synced CURRENT_LINE value picks which text variant shows. handleButtonClick advances
 * stages when the main-hand item matches the stage's requirement and pays out through acceptItem.
 * Each click ends by marking the variables dirty and writing them back, so the text and button
 * lookups read the new state. From stage 4 on, the NPC becomes a repeatable random-loot trade.
 */
package net.mcreator.caveschaos.entity;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caveschaos.client.VoltLotlVisualHandler;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class VoltLotlEntity extends AbstractQuestNPC {

    /**
     * These are public so client code can start and stop them; stopAllDialogueAnimations halts
     * states 1 to 3 but never state 0.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();

    public int lastGivingEvent = 0;

    public VoltLotlEntity(EntityType<VoltLotlEntity> type, net.minecraft.world.level.Level world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        // The parent goals are kept first; both added goals only turn the head, and with movement
        // speed 0 the NPC stays where it spawned.
        super.registerGoals();
        this.goalSelector.addGoal(1, new net.minecraft.world.entity.ai.goal.LookAtPlayerGoal(this, net.minecraft.world.entity.player.Player.class, 8.0f));
        this.goalSelector.addGoal(2, new net.minecraft.world.entity.ai.goal.RandomLookAroundGoal(this));
    }

    @Override public String getDialoguePrefix() { return "volt_lotl"; }
    @Override public String getNpcName() { return "Volt-Lotl"; }
    @Override public ResourceLocation getHeadIcon() { return ResourceLocation.parse("caveschaos:textures/screens/voltlotl_head.png"); }
    @Override public ResourceLocation getBoxTexture() { return ResourceLocation.parse("caveschaos:textures/screens/voltlotl_dialogue_overlay.png"); }
    @Override public ResourceLocation getButtonTexture() { return ResourceLocation.parse("caveschaos:textures/screens/voltlotl_button.png"); }
    @Override public ResourceLocation getButtonHoverTexture() { return ResourceLocation.parse("caveschaos:textures/screens/voltlotl_button_hover.png"); }
    
    /**
     * The flag is read per player from the attachment, not from the entity, so two players can see
     * different outcomes from the same NPC.
     */
    @Override public boolean isDialogueSuccess(Player player) { 
        return player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlDialogueSuccess; 
    }
    
    @Override
    public String getDialogueState(Player player, int stage) {
        // Stage 0 always reports success, whatever the stored flag says.
        if (stage == 0) return "success";
        CaveschaosModVariables.PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
        if (vars.voltLotlDialogueSuccess) return "success";
        return (this.entityData.get(CURRENT_LINE) == 3) ? "request" : "text";
    }

    @Override public int getNPCQuestStage(CaveschaosModVariables.PlayerVariables vars) { return (int) vars.voltLotlQuestStage; }
    @Override public void setNPCQuestStage(CaveschaosModVariables.PlayerVariables vars, int newStage) { vars.voltLotlQuestStage = newStage; }
    /**
     * Stage 4 is the last quest stage; every stage above 3 falls into the default trade branches
     * of the button and click methods.
     */
    @Override public int getMaxQuestStage() { return 4; }

    @Override
    public String getCurrentDialogueText(Player player, int stage) {
        CaveschaosModVariables.PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
        // The key is built from the stage number: with stage 2, no success and CURRENT_LINE 3, the
        // next check gives "volt_lotl.dialogue.stage_2.request".
        if (vars.voltLotlDialogueSuccess) return "volt_lotl.dialogue.stage_" + stage + ".success";
        if (stage > 0 && this.entityData.get(CURRENT_LINE) == 3) return "volt_lotl.dialogue.stage_" + stage + ".request";
        return "volt_lotl.dialogue.stage_" + stage + ".text";
    }

    @Override
    public List<DialogueButton> getCurrentButtons(Player player, int stage) {
        // Every stage yields exactly two buttons: action 1 for the stage's main action and action
        // 0 for leave.
        List<DialogueButton> buttons = new ArrayList<>();
        switch (stage) {
            case 0: buttons.add(new DialogueButton("volt_lotl.button.stage_0.examine", 1)); buttons.add(new DialogueButton("volt_lotl.button.leave", 0)); break;
            case 1: buttons.add(new DialogueButton("volt_lotl.button.stage_1.give_gear", 1)); buttons.add(new DialogueButton("volt_lotl.button.leave", 0)); break;
            case 2: buttons.add(new DialogueButton("volt_lotl.button.stage_2.give_fan", 1)); buttons.add(new DialogueButton("volt_lotl.button.leave", 0)); break;
            case 3: buttons.add(new DialogueButton("volt_lotl.button.stage_3.give_core", 1)); buttons.add(new DialogueButton("volt_lotl.button.leave", 0)); break;
            default: buttons.add(new DialogueButton("volt_lotl.button.stage_4.trade", 1)); buttons.add(new DialogueButton("volt_lotl.button.leave", 0)); break;
        }
        return buttons;
    }

    @Override
    public void handleButtonClick(Player player, int stage, int actionId) {
        // The variables are fetched once, changed in place by the branches below and written back
        // at the end.
        CaveschaosModVariables.PlayerVariables vars = player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
        
        // Leave clears the talk state and returns early, so it skips the sync and write-back at
        // the end.
        if (actionId == 0) {
            this.entityData.set(IS_TALKING, false);
            this.entityData.set(CURRENT_LINE, 0);
            return;
        }

        switch (stage) {
            case 0:
                if (actionId == 1) {
                    setNPCQuestStage(vars, 1);
                    this.entityData.set(CURRENT_LINE, 2);
                    vars.voltLotlDialogueSuccess = false;
                    this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.IRON_GOLEM_REPAIR, net.minecraft.sounds.SoundSource.NEUTRAL, 1.0f, 1.2f);
                }
                break;

            case 1:
                if (actionId == 1) {
                    // Only the main hand is checked; an item in the off hand does not count.
                    ItemStack held = player.getMainHandItem();
                    if (held.is(CaveschaosModItems.PLASTINIT_GEAR.get())) {
                        held.shrink(1);
                        setNPCQuestStage(vars, 2);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 3);
                        acceptItem(player, new ItemStack(Items.IRON_INGOT, 4));
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3);
                    }
                }
                break;

            case 2:
                if (actionId == 1) {
                    ItemStack held = player.getMainHandItem();
                    if (held.is(CaveschaosModItems.COOLING_FAN.get())) {
                        held.shrink(1);
                        setNPCQuestStage(vars, 3);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 3);
                        acceptItem(player, new ItemStack(Items.GOLD_INGOT, 2));
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3);
                    }
                }
                break;

            case 3:
                if (actionId == 1) {
                    ItemStack held = player.getMainHandItem();
                    if (held.is(CaveschaosModItems.ELECTROLIN_CORE.get())) {
                        held.shrink(1);
                        setNPCQuestStage(vars, 4);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 3);
                        acceptItem(player, new ItemStack(Items.DIAMOND, 1));
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 3);
                    }
                }
                break;

            default:
                // Trading never changes the quest stage, so it can be repeated as often as the
                // player has items.
                if (actionId == 1) {
                    ItemStack held = player.getMainHandItem();
                    if (isTradeItem(held)) {
                        held.shrink(1);
                        vars.voltLotlDialogueSuccess = true;
                        this.entityData.set(CURRENT_LINE, 3);
                        List<Item> loot = List.of(Items.IRON_INGOT, Items.GOLD_INGOT, Items.REDSTONE, Items.COAL, Items.COPPER_INGOT);
                        // nextInt(5) picks one of the five items and 1 + nextInt(3) gives a count
                        // of 1 to 3; for example rolls of 2 and 0 give one redstone.
                        ItemStack randomReward = new ItemStack(loot.get(random.nextInt(loot.size())), 1 + random.nextInt(3));
                        acceptItem(player, randomReward);
                    } else {
                        vars.voltLotlDialogueSuccess = false;
                        this.entityData.set(CURRENT_LINE, 2);
                    }
                }
                break;
        }
        // The variables are marked dirty before setData so the changed stage and flag are stored
        // and synced back to the client.
        vars.markSyncDirty();
        player.setData(CaveschaosModVariables.PLAYER_VARIABLES, vars);
    }

    private void acceptItem(Player player, ItemStack reward) {
        // If add reports that the stack did not fit, the reward is dropped at the player instead,
        // so it is never silently lost.
        if (!player.getInventory().add(reward)) {
            player.drop(reward, false);
        }
        triggerGivingAnimation();
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.EXPERIENCE_ORB_PICKUP, net.minecraft.sounds.SoundSource.NEUTRAL, 1.0f, 1.0f);
    }

    private boolean isTradeItem(ItemStack stack) {
        // Any of the four parts is accepted in trade, including rusty plastinit, which no quest
        // stage asks for.
        return stack.is(CaveschaosModItems.ELECTROLIN_CORE.get()) || 
               stack.is(CaveschaosModItems.PLASTINIT_GEAR.get()) || 
               stack.is(CaveschaosModItems.COOLING_FAN.get()) ||
               stack.is(CaveschaosModItems.RUSTY_PLASTINIT.get());
    }

    @Override
    public void tick() {
        super.tick();
        // Visual updates run only on the client; quest logic stays with the server-side click
        // handling.
        if (this.level().isClientSide()) { 
            VoltLotlVisualHandler.handleClientTick(this); 
        }
    }

    public void stopAllDialogueAnimations() {
        this.animationState1.stop(); this.animationState2.stop(); this.animationState3.stop();
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // Spawning needs a non-peaceful difficulty, enough darkness and the normal mob checks;
        // REPLACE overrides any placement already registered for this type.
        event.register(CaveschaosModEntities.VOLT_LOTL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)),
            RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 100 health and zero movement speed keep the NPC in place and hard to kill.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 100.0).add(Attributes.MOVEMENT_SPEED, 0.0);
    }
}
