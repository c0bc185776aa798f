// Stand-in for Minecraft's AbstractFurnaceBlockEntity (host not available here): a furnace whose server tick only advances its cooking progress.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tick always adds one to cookingProgress with no fuel, recipe or item handling, unlike
 * Minecraft's furnace.
 */
public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
	protected int cookingProgress;

	protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity blockEntity) {
		blockEntity.cookingProgress++;
		blockEntity.setChanged();
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		// Minecraft stores CookTime as a short; here it is an int.
		tag.putInt("CookTime", cookingProgress);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		cookingProgress = tag.getInt("CookTime");
	}
}
