/*
 * Holds one damaged tool, armor piece, shield or shears and slowly repairs it using oxidized
 * copper nearby. A right click inserts an item when the restorer is empty and takes it out
 * otherwise. Every 40 game ticks, while the item is damaged, findOxidizedCopper picks a block
 * within two blocks that has a less oxidized stage. That block is stepped back one stage and the
 * item loses 25 damage, with smoke placed by the block's facing. The item is saved under
 * "StoredItem".
 */
package net.mcreator.caveschaos.block.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.block.GalvanicRestorerBlock;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GalvanicRestorerBlockEntity extends BlockEntity {
    /**
     * Holds at most one item with count 1; EMPTY means the restorer will accept an insert.
     */
    private ItemStack storedItem = ItemStack.EMPTY;

    public GalvanicRestorerBlockEntity(BlockPos pos, BlockState state) {
        super(CaveschaosModBlockEntities.GALVANIC_RESTORER.get(), pos, state);
    }

    // Handles inserting and extracting items
    public boolean handleRightClick(Player player, InteractionHand hand) {
        ItemStack playerItem = player.getItemInHand(hand);

        if (this.storedItem.isEmpty()) {
            // Inserting an item (Must be a damageable vanilla tool, armor, shield or shears)
            if (!playerItem.isEmpty() && playerItem.isDamageableItem()) {
                Item item = playerItem.getItem();
                boolean isVanillaType = item instanceof TieredItem || item instanceof ArmorItem ||
                        item instanceof ShieldItem || item instanceof ShearsItem;

                if (isVanillaType) {
                    // The item is copied and the copy is set to one, then one is taken from the
                    // player's stack, so a whole stack is never stored.
                    this.storedItem = playerItem.copy();
                    this.storedItem.setCount(1);
                    playerItem.shrink(1);
                    setChanged();
                    return true;
                }
            }
        } else {
            // Extracting the stored item into the player's inventory
            if (player.addItem(this.storedItem)) {
                this.storedItem = ItemStack.EMPTY;
                setChanged();
                return true;
            }
        }
        return false;
    }

    public void serverTick(Level level, BlockPos pos, BlockState state) {
        // Run only every 40 ticks
        if (level.getGameTime() % 40L != 0L)
            return;

        // Copper is spent only while there is damage left to repair.
        if (!this.storedItem.isEmpty() && this.storedItem.isDamaged()) {
            BlockPos targetCopper = findOxidizedCopper(level, pos);

            if (targetCopper != null) {
                // We found oxidized copper nearby! Let's de-oxidize it
                BlockState copperState = level.getBlockState(targetCopper);
                // findOxidizedCopper already required a previous stage here, so this normally
                // succeeds.
                Optional<BlockState> previousState = WeatheringCopper.getPrevious(copperState);

                if (previousState.isPresent()) {
                    // Step 1: Copper goes down one shade (Oxidized -> Weathered)
                    level.setBlock(targetCopper, previousState.get(), Block.UPDATE_ALL);

                    // Step 2: Repair the stored item by 25 durability
                    int newDamage = Math.max(0, this.storedItem.getDamageValue() - 25);
                    this.storedItem.setDamageValue(newDamage);

                    // Step 3: Visual cue (Campfire smoke coming out the top!)
                    if (level instanceof ServerLevel serverLevel) {
                        Direction facing = state.getValue(GalvanicRestorerBlock.FACING);
                        // Smoke position depends on the block's facing
                        double particleX = pos.getX(), particleY = pos.getY() + 1.05, particleZ = pos.getZ();
                        // Offsets 0.3125 and 0.6875 are 5/16 and 11/16 of a block, so the smoke
                        // point turns with the facing; default covers every other facing value.
                        switch (facing) {
                        case EAST -> {
                            particleX += 0.3125;
                            particleZ += 0.3125;
                        }

                        case SOUTH -> {
                            particleX += 0.6875;
                            particleZ += 0.3125;
                        }

                        case WEST -> {
                            particleX += 0.6875;
                            particleZ += 0.6875;
                        }

                        default -> {
                            particleX += 0.3125;
                            particleZ += 0.6875;
                        }
                        }

                        // Two smoke particles are sent with a small spread and speed.
                        serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, particleX, particleY, particleZ, 2, 0.02D, 0.05D, 0.02D, 0.01D);
                    }
                    // Marks the block entity changed so the new damage value is saved.
                    setChanged();
                }
            }
        }
    }

    @Nullable
    private BlockPos findOxidizedCopper(Level level, BlockPos center) {
        // Scan a 5x5x5 area around the Restorer block
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    BlockPos currentPos = center.offset(x, y, z);
                    BlockState state = level.getBlockState(currentPos);
                    if (WeatheringCopper.getPrevious(state).isPresent())
                        return currentPos;
                }
            }
        }
        // With no copper found, serverTick does nothing until the next 40-tick check.
        return null;
    }

    public ItemStack getStoredItem() {
        return this.storedItem;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // An empty slot writes no key, and loadAdditional then leaves storedItem as it was.
        if (!this.storedItem.isEmpty())
            tag.put("StoredItem", this.storedItem.save(registries));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("StoredItem"))
            this.storedItem = ItemStack.parse(registries, tag.getCompound("StoredItem")).orElse(ItemStack.EMPTY);
    }
}
