/*
 * Holds nine item stacks for a block, writes them into the block's saved tag and reads them back,
 * and serves them through the container and sided-container interfaces. Every face offers every
 * slot, insertion defers to canPlaceItem, and extraction is never refused. setItem, and a
 * removeItem that takes something, call setChanged so the change is saved; removeItemNoUpdate does
 * not.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A 9-slot store that hoppers and pipes reach from every side.
 */
public class SteamConductorBlockEntity extends BlockEntity implements WorldlyContainer {
	/**
	 * Its size, 9, is both the container size and the slot list that every face offers; empty
	 * slots hold ItemStack.EMPTY, not null.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

	public SteamConductorBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.STEAM_CONDUCTOR.get(), pos, state);
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		ContainerHelper.saveAllItems(tag, this.stacks, registries);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// A fresh list of the current size (9) is built first, so slots missing from the tag come
		// back empty instead of keeping old stacks.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(tag, this.stacks, registries);
	}

	@Override
	public int getContainerSize() {
		return this.stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack stack : this.stacks)
			if (!stack.isEmpty())
				return false;
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return this.stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int count) {
		// Splits up to count items off the slot, so asking for 4 from a stack of 10 returns 4 and
		// leaves 6; an empty result skips setChanged.
		ItemStack removed = ContainerHelper.removeItem(this.stacks, slot, count);
		if (!removed.isEmpty())
			this.setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		// Empties the slot and returns its whole stack without calling setChanged.
		return ContainerHelper.takeItem(this.stacks, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		// The stack is stored first and the same object is then trimmed, so the slot holds the
		// capped count: with a limit of 99, a 120-item stack becomes 99.
		this.stacks.set(slot, stack);
		if (stack.getCount() > this.getMaxStackSize())
			stack.setCount(this.getMaxStackSize());
		this.setChanged();
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// A new array of 0 to 8 is built on each call, whatever the side.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction direction) {
		return this.canPlaceItem(slot, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction) {
		return true;
	}
}
