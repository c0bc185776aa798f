// Stand-in for Minecraft's player Inventory (host not available here): 36 main slots, 4 armor slots and the offhand, as plain lists.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	public ItemStack getItem(int slot) {
		if (slot < items.size())
			return items.get(slot);
		slot -= items.size();
		return slot < armor.size() ? armor.get(slot) : offhand.get(slot - armor.size());
	}

	public void setItem(int slot, ItemStack stack) {
		if (slot < items.size())
			items.set(slot, stack);
		else if (slot - items.size() < armor.size())
			armor.set(slot - items.size(), stack);
		else
			offhand.set(slot - items.size() - armor.size(), stack);
	}

	// Merges into matching stacks first, then empty slots; what fits is taken from the stack.
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack slot = items.get(i);
				if (pass == 0 && !slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
					int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
					slot.grow(moved);
					stack.shrink(moved);
				} else if (pass == 1 && slot.isEmpty()) {
					items.set(i, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
				}
			}
		return stack.isEmpty();
	}

	// Every stack's inventoryTick, once a player tick; only the held hotbar slot counts as selected.
	public void tick() {
		for (NonNullList<ItemStack> list : List.of(items, armor, offhand))
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty())
					list.get(i).inventoryTick(player.level(), player, i, list == items && i == selected);
	}

	public int countItem(net.minecraft.world.item.Item item) {
		int count = 0;
		for (int i = 0; i < getContainerSize(); i++)
			if (getItem(i).is(item))
				count += getItem(i).getCount();
		return count;
	}
}
