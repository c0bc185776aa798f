/*
 * Edits a text value held by a display block entity. init builds a text field prefilled with the
 * block's stored text, plus a button that sends the block position and the typed text to the
 * server in a CosmicDisplayPacket and then closes the screen. The screen only reads the block
 * entity and never writes to it; the new text leaves the client solely through the packet.
 */
package net.mcreator.caveschaos.client.gui;

import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.network.CosmicDisplayPacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

public class CosmicDisplayScreen extends Screen {
    private final CosmicDisplayBlockEntity blockEntity;
    private EditBox inputField;

    public CosmicDisplayScreen(CosmicDisplayBlockEntity blockEntity) {
        super(Component.literal("Cosmic Terminal Config"));
        this.blockEntity = blockEntity;
    }

    @Override
    protected void init() {
        super.init();

        // Text input prefilled with the block's stored text
        this.inputField = new EditBox(this.font, width / 2 - 150, height / 2 - 10, 300, 20, Component.literal("Data Field"));
        // The limit is set before setValue, so stored text longer than 500 characters is cut to
        // 500 when it is prefilled.
        this.inputField.setMaxLength(500);
        this.inputField.setValue(this.blockEntity.getStoredText());
        this.addRenderableWidget(this.inputField);

        // Send the entered text to the server and close
        this.addRenderableWidget(Button.builder(Component.literal("INITIALIZE DATA"), button -> {
            // The field is read at click time, so the packet carries whatever the player typed
            // after init.
            PacketDistributor.sendToServer(new CosmicDisplayPacket(this.blockEntity.getBlockPos(), this.inputField.getValue()));
            this.onClose();
        }).bounds(width / 2 - 100, height / 2 + 25, 200, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The parent render draws the background first, then the widgets.
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // Draw the title centered above the input field
        guiGraphics.drawCenteredString(this.font, this.title, width / 2, height / 2 - 40, 0xFF00FFFF);
    }

    /**
     * Returning false keeps a single-player world ticking while the terminal is open.
     */
    @Override public boolean isPauseScreen() { return false; }
}
