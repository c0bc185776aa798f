// Stand-in for NeoForge's RegisterClientExtensionsEvent (host not available here): keeps each item's and fluid type's client extensions in plain maps.
package net.neoforged.neoforge.client.extensions.common;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	private final Map<Item, IClientItemExtensions> items;
	private final Map<FluidType, IClientFluidTypeExtensions> fluidTypes;

	public RegisterClientExtensionsEvent(Map<Item, IClientItemExtensions> items, Map<FluidType, IClientFluidTypeExtensions> fluidTypes) {
		this.items = items;
		this.fluidTypes = fluidTypes;
	}

	/**
	 * Registering an item or fluid type twice replaces the first entry in this stub, while
	 * NeoForge throws instead.
	 */
	public void registerItem(IClientItemExtensions extensions, Item... items) {
		for (Item item : items)
			this.items.put(item, extensions);
	}

	public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... fluidTypes) {
		for (FluidType fluidType : fluidTypes)
			this.fluidTypes.put(fluidType, extensions);
	}
}
