// Stand-in for Minecraft's DecoratedPotPatterns (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class DecoratedPotPatterns {
	/**
	 * Starts empty, so every lookup gives null until filled; Minecraft maps each sherd to its
	 * pattern.
	 */
	public static final Map<Item, ResourceKey<DecoratedPotPattern>> ITEM_TO_POT_TEXTURE = new HashMap<>();

	public static ResourceKey<DecoratedPotPattern> getPatternFromItem(Item item) {
		return ITEM_TO_POT_TEXTURE.get(item);
	}
}
