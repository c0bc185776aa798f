/*
 * Turns one requested food item into chocolate coins through a short timed ritual. A static map
 * links each input item to an output item and count, and each altar keeps one required item that
 * is the only thing its single slot accepts. While the slot holds that item, serverTick counts to
 * 40 and syncs clients every 2 ticks, then drops the reward above the altar, empties the slot and
 * picks a new required item from the map's keys. Removing the item resets the counter. The slot
 * contents, counter and required item are saved, and the whole save is sent to clients as the
 * update tag.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GingerbreadAltarBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * There is one slot; getContainerSize and getSlotsForFace follow this list's size.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(1, ItemStack.EMPTY);
	/**
	 * Sent to clients in the update tag; serverTick sets it back to 0 when a ritual finishes or
	 * when the required item is missing.
	 */
	public int animationTicks = 0; // Counts from 0 to 40
    private static final int RITUAL_DURATION = 40;

    /**
     * Starts as sugar until pickRandomRequiredItem runs or a save with a "RequiredItem" entry
     * loads.
     */
    private Item requiredItem = Items.SUGAR; // Default fallback

    // Internal Recipe Class
    public static class AltarRecipe {
        public final Item outputCoin;
        public final int count;

        public AltarRecipe(Item outputCoin, int count) {
            this.outputCoin = outputCoin;
            this.count = count;
        }
    }

    // The static recipe registry
    private static final Map<Item, AltarRecipe> RECIPES = new HashMap<>();

    // Pre-populate the map with the mod's recipes
    static {
        registerRecipe(Items.SUGAR, CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 1);
        registerRecipe(Items.COOKIE, CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 3);

        // Custom food items
        registerRecipe(CaveschaosModItems.CANDY_CANE.get(), CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2);
        registerRecipe(CaveschaosModItems.MARSHMALLOW.get(), CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 1);
        registerRecipe(CaveschaosModItems.MINT_TEA.get(), CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 1);
        registerRecipe(CaveschaosModItems.CARAMEL_APPLE.get(), CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2);
        registerRecipe(CaveschaosModItems.CHOCOLATE_BAR.get(), CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2);
        registerRecipe(CaveschaosModItems.CREAMY_MEOW_CONE.get(), CaveschaosModItems.CHOCOLATE_MEOWCOIN.get(), 2);
    }

    // Helper method to add further recipes
    public static void registerRecipe(Item input, Item outputCoin, int count) {
        RECIPES.put(input, new AltarRecipe(outputCoin, count));
    }

    public static AltarRecipe getRecipe(Item input) {
        // Returns null for an item with no recipe, which serverTick checks for.
        return RECIPES.get(input);
    }
    
    // Helper to check if the altar knows how to handle a specific item
    public static boolean hasRecipe(Item input) {
        return RECIPES.containsKey(input);
    }

	public GingerbreadAltarBlockEntity(BlockPos position, BlockState state) {
		super(CaveschaosModBlockEntities.GINGERBREAD_ALTAR.get(), position, state);
	}

    public Item getRequiredItem() {
        return requiredItem;
    }

	public void pickRandomRequiredItem() {
		if (!RECIPES.isEmpty()) {
			// The keys are copied into a list so one can be picked by index; the new pick can
			// equal the old one.
			List<Item> keys = new ArrayList<>(RECIPES.keySet());
			Random rand = new Random();
			this.requiredItem = keys.get(rand.nextInt(keys.size()));
		}

		// The change is marked and sent to clients even when no new item was picked.
		this.setChanged();
		if (this.level != null) {
			this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
		}
	}

    // --- THE CORE RITUAL ANIMATION LOGIC ---
    public static void serverTick(Level level, BlockPos pos, BlockState state, GingerbreadAltarBlockEntity blockEntity) {
        ItemStack inside = blockEntity.getItem(0);

        // Only animate if there is the correct item sitting inside
        if (!inside.isEmpty() && inside.is(blockEntity.requiredItem)) {
            blockEntity.animationTicks++;

            // Smooth visual update packet every 2 ticks
            if (blockEntity.animationTicks % 2 == 0) {
                level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
            }

            // Example: once the item is placed the counter goes 1, 2, up to 40, and on the
            // fortieth tick the reward drops.
            if (blockEntity.animationTicks >= RITUAL_DURATION) {
                // Check if the consumed item has a registered internal recipe for safety
                AltarRecipe recipe = getRecipe(inside.getItem());
                // If the item has no recipe it is still consumed, but nothing drops.
                if (recipe != null) {
                    ItemStack reward = new ItemStack(recipe.outputCoin, recipe.count);
                    // The reward spawns over the block's center, 1.2 blocks above its base.
                    ItemEntity entity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 1.2, pos.getZ() + 0.5, reward);
                    level.addFreshEntity(entity);
                }

                // The slot is emptied before a new item is picked.
                blockEntity.setItem(0, ItemStack.EMPTY);
                blockEntity.animationTicks = 0;
    
                // Pick a new random required item from the registered map
                blockEntity.pickRandomRequiredItem();
            }
        } else if (blockEntity.animationTicks != 0) {
            // Failsafe to reset if someone takes the item or inserts a wrong item
            blockEntity.animationTicks = 0;
            blockEntity.setChanged();
            level.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL);
        }
    }
	
	// Resets the ritual animation and syncs it to clients
	public void startRitual() {
		this.animationTicks = 0;
		this.setChanged();
		if (this.level != null) {
			this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
		}
	}

    @Override
    public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
        super.loadAdditional(compound, lookupProvider);
        // When no loot table entry is present, the slot list is rebuilt at container size before
        // the items load.
        if (!this.tryLoadLootTable(compound))
            this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
        // A missing key reads as 0.
        this.animationTicks = compound.getInt("AnimationTicks");
		if (compound.contains("RequiredItem")) {
			// When the key is absent the current required item stays in place.
			this.requiredItem = BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("RequiredItem")));
		}
	}

    @Override
    public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
        super.saveAdditional(compound, lookupProvider);
        if (!this.trySaveLootTable(compound))
            ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
        compound.putInt("AnimationTicks", animationTicks);
		// The registry id is always written as a string; loadAdditional reads it back.
		compound.putString("RequiredItem", BuiltInRegistries.ITEM.getKey(this.requiredItem).toString());
	}

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
        // Clients get the full save, including the counter and the required item.
        return this.saveWithFullMetadata(lookupProvider);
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
		return Component.literal("gingerbread_altar");
	}

	@Override
	public int getMaxStackSize() {
		// Each slot holds at most one item, so a ritual uses exactly one input.
		return 1;
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return ChestMenu.threeRows(id, inventory);
	}

	@Override
	public Component getDisplayName() {
		return Component.literal("Gingerbread Altar");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		// Checks against the current request only; an item already inside is not rechecked when
		// the request changes.
		return stack.is(requiredItem); // Only allows the current random request
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes the same slot, slot 0.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		return itemstack.is(requiredItem);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		// Automation can insert but never extract.
		return false;
	}
}
