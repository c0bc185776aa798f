// Stand-in for Minecraft's ItemProperties (host not available here): item model properties in plain maps, with vanilla's generic "blocking".
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
	private static final Map<ResourceLocation, ClampedItemPropertyFunction> GENERIC = new HashMap<>();
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	static {
		GENERIC.put(ResourceLocation.withDefaultNamespace("blocking"),
				(stack, level, entity, seed) -> entity != null && entity.isUsingItem() && entity.getUseItem() == stack ? 1.0F : 0.0F);
	}

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	public static ClampedItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		ClampedItemPropertyFunction generic = GENERIC.get(name);
		return generic != null ? generic : PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name);
	}
}
