// Stand-in for Minecraft's Gui (host not available here): the HUD layers in order; render posts the GUI events around each layer.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
	/**
	 * Only the crosshair layer is listed, and it draws nothing, where Minecraft's Gui holds many
	 * vanilla layers.
	 */
	public final List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> layers = new ArrayList<>(List.of(Map.entry(VanillaGuiLayers.CROSSHAIR, (graphics, delta) -> {
	})));
	public Component overlayMessageString;

	public void setOverlayMessage(Component message, boolean animateColor) {
		// animateColor is ignored and no display time is set, unlike Minecraft's Gui.
		overlayMessageString = message;
	}

	public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
		if (NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics, deltaTracker)).isCanceled())
			return;
		for (Map.Entry<ResourceLocation, LayeredDraw.Layer> layer : layers) {
			if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer.getKey(), layer.getValue(), guiGraphics, deltaTracker)).isCanceled())
				continue;
			layer.getValue().render(guiGraphics, deltaTracker);
			NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(layer.getKey(), layer.getValue(), guiGraphics, deltaTracker));
		}
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, deltaTracker));
	}
}
