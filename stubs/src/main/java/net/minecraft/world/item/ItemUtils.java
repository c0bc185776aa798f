// Stand-in for Minecraft's ItemUtils (host not available here): plain, only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
	/** One of the empty stack is used up for the filled one; the filled one goes to the inventory unless it becomes the hand's stack. */
	public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
		if (player.getAbilities().instabuild) {
			if (player.getInventory().countItem(filled.getItem()) == 0)
				player.getInventory().add(filled);
			return empty;
		}
		empty.shrink(1);
		if (empty.isEmpty())
			return filled;
		if (!player.getInventory().add(filled))
			player.drop(filled, false);
		return empty;
	}
}
