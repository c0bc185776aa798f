// Stand-in for NeoForge's InvWrapper (host not available here): an item handler over every slot of a container.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * NeoForge's InvWrapper also offers setStackInSlot and has no slot-mapping or face hooks; this
 * stub has no setter and sends every access through its own protected hooks toContainerSlot,
 * canInsert and canExtract, which SidedInvWrapper overrides.
 */
public class InvWrapper implements IItemHandler {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	public Container getInv() {
		return inv;
	}

	/** Stand-in only: the container slot behind a handler slot, -1 when none. */
	protected int toContainerSlot(int slot) {
		return slot;
	}

	protected boolean canInsert(int slot, ItemStack stack) {
		return inv.canPlaceItem(slot, stack);
	}

	protected boolean canExtract(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public int getSlots() {
		return inv.getContainerSize();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int index = toContainerSlot(slot);
		return index < 0 ? ItemStack.EMPTY : inv.getItem(index);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		int index = toContainerSlot(slot);
		if (stack.isEmpty() || index < 0 || !canInsert(index, stack))
			return stack;
		ItemStack existing = inv.getItem(index);
		if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack))
			return stack;
		int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount();
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.getCount());
		if (!simulate) {
			inv.setItem(index, stack.copyWithCount(existing.getCount() + moved));
			inv.setChanged();
		}
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int index = toContainerSlot(slot);
		ItemStack existing = index < 0 ? ItemStack.EMPTY : inv.getItem(index);
		if (amount <= 0 || existing.isEmpty() || !canExtract(index, existing))
			return ItemStack.EMPTY;
		int moved = Math.min(amount, existing.getCount());
		if (simulate)
			return existing.copyWithCount(moved);
		ItemStack taken = inv.removeItem(index, moved);
		inv.setChanged();
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int index = toContainerSlot(slot);
		return index >= 0 && inv.canPlaceItem(index, stack);
	}
}
