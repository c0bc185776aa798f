package net.mcreator.caveschaos.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.mcreator.caveschaos.network.DialogueClickPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

public class DialogueScreen extends Screen {
    private final AbstractQuestNPC npc;

    private int stage;
    private boolean wasSuccess;
    /**
     * currentLine runs 1 to 3, ticksVisible counts the characters revealed so far, and
     * lineFinished is set once the whole line is shown, either by ticking or by a click.
     */
    private int currentLine = 1;
    private int ticksVisible = 0;
    private boolean lineFinished = false;

    public DialogueScreen(AbstractQuestNPC npc) {
        super(Component.literal(npc.getNpcName()));
        this.npc = npc;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null) {
            // The constructor reads the quest state so that the first tick compares against real
            // values and does not immediately reset the dialogue.
            this.stage = npc.getNPCQuestStage(mc.player.getData(CaveschaosModVariables.PLAYER_VARIABLES));
            this.wasSuccess = npc.isDialogueSuccess(mc.player);
        } else {
            this.stage = 0;
            this.wasSuccess = false;
        }
    }

    @Override
    protected void init() {
        super.init();
        this.clearWidgets();

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        // Re-read the quest state in case it changed
        this.stage = npc.getNPCQuestStage(mc.player.getData(CaveschaosModVariables.PLAYER_VARIABLES));
        this.wasSuccess = npc.isDialogueSuccess(mc.player);

        if (this.currentLine == 3 && this.lineFinished) {
            List<AbstractQuestNPC.DialogueButton> dataButtons = npc.getCurrentButtons(mc.player, this.stage);

            int boxWidth = 300;
            int boxHeight = 75;
            int buttonWidth = 110;
            int buttonHeight = 20;

            int boxX = (this.width - boxWidth) / 2;
            int boxY = this.height - boxHeight - 20;

            // The button column starts 8 px to the right of the dialogue box.
            int startX = boxX + boxWidth + 8;

            // Buttons are separated by 3-px gaps and the column is centred on the box height.
            // Example: two buttons give 40 + 3 = 43, so startY = boxY + (75 - 43) / 2 = boxY + 16.
            int totalButtonsHeight = (dataButtons.size() * buttonHeight) + ((dataButtons.size() - 1) * 3);
            int startY = boxY + (boxHeight - totalButtonsHeight) / 2;

            for (AbstractQuestNPC.DialogueButton btnData : dataButtons) {
                Component buttonText = Component.translatable(btnData.translationKey());

                CustomDialogueButton customBtn = new CustomDialogueButton(startX, startY, buttonWidth, buttonHeight, buttonText, button -> {
                    PacketDistributor.sendToServer(new DialogueClickPayload(this.npc.getId(), btnData.actionId()));

                    if (btnData.actionId() == 0) {
                        this.onClose();
                    } else {
                        this.currentLine = 1;
                        this.ticksVisible = 0;
                        this.lineFinished = false;
                        // Deferred with tell so that the rebuild runs after this click handler
                        // returns rather than inside it.
                        this.minecraft.tell(() -> this.init(this.minecraft, this.width, this.height));
                    }
                }, npc.getButtonTexture(), npc.getButtonHoverTexture());

                this.addRenderableWidget(customBtn);
                startY += buttonHeight + 3;
            }
        }
    }

    @Override
    public void tick() {
        super.tick();

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        int currentStage = npc.getNPCQuestStage(mc.player.getData(CaveschaosModVariables.PLAYER_VARIABLES));
        boolean currentSuccess = npc.isDialogueSuccess(mc.player);

        // Restart the dialogue when the quest stage or result changes
        if (currentStage != this.stage || currentSuccess != this.wasSuccess) {
            this.stage = currentStage;
            this.wasSuccess = currentSuccess;
            this.currentLine = 1;
            this.ticksVisible = 0;
            this.lineFinished = false;
            this.init(this.minecraft, this.width, this.height);
            return;
        }

        String fullText = Component.translatable(getLineKey()).getString();

        // One character per tick: a 60-character line is fully typed after 60 ticks, and the
        // following tick sets lineFinished.
        if (this.ticksVisible < fullText.length()) {
            this.ticksVisible++;
        } else if (!this.lineFinished) {
            this.lineFinished = true;
            if (this.currentLine == 3) {
                this.init(this.minecraft, this.width, this.height);
            }
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Once the buttons are showing, clicks go to the default handling so the buttons
            // receive them.
            if (this.currentLine == 3 && this.lineFinished) {
                return super.mouseClicked(mouseX, mouseY, button);
            }

            String fullText = Component.translatable(getLineKey()).getString();

            if (!this.lineFinished) {
                this.ticksVisible = fullText.length();
                this.lineFinished = true;

                if (this.currentLine == 3) {
                    this.init(this.minecraft, this.width, this.height);
                }

                return true;
            }
            else if (this.currentLine < 3) {
                this.currentLine++;
                this.ticksVisible = 0;
                this.lineFinished = false;
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private String getLineKey() {
        Minecraft mc = Minecraft.getInstance();
        // Without a player the key is empty and no dialogue text is found.
        if (mc.player == null) return "";

        // Keys have the form <prefix>.dialogue.stage_<stage>.<state>.line_<n>, for example
        // <prefix>.dialogue.stage_2.<state>.line_3.
        return npc.getDialoguePrefix() +
                ".dialogue.stage_" + stage + "." +
                npc.getDialogueState(mc.player, this.stage) + ".line_" + this.currentLine;
    }

    /**
     * super.render, called at the end of render(), calls renderBackground, so leaving this empty
     * stops a second background pass from covering the box.
     */
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Left empty; render() draws the background itself
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;

        int boxWidth = 300;
        int boxHeight = 75;
        int boxX = (this.width - boxWidth) / 2;
        int boxY = this.height - boxHeight - 20;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Reset shader and GUI color to full white
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);

        guiGraphics.pose().pushPose();
        // The box, head icon, name and text are lifted to z 50, above the background drawn just
        // before.
        guiGraphics.pose().translate(0, 0, 50);

        ResourceLocation boxTex = npc.getBoxTexture();
        guiGraphics.blit(boxTex, boxX, boxY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);

        ResourceLocation headTex = npc.getHeadIcon();
        int headSize = 44;
        int headX = boxX + 12;

        // Head icon bobbing
        float animTime = (mc.level != null ? mc.level.getGameTime() : 0) + partialTick;
        // sin × 1.8 truncated to an int gives offsets of -1, 0 or 1 px, with a period of about 2π
        // / 0.12 ≈ 52 ticks.
        int bobbingOffset = (int)(Math.sin(animTime * 0.12f) * 1.8f);
        int headY = boxY + 20 + bobbingOffset;

        guiGraphics.blit(headTex, headX, headY, 0, 0, headSize, headSize, headSize, headSize);

        // NPC name above the head icon
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(headX + 6, boxY + 8, 0);
        guiGraphics.pose().scale(0.85f, 0.85f, 1.0f);
        guiGraphics.drawString(this.font, npc.getNpcName(), 0, 0, 0xFFAA00, true);
        guiGraphics.pose().popPose();

        String fullText = Component.translatable(getLineKey()).getString();
        // Clamped so that substring stays in range if ticksVisible is larger than the current
        // translated text.
        int currentLength = Math.min(this.ticksVisible, fullText.length());
        String cutText = fullText.substring(0, currentLength);

        int textX = boxX + 82;
        int textY = boxY + 14;
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(textX, textY, 0);

        // Dialogue text is drawn scaled down
        float textScale = 0.75f;
        guiGraphics.pose().scale(textScale, textScale, 1.0f);

        // (300 - 82 - 14) / 0.75 = 272 unscaled pixels, which becomes 204 screen pixels after
        // scaling, keeping a 14-px right margin.
        int maxTextWidth = (int) ((boxWidth - (textX - boxX) - 14) / textScale);
        guiGraphics.drawWordWrap(this.font, Component.literal(cutText), 0, 0, maxTextWidth, 0xFFFFFFFF);
        guiGraphics.pose().popPose();

        if (this.lineFinished && this.currentLine < 3) {
            long time = mc.level != null ? mc.level.getGameTime() : 0;
            // The continue prompt blinks, visible for 13 out of every 20 game ticks.
            if ((time % 20) < 13) {
                Component promptComponent = Component.translatable("caveschaos.dialogue.continue");
                String promptText = promptComponent.getString();

                guiGraphics.pose().pushPose();

                float promptScale = 0.65f;

                // Right-align the prompt using its translated width
                int textWidth = this.font.width(promptText);
                // The prompt's right edge sits 4 px inside the box's right edge, whatever the
                // length of the translation.
                float promptX = boxX + boxWidth - (textWidth * promptScale) - 4;

                // Sits just above the top edge of the box
                float promptY = boxY - 10;

                guiGraphics.pose().translate(promptX, promptY, 0);
                guiGraphics.pose().scale(promptScale, promptScale, 1.0f);

                guiGraphics.drawString(this.font, promptText, 0, 0, 0xFFAA00, true);

                guiGraphics.pose().popPose();
            }
        }

        // This pops the z-50 layer before super.render draws the buttons at their normal depth.
        guiGraphics.pose().popPose();
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        // Every close sends action 0, including closing with Escape.
        PacketDistributor.sendToServer(new DialogueClickPayload(this.npc.getId(), 0));
        super.onClose();
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
