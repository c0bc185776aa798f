/*
 * Button that draws its own texture and swaps to a second texture while hovered or focused. Its
 * label is drawn through the pose stack, scaled to 0.8 or smaller so it fits on one line, and
 * centred inside the button. The push and pop around the label keep the scale and translate from
 * affecting anything drawn afterwards.
 */
package net.mcreator.caveschaos.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CustomDialogueButton extends Button {
    private final ResourceLocation texture;
    private final ResourceLocation hoverTexture;

    public CustomDialogueButton(int x, int y, int width, int height, Component message, OnPress onPress, ResourceLocation texture, ResourceLocation hoverTexture) {
        super(x, y, width, height, message, onPress, DEFAULT_NARRATION);
        this.texture = texture;
        this.hoverTexture = hoverTexture;
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The texture is stretched across the whole button, because the texture size passed to
        // blit equals the button size.
        ResourceLocation currentTex = isHoveredOrFocused() ? hoverTexture : texture;
        guiGraphics.blit(currentTex, getX(), getY(), 0, 0, width, height, width, height);

        int textColor = isHoveredOrFocused() ? 0xFFFF55 : 0xE0E0E0;

        // Horizontal padding inside the button edges
        int paddingX = 4;

        // Push transformation layers to scale typography within limits
        guiGraphics.pose().pushPose();

        float scale = 0.8f;
        Font font = Minecraft.getInstance().font;

        float textWidth = font.width(getMessage());
        float textHeight = 8;

        // Shrink the scale further so long labels stay on one line
        float maxAvailableWidth = width - (paddingX * 2);
        // Example: a 110-wide button leaves 102 px of space. A 150-px label at 0.8 needs 120 px,
        // so the scale drops to 102/150 = 0.68.
        if (textWidth * scale > maxAvailableWidth) {
            scale = maxAvailableWidth / textWidth;
        }

        // Center the scaled text inside the button
        float exactX = getX() + (width - (textWidth * scale)) / 2f;
        // The 8-px text height is the assumed line height. For a 20-px-high button at scale 0.8,
        // the text starts (20 - 6.4)/2 = 6.8 px below the top.
        float exactY = getY() + (height - (textHeight * scale)) / 2f;

        guiGraphics.pose().translate(exactX, exactY, 0);
        guiGraphics.pose().scale(scale, scale, 1.0f);

        // Drawn at local 0,0 after the translate
        guiGraphics.drawString(font, getMessage(), 0, 0, textColor, true);

        guiGraphics.pose().popPose();
    }
}
