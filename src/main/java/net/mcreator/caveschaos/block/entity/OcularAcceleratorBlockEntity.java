package net.mcreator.caveschaos.block.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runs neighbouring furnaces extra times per tick; the block above this one sets how many.
 */
public class OcularAcceleratorBlockEntity extends BlockEntity {

    // Static tracking for cleaner processing per tick
    private static long lastClearTick = -1;
    /**
     * Static, so it is shared by every accelerator, with one set per dimension, since dimensions
     * share the game time; the game-time check resets it once per new tick.
     */
    private static final Map<ResourceKey<Level>, Set<BlockPos>> TICK_PROCESSED = new HashMap<>();

    public OcularAcceleratorBlockEntity(BlockPos pos, BlockState state) {
        super(CaveschaosModBlockEntities.OCULAR_ACCELERATOR.get(), pos, state);
    }

    private int getExtraTicks(Level level, BlockPos pos) {
        Block aboveBlock = level.getBlockState(pos.above()).getBlock();
        
        // Scaled boost based on block material
        if (aboveBlock == Blocks.COPPER_BLOCK) return 1;
        if (aboveBlock == Blocks.IRON_BLOCK) return 2;
        if (aboveBlock == Blocks.EMERALD_BLOCK) return 3;
        if (aboveBlock == Blocks.GOLD_BLOCK) return 4;
        if (aboveBlock == Blocks.DIAMOND_BLOCK) return 5;
        // Netherite gives 8 extra runs, so a furnace works 9 times as fast.
        if (aboveBlock == Blocks.NETHERITE_BLOCK) return 8;

        return 0;
    }

    public void serverTick(Level level, BlockPos pos, BlockState state) {
        int extraTicks = getExtraTicks(level, pos);
        if (extraTicks <= 0) return;

        // Clear tracking if we are on a new tick from our side
        if (level.getGameTime() != lastClearTick) {
            lastClearTick = level.getGameTime();
            TICK_PROCESSED.clear();
        }
        Set<BlockPos> processed = TICK_PROCESSED.computeIfAbsent(level.dimension(), key -> new HashSet<>());

        for (Direction direction : Direction.values()) {
            // UP is skipped because the booster block sits there; the other five sides can each be
            // a furnace.
            if (direction == Direction.UP) continue;

            BlockPos furnacePos = pos.relative(direction);
            // The first accelerator to reach a furnace this tick sets its boost, and any others
            // next to it add nothing, even with a stronger block above.
            if (!processed.contains(furnacePos)) {
                if (level.getBlockEntity(furnacePos) instanceof AbstractFurnaceBlockEntity furnace) {
                    processed.add(furnacePos);
                    
                    // The 'Brute Force' approach, but with deduplication so we don't 
                    // process a furnace multiple times if it touches multiple accelerators.
                    for (int i = 0; i < extraTicks; i++) {
                        // The state is read again each loop because the furnace's own tick may
                        // change it, for example its LIT value.
                        BlockState furnaceState = level.getBlockState(furnacePos);
                        AbstractFurnaceBlockEntity.serverTick(level, furnacePos, furnaceState, furnace);
                    }
                }
            }
        }
    }
}
