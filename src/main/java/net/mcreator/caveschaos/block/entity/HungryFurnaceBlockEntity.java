/*
 * Fuel-free cooker: one input slot feeds six output slots. Each call to tick looks up a matching
 * recipe for the input. It advances cookTime while every listed output of that recipe would fit,
 * and when cookTime reaches the recipe's cooking time it rolls the outputs, stores them, consumes
 * one input item and syncs clients; otherwise progress resets. The LIT block state follows whether
 * cooking happened on that call. Sided slot rules keep automation on the right slots, and the
 * stacks plus progress are saved and sent to clients together.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.block.HungryFurnaceBlock;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModRecipes;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipe;
import net.mcreator.caveschaos.recipe.HungryFurnaceRecipeInput;
import net.mcreator.caveschaos.recipe.RecipeOutputWithChance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Slot 0 is the input, slots 1 to 6 the outputs. Needs no fuel: while the input matches a
 * caveschaos:hungry_furnace recipe and every possible output still fits, it cooks one item per
 * recipe cooking time and is LIT.
 */
public class HungryFurnaceBlockEntity extends BlockEntity implements WorldlyContainer {
	private static final int[] INPUT_SLOTS = {0};
	private static final int[] OUTPUT_SLOTS = {1, 2, 3, 4, 5, 6};
	// Two clicks at most this many ticks apart count as a double click.
	private static final int DOUBLE_CLICK_TICKS = 10;

	/**
	 * Index 0 is the input and 1 to 6 the outputs; getContainerSize follows this list's size.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(7, ItemStack.EMPTY);
	/**
	 * Ticks spent on the current item; cookTimeTotal caches the recipe's time and is 0 while idle,
	 * and both are exposed through the getters.
	 */
	private int cookTime = 0;
	private int cookTimeTotal = 0;
	// Not saved; each side keeps its own.
	private long lastClickTime = Long.MIN_VALUE / 2;

	public HungryFurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.HUNGRY_FURNACE.get(), pos, state);
	}

	/**
	 * Records this click as the latest and reports whether the previous one came at most
	 * DOUBLE_CLICK_TICKS earlier.
	 */
	public boolean isDoubleClick(Level level) {
		long now = level.getGameTime();
		// Example: clicks at game time 100 and 108 give 8 <= 10, true. The start value
		// Long.MIN_VALUE / 2 keeps the subtraction from overflowing, so a first click is never a
		// double.
		boolean isDouble = now - this.lastClickTime <= DOUBLE_CLICK_TICKS;
		this.lastClickTime = now;
		return isDouble;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, HungryFurnaceBlockEntity furnace) {
		ItemStack input = furnace.getItem(0);
		// An empty input skips the recipe lookup entirely; the lookup repeats on every call, so a
		// swapped input is noticed at once.
		Optional<RecipeHolder<HungryFurnaceRecipe>> recipe = input.isEmpty() ? Optional.empty()
				: level.getRecipeManager().getRecipeFor(CaveschaosModRecipes.HUNGRY_FURNACE_TYPE.get(), new HungryFurnaceRecipeInput(input), level);
		// Cooking needs both a recipe and room for all of its listed outputs, not just the ones a
		// roll produces.
		boolean cooking = recipe.isPresent() && furnace.canFitAll(recipe.get().value().getOutputs());

		if (cooking) {
			HungryFurnaceRecipe current = recipe.get().value();
			// Reread every tick, so a changed recipe time applies immediately.
			furnace.cookTimeTotal = current.getCookingTime();
			furnace.cookTime++;
			// Example: with a cooking time of 200, the 200th cooking tick brings cookTime to 200,
			// produces the item and resets the count to 0.
			if (furnace.cookTime >= furnace.cookTimeTotal) {
				furnace.cookTime = 0;
				for (ItemStack output : current.rollOutputs(level.getRandom()))
					furnace.insertOutput(output);
				// input is the live stack from slot 0, so shrinking it consumes the item in place.
				input.shrink(1);
				// Sends the changed stacks to clients right away, instead of waiting for some
				// later update.
				level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
			}
			furnace.setChanged();
		} else if (furnace.cookTime != 0) {
			// A missing or changed input, or full outputs, restart the item from zero.
			furnace.cookTime = 0;
			furnace.cookTimeTotal = 0;
			furnace.setChanged();
		}

		// The block is only rewritten when LIT differs, which avoids a block update on every tick.
		if (state.getValue(HungryFurnaceBlock.LIT) != cooking)
			level.setBlock(pos, state.setValue(HungryFurnaceBlock.LIT, cooking), Block.UPDATE_ALL);
	}

	// True when every listed output could be stored at once, so a lucky roll is never lost.
	private boolean canFitAll(List<RecipeOutputWithChance> outputs) {
		// Simulates on copies of the output slots, so the check leaves the real stacks untouched;
		// each output fills empty or matching slots in order, and any leftover means there is no
		// room.
		List<ItemStack> slots = new ArrayList<>();
		for (int slot : OUTPUT_SLOTS)
			slots.add(this.stacks.get(slot).copy());
		for (RecipeOutputWithChance output : outputs) {
			ItemStack rest = output.stack().copy();
			for (int i = 0; i < slots.size() && !rest.isEmpty(); i++) {
				ItemStack slot = slots.get(i);
				if (slot.isEmpty()) {
					slots.set(i, rest.split(Math.min(rest.getCount(), rest.getMaxStackSize())));
				} else if (ItemStack.isSameItemSameComponents(slot, rest)) {
					// Example: a slot holding 60 of a 64-stack with 10 to add moves 4, leaving 6
					// for later slots.
					int moved = Math.min(rest.getCount(), slot.getMaxStackSize() - slot.getCount());
					slot.grow(moved);
					rest.shrink(moved);
				}
			}
			if (!rest.isEmpty())
				return false;
		}
		return true;
	}

	/**
	 * Two passes: first top up matching stacks, then take empty slots, so items merge before using
	 * a new slot. The passed stack is shrunk as items move.
	 */
	private void insertOutput(ItemStack output) {
		for (int slot : OUTPUT_SLOTS) {
			ItemStack existing = this.stacks.get(slot);
			if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, output)) {
				int moved = Math.min(output.getCount(), existing.getMaxStackSize() - existing.getCount());
				existing.grow(moved);
				output.shrink(moved);
			}
			if (output.isEmpty())
				return;
		}
		for (int slot : OUTPUT_SLOTS) {
			if (this.stacks.get(slot).isEmpty()) {
				this.stacks.set(slot, output.split(Math.min(output.getCount(), output.getMaxStackSize())));
				if (output.isEmpty())
					return;
			}
		}
	}

	public int getCookTime() {
		return this.cookTime;
	}

	public int getCookTimeTotal() {
		return this.cookTimeTotal;
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		ContainerHelper.saveAllItems(tag, this.stacks, registries);
		tag.putInt("CookTime", this.cookTime);
		tag.putInt("CookTimeTotal", this.cookTimeTotal);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// Starting from a fresh list means slots absent from the tag end up empty instead of
		// keeping earlier items.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(tag, this.stacks, registries);
		this.cookTime = tag.getInt("CookTime");
		this.cookTimeTotal = tag.getInt("CookTimeTotal");
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// The sync payload is the full saved state, items and cook progress, so clients see the
		// same stacks.
		return this.saveWithoutMetadata(registries);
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
		ItemStack removed = ContainerHelper.removeItem(this.stacks, slot, count);
		if (!removed.isEmpty())
			this.setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(this.stacks, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.stacks.set(slot, stack);
		// The clamp acts on the same object that was just stored, so the slot's contents are
		// trimmed too.
		if (stack.getCount() > this.getMaxStackSize())
			stack.setCount(this.getMaxStackSize());
		this.setChanged();
	}

	@Override
	public boolean canPlaceItem(int slot, ItemStack stack) {
		// Only the input slot accepts placed items.
		return slot == 0;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Hoppers below pull the outputs; every other face feeds the input.
		return side == Direction.DOWN ? OUTPUT_SLOTS : INPUT_SLOTS;
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction direction) {
		// Input enters from any face but the bottom, matching getSlotsForFace.
		return slot == 0 && direction != Direction.DOWN;
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction) {
		// Any slot but the input may be extracted; together with getSlotsForFace, only the bottom
		// face exposes these.
		return slot != 0;
	}
}
