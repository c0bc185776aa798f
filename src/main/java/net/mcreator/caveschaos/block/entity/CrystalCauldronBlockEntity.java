/*
 * Collects glow ink sacs by right click until it holds 20, then scans a 33x33x33 cube around
 * itself for ore-like blocks and stays active for 300 ticks before resetting. The flow runs
 * handleRightClick, then startScanning, then serverTick counting the timer down. The ink count,
 * the timer and the found positions are saved to NBT, and the same data goes to clients through
 * the update tag. getActiveTicks and getCachedOres expose the running state to other code.
 */
package net.mcreator.caveschaos.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CrystalCauldronBlockEntity extends BlockEntity {
    /**
     * Ranges from 0 to 20; reaching 20 starts a scan, and the count returns to 0 only when that
     * scan ends.
     */
    private int inkCount = 0;
    /**
     * While above 0 a scan is running, so right clicks are refused and serverTick counts down by
     * one each tick.
     */
    private int activeTicks = 0; // 15 seconds max (300 ticks)
    /**
     * Filled by startScanning and cleared at the start and end of a scan; getCachedOres hands out
     * this same list.
     */
    private final List<BlockPos> cachedOres = new ArrayList<>();

    public CrystalCauldronBlockEntity(BlockPos pos, BlockState state) {
        super(CaveschaosModBlockEntities.CRYSTAL_CAULDRON.get(), pos, state);
    }

    public boolean handleRightClick(Player player, InteractionHand hand) {
        ItemStack heldItem = player.getItemInHand(hand);

        if (activeTicks > 0)
            return false; // Currently scanning, block interaction

        if (heldItem.is(Items.GLOW_INK_SAC) && inkCount < 20) {
            // Example: with 15 ink and 8 sacs held, needed is 5 and toTake is 5, so ink becomes
            // 20, the stack drops to 3 and the scan starts.
            int needed = 20 - inkCount;
            int toTake = Math.min(heldItem.getCount(), needed);

            inkCount += toTake;
            heldItem.shrink(toTake);

            if (this.level != null)
                this.level.playSound(null, this.worldPosition, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0F, 1.2F);

            // The scan starts in the same click that fills the cauldron.
            if (inkCount >= 20)
                startScanning();

            setChanged();
            return true;
        }
        return false;
    }

    private void startScanning() {
        // The timer is set before the level check, so it runs even if no scan could be done.
        this.activeTicks = 300; // 15 seconds
        this.cachedOres.clear();

        if (this.level == null)
            return;

        // Scan a 33x33x33 area around the cauldron
        BlockPos center = this.worldPosition;
        // Each axis covers 33 offsets, so all 35,937 block reads happen inside this one call.
        for (int x = -16; x <= 16; x++) {
            for (int y = -16; y <= 16; y++) {
                for (int z = -16; z <= 16; z++) {
                    BlockPos currentPos = center.offset(x, y, z);
                    BlockState state = this.level.getBlockState(currentPos);

                    // Check if it's an ore by its registry path
                    String blockPath = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();
                    // Only the id path is checked, so any block from any namespace whose path
                    // contains "ore" or "debris" is recorded.
                    if (blockPath.contains("ore") || blockPath.contains("debris")) {
                        cachedOres.add(currentPos.immutable());
                    }
                }
            }
        }

        // Play a special sound when it starts
        this.level.playSound(null, center, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.5F, 1.4F);
        BlockState blockState = this.level.getBlockState(this.worldPosition);
        // Resending the unchanged state makes the server send the update packet, which carries the
        // new timer and ore list to clients.
        this.level.sendBlockUpdated(this.worldPosition, blockState, blockState, Block.UPDATE_ALL);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // The update tag reuses the save format, so clients see the ink count, timer and ore list.
        this.saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet, HolderLookup.Provider registries) {
        if (packet.getTag() != null) {
            // The client loads the packet through the same loader used for saves, replacing its
            // ore list.
            this.loadAdditional(packet.getTag(), registries);
        }
    }

    public void serverTick(Level level, BlockPos pos, BlockState state) {
        if (activeTicks <= 0)
            return;

        activeTicks--;
        // The world is marked changed each tick so the lower timer is written when it saves.
        setChanged(); // Keep syncing data

        // Generate glow particles
        if (level instanceof ServerLevel serverLevel && level.random.nextInt(3) == 0) {
            // The roll of nextInt(3) == 0 means particles appear on about one tick in three.
            serverLevel.sendParticles(ParticleTypes.GLOW, pos.getX() + 0.5, pos.getY() + 0.9, pos.getZ() + 0.5, 3, 0.2, 0.0, 0.2, 0.03);
        }

        // Reached only on the tick that takes the timer from 1 to 0.
        if (activeTicks == 0) {
            // Scan finished cleanly, reset the machine
            this.inkCount = 0;
            this.cachedOres.clear();
            setChanged();
            if (level != null)
                level.playSound(null, pos, SoundEvents.BEACON_DEACTIVATE, SoundSource.BLOCKS, 1.2F, 0.7F);
            BlockState blockState = level.getBlockState(pos);
            level.sendBlockUpdated(pos, blockState, blockState, Block.UPDATE_ALL);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("InkCount", this.inkCount);
        tag.putInt("ActiveTicks", this.activeTicks);

        ListTag oreList = new ListTag();
        for (BlockPos orePos : this.cachedOres)
            oreList.add(LongTag.valueOf(orePos.asLong()));
        tag.put("CachedOres", oreList);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing keys read as 0, so data without them loads as an idle, empty cauldron.
        this.inkCount = tag.getInt("InkCount");
        this.activeTicks = tag.getInt("ActiveTicks");

        this.cachedOres.clear();
        // Type 9 is a list tag; without a matching list the ore list stays empty after the clear.
        if (tag.contains("CachedOres", 9)) {
            ListTag oreList = tag.getList("CachedOres", 4); // 4 is the Tag ID for LongTag
            for (int i = 0; i < oreList.size(); i++)
                this.cachedOres.add(BlockPos.of(((LongTag) oreList.get(i)).getAsLong()));
        }
    }

    public int getActiveTicks() {
        return this.activeTicks;
    }

    public List<BlockPos> getCachedOres() {
        return this.cachedOres;
    }
}
