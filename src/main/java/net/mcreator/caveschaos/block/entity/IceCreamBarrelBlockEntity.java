/*
 * Chest-like storage of 27 stacks that can instead hold a pending loot table. Load and save use
 * the loot table reference when one is present and the items otherwise. The parent class reaches
 * the items through getItems and setItems, and the menu is a three-row chest menu over this
 * container.
 */
package net.mcreator.caveschaos.block.entity;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A 27-slot barrel opened like a chest.
 */
public class IceCreamBarrelBlockEntity extends RandomizableContainerBlockEntity {
	/**
	 * 27 matches ChestMenu.threeRows, which lays out 3 rows of 9 slots.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(27, ItemStack.EMPTY);

	public IceCreamBarrelBlockEntity(BlockPos position, BlockState state) {
		super(CaveschaosModBlockEntities.ICE_CREAM_BARREL.get(), position, state);
	}

	@Override
	public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// A fresh empty list is made only when no loot table is stored, clearing slots the tag
		// leaves out; items are loaded either way.
		if (!this.tryLoadLootTable(compound))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		// A pending loot table is saved in place of the items, so the unrolled loot is not written
		// as contents.
		if (!this.trySaveLootTable(compound))
			ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("ice_cream_barrel");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return ChestMenu.threeRows(id, inventory, this);
	}

	@Override
	public Component getDisplayName() {
		// A fixed title; because this replaces the inherited name lookup, getDefaultName is not
		// consulted for it.
		return Component.literal("Ice Cream Barrel");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		// Swaps in the given list as the live storage that every other method reads.
		this.stacks = stacks;
	}
}
