package net.mcreator.caveschaos.block.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.caveschaos.block.ChronoHearthBlock;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;

public class ChronoHearthBlockEntity extends BlockEntity {

	public ChronoHearthBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.CHRONO_HEARTH.get(), pos, state);
	}

	/**
	 * Shared by every hearth, not kept per block. With the sets below, kept per dimension, it lets
	 * only one hearth per chunk act in a given game tick.
	 */
	private static long lastClearTick = -1;

    private static final Map<ResourceKey<Level>, Set<ChunkPos>> PROCESSED_CHUNKS = new HashMap<>();

	// Tick logic for the Chrono Hearth
	public void serverTick(Level level, BlockPos pos, BlockState state) {
        // The first hearth ticked in a new game tick empties the sets left from the previous tick.
        if (level.getGameTime() != lastClearTick) {
            lastClearTick = level.getGameTime();
            PROCESSED_CHUNKS.clear();
        }
		LevelChunk chunk = level.getChunkAt(pos);
		ChunkPos chunkPos = chunk.getPos();
		// Every dimension shares the game time, so each keeps its own set of chunks.
		Set<ChunkPos> processedChunks = PROCESSED_CHUNKS.computeIfAbsent(level.dimension(), key -> new HashSet<>());
		
        // If we've already processed a Hearth in this chunk, stop here
        if (processedChunks.contains(chunkPos)) return;
        // Later hearths in the same chunk return above, so that tick they neither update their
        // stage nor give buffs.
        processedChunks.add(chunkPos);
        
        long inhabitedTicks = chunk.getInhabitedTime();
        // At 20 ticks per second, 72000 ticks is one hour. For example, 180000 inhabited ticks
        // give 2.5 hours, which is stage 1.
        final double livedHours = inhabitedTicks / 72000.0; // 72000 ticks = 1 real-time hour
        
        // Stages are: under 2 hours 0, 2 to 10 hours 1, 10 to 25 hours 2, and 25 or more 3.
        if (level.getGameTime() % 200 == 0) { 
            int currentStage = 0;
            
            if (livedHours >= 2 && livedHours < 10) { currentStage = 1;}
            if (livedHours >= 10 && livedHours < 25) { currentStage = 2;}
            if (livedHours >= 25) { currentStage = 3;}
            
            // Only send update to clients if stage has changed
            if (state.getValue(ChronoHearthBlock.STAGE) != currentStage) {
                // Flag 3 notifies neighbours and sends the new state to clients.
                level.setBlock(pos, state.setValue(ChronoHearthBlock.STAGE, currentStage), Block.UPDATE_ALL);
            }
        }

		// --- BUFF LOGIC ---
        // Runs every 2400 ticks and grants 1200-tick effects to nearby players
        if (level.getGameTime() % 2400 == 0) {
            // A one-block box grown by 16 on every side, so 33 blocks across.
            List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(16.0D));
            
            if (!players.isEmpty()) {
                for (Player p : players) {
                    // Effects last 1200 of the 2400 ticks between grants. Amplifier 1 is level II.
                    if (livedHours < 2) {
                        p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1200, 0, true, true));
                    } else if (livedHours >= 2 && livedHours < 10) {
                        p.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1200, 0, true, true));
                        p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1200, 0, true, true));
                    } else if (livedHours >= 10 && livedHours < 25) {
                        p.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1200, 0, true, true));
                        p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1200, 1, true, true));
                    } else if (livedHours >= 25) {
                        p.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 1200, 1, true, true));
                        p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1200, 1, true, true));
                    }
                }
            }
        }
	}
}
