// Stand-in for Minecraft's ItemCooldowns (host not available here): ticks left a cooling item, counted down by the player's tick.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();

	public boolean isOnCooldown(Item item) {
		return cooldowns.containsKey(item);
	}

	public float getCooldownPercent(Item item, float partialTick) {
		int[] ticks = cooldowns.get(item);
		return ticks == null ? 0.0F : Math.max(0.0F, (ticks[0] - partialTick) / ticks[1]);
	}

	public void addCooldown(Item item, int ticks) {
		cooldowns.put(item, new int[] { ticks, ticks });
	}

	public void removeCooldown(Item item) {
		cooldowns.remove(item);
	}

	public void tick() {
		cooldowns.values().removeIf(ticks -> --ticks[0] <= 0);
	}
}
