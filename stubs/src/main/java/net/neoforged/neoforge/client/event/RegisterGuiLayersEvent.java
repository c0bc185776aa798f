// Stand-in for NeoForge's RegisterGuiLayersEvent (host not available here): adds HUD layers to the client's ordered list.
package net.neoforged.neoforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
	private final List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> layers;

	public RegisterGuiLayersEvent(List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> layers) {
		this.layers = layers;
	}

	public void registerBelowAll(ResourceLocation id, LayeredDraw.Layer layer) {
		layers.add(0, Map.entry(id, layer));
	}
}
