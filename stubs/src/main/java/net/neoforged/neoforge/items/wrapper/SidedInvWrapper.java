// Stand-in for NeoForge's SidedInvWrapper (host not available here): an item handler over the slots a worldly container opens to one face.
package net.neoforged.neoforge.items.wrapper;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

public class SidedInvWrapper extends InvWrapper {
	private final WorldlyContainer inv;
	@Nullable
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) {
		super(inv);
		this.inv = inv;
		this.side = side;
	}

	@Override
	protected int toContainerSlot(int slot) {
		int[] slots = inv.getSlotsForFace(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	protected boolean canInsert(int slot, ItemStack stack) {
		return inv.canPlaceItem(slot, stack) && inv.canPlaceItemThroughFace(slot, stack, side);
	}

	@Override
	protected boolean canExtract(int slot, ItemStack stack) {
		return inv.canTakeItemThroughFace(slot, stack, side);
	}

	@Override
	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}
}
