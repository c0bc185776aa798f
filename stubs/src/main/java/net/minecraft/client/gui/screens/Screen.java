// Stand-in for Minecraft's Screen (host not available here): widgets, init/tick/render/click as plain calls; nothing reaches a display.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> widgets = new ArrayList<>();
	private boolean initialized;

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		if (initialized)
			clearWidgets();
		initialized = true;
		init();
	}

	protected void init() {
	}

	public void tick() {
	}

	public List<AbstractWidget> children() {
		return widgets;
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}

	protected void clearWidgets() {
		widgets.clear();
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (AbstractWidget widget : new ArrayList<>(widgets))
			widget.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	// The host blurs and dims the world here; the stand-in records one dimming fill.
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.fill(0, 0, width, height, 0xC0101010);
	}

	/**
	 * Offers the click to each widget in order and stops at the first that takes it, but sets no
	 * focus or dragging state as Minecraft's screen does.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : new ArrayList<>(widgets))
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public boolean isPauseScreen() {
		return true;
	}
}
