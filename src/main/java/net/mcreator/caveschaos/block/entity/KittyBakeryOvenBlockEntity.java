/*
 * Bakes fortune cookies one at a time from a count set by startBaking, needing a magma block below
 * and a recognised cat in the block space above. Each cookie takes 300 ticks and carries custom
 * model data naming that cat's variant. serverTick checks every condition each tick, advances
 * cookProgress, toggles the block's LIT state, and calls finishBaking to add a cookie and spend
 * one input. The output stack only grows with cookies of one variant, up to 64, and extractOutput
 * empties it.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.List;

import net.mcreator.caveschaos.block.KittyBakeryOvenBlock;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class KittyBakeryOvenBlockEntity extends BlockEntity {

	/**
	 * A variant's position plus one is its model data value, so calico gives 4 and red gives 11,
	 * while 0 means no usable cat.
	 */
	private static final List<String> CAT_VARIANTS = List.of("tabby", "black", "british_shorthair", "calico", "persian", "ragdoll", "white", "jellie", "all_black", "siamese","red");

	private boolean isBaking = false;
	private int cookProgress = 0;
	private int inputCount = 0;
	private ItemStack outputCookie = ItemStack.EMPTY;

	public KittyBakeryOvenBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.KITTY_BAKERY_OVEN.get(), pos, state);
	}

	public void serverTick(Level level, BlockPos pos, BlockState state) {
		BlockState belowState = level.getBlockState(pos.below());
		boolean hasHeat = belowState.is(Blocks.MAGMA_BLOCK);
		int currentCatData = getCurrentCatModelData();
		boolean hasCatAbove = currentCatData > 0;

		// Output is blocked when the held stack is full or was baked under a different variant,
		// since one stack holds only one model data value.
		boolean canOutput = outputCookie.isEmpty();
		if (!canOutput) {
			CustomModelData existingData = outputCookie.get(DataComponents.CUSTOM_MODEL_DATA);
			int existingValue = existingData != null ? existingData.value() : 0;
			canOutput = (existingValue == currentCatData && outputCookie.getCount() < 64);
		}

		BlockState currentState = level.getBlockState(pos);

		if (inputCount > 0 && canOutput && hasHeat && hasCatAbove) {
			isBaking = true;
			cookProgress++;

			// LIT is only written when it changes, which avoids a block update on every tick.
			if (!currentState.getValue(KittyBakeryOvenBlock.LIT)) {
				level.setBlock(pos, currentState.setValue(KittyBakeryOvenBlock.LIT, true), Block.UPDATE_ALL);
			}

			if (cookProgress >= 300) {
				finishBaking(level, pos, currentCatData);
			}
		} else {
			if (currentState.getValue(KittyBakeryOvenBlock.LIT)) {
				level.setBlock(pos, currentState.setValue(KittyBakeryOvenBlock.LIT, false), Block.UPDATE_ALL);
			}
			isBaking = false;

			// Progress survives running out of input alone, but is lost when heat, the cat or
			// output space goes away.
			if (!hasHeat || !hasCatAbove || !canOutput) {
				cookProgress = 0;
			}
		}
	}

	private void finishBaking(Level level, BlockPos pos, int modelDataValue) {
		cookProgress = 0;

		if (outputCookie.isEmpty()) {
			ItemStack finishedCookie = new ItemStack(CaveschaosModItems.FORTUNE_COOKIE.get());
			finishedCookie.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(modelDataValue));
			this.outputCookie = finishedCookie;
		} else {
			// Growing keeps a single model data value, because serverTick only reaches this point
			// when the held stack matches this variant and holds fewer than 64.
			outputCookie.grow(1);
		}

		this.inputCount--;
		level.playSound(null, pos, SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.BLOCKS, 1.0F, 1.5F);
		setChanged();
	}

	private int getCurrentCatModelData() {
		if (this.level == null)
			return 0;
		AABB catZone = new AABB(this.worldPosition.above());
		List<Cat> cats = this.level.getEntitiesOfClass(Cat.class, catZone);
		if (!cats.isEmpty()) {
			Cat workingCat = cats.get(0);
			// A variant with no registry key falls back to tabby, and a path not in the list
			// returns 0, so that cat cannot bake.
			String catPath = workingCat.getVariant().unwrapKey().map(key -> key.location().getPath()).orElse("tabby");
			int foundIndex = CAT_VARIANTS.indexOf(catPath);
			if (foundIndex != -1)
				return foundIndex + 1;
		}
		return 0;
	}

	public void startBaking(int count) {
		this.inputCount = count;
		this.cookProgress = 0;
		// Any uncollected cookies are dropped when a new batch starts.
		this.outputCookie = ItemStack.EMPTY;
		if (this.level != null) {
			this.level.playSound(null, this.worldPosition, SoundEvents.UI_LOOM_TAKE_RESULT, SoundSource.BLOCKS, 1.0F, 1.0F);
		}
		setChanged();
	}

    public ItemStack extractOutput() {
        // Hands back a copy and clears the slot, so an empty output yields an empty stack.
        ItemStack extracted = this.outputCookie.copy();
        this.outputCookie = ItemStack.EMPTY;
        if (this.level != null) { 
            this.level.playSound(null, this.worldPosition, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 1.0F, 1.2F); 
        }
		setChanged();
        return extracted;
    }

    public boolean isBaking() { return isBaking; }
    public int getInputCount() { return inputCount; }
    /**
     * Returns the held stack itself, so a caller's changes affect the oven's output.
     */
    public ItemStack getOutputCookie() { return outputCookie; }

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putBoolean("IsBaking", this.isBaking);
		tag.putInt("CookProgress", this.cookProgress);
		tag.putInt("InputCount", this.inputCount);
		// An empty output writes no OutputCookie key.
		if (!this.outputCookie.isEmpty()) {
			tag.put("OutputCookie", this.outputCookie.save(registries));
		}
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		this.isBaking = tag.getBoolean("IsBaking");
		this.cookProgress = tag.getInt("CookProgress");
		this.inputCount = tag.getInt("InputCount");
		if (tag.contains("OutputCookie")) {
			this.outputCookie = ItemStack.parse(registries, tag.getCompound("OutputCookie")).orElse(ItemStack.EMPTY);
		}
	}
}
