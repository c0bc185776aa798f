// Stand-in for NeoForge's RenderGuiLayerEvent (host not available here): posted before and after each HUD layer.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class RenderGuiLayerEvent extends Event {
	private final ResourceLocation name;
	private final LayeredDraw.Layer layer;
	private final GuiGraphics guiGraphics;
	private final DeltaTracker partialTick;

	protected RenderGuiLayerEvent(ResourceLocation name, LayeredDraw.Layer layer, GuiGraphics guiGraphics, DeltaTracker partialTick) {
		this.name = name;
		this.layer = layer;
		this.guiGraphics = guiGraphics;
		this.partialTick = partialTick;
	}

	public ResourceLocation getName() {
		return name;
	}

	public LayeredDraw.Layer getLayer() {
		return layer;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public DeltaTracker getPartialTick() {
		return partialTick;
	}

	public static class Pre extends RenderGuiLayerEvent implements ICancellableEvent {
		public Pre(ResourceLocation name, LayeredDraw.Layer layer, GuiGraphics guiGraphics, DeltaTracker partialTick) {
			super(name, layer, guiGraphics, partialTick);
		}
	}

	public static class Post extends RenderGuiLayerEvent {
		public Post(ResourceLocation name, LayeredDraw.Layer layer, GuiGraphics guiGraphics, DeltaTracker partialTick) {
			super(name, layer, guiGraphics, partialTick);
		}
	}
}
