package net.mcreator.caveschaos.block.entity;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Outputs a redstone power level from the moon phase at night, and 0 by day or under cover.
 */
public class LunarPhaseSensorBlockEntity extends BlockEntity {

    public LunarPhaseSensorBlockEntity(BlockPos pos, BlockState state) {
        super(CaveschaosModBlockEntities.LUNAR_PHASE_SENSOR.get(), pos, state);
    }

    public void serverTick(Level level, BlockPos pos, BlockState state) {
        // Optimizing to only check every 1 second (20 ticks) instead of every tick
        if (level.getGameTime() % 20 != 0) return;

        int targetPower = 0;

        // Only gets signal at night and if sky is visible
        if (level.isNight() && level.canSeeSky(pos)) {
            int moonPhase = level.getMoonPhase(); // Returns 0-7
            targetPower = switch (moonPhase) {
                case 0 -> 15; // Full Moon
                case 1, 7 -> 11; // Waxing/Waning Gibbous
                case 2, 6 -> 7;  // Quarter Moon
                case 3, 5 -> 4;  // Crescent
                case 4 -> 1;     // New Moon
                default -> 0;
            };
        }

        // Update Power State if changed
        if (state.getValue(BlockStateProperties.POWER) != targetPower) {
            level.setBlock(pos, state.setValue(BlockStateProperties.POWER, targetPower), Block.UPDATE_ALL);
        }
    }
}
