/*
 * Outputs a redstone strength chosen each tick from the weather, overridden to 15 for 1200 ticks
 * after a powered lightning rod is seen directly above. serverTick arms the overdrive timer and
 * works out the target strength. Only when that strength differs does it store it in currentPower
 * and notify neighbours, which read it through getCurrentPower. The timer and strength are saved
 * and restored, so an overdrive resumes after a reload.
 */
package net.mcreator.caveschaos.block.entity;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpectralStormResonatorBlockEntity extends BlockEntity {

    /**
     * Remaining overdrive ticks; while this is above 0 it forces strength 15 and allows sparks.
     */
    private int overdriveTicks = 0;
    private int currentPower = 0;

    public SpectralStormResonatorBlockEntity(BlockPos pos, BlockState state) {
        super(CaveschaosModBlockEntities.SPECTRAL_STORM_RESONATOR.get(), pos, state);
    }

    public void serverTick(Level level, BlockPos pos, BlockState state) {
        BlockPos abovePos = pos.above();
        BlockState aboveState = level.getBlockState(abovePos);

        // 1. Check for Overdrive Trigger (Powered Lightning Rod above)
        if (aboveState.is(Blocks.LIGHTNING_ROD) && aboveState.getValue(LightningRodBlock.POWERED)) {
            // Re-arming only at 0 means a rod that stays powered cannot extend a running
            // overdrive. Instead it starts a new one on the tick after the timer reaches 0.
            if (overdriveTicks <= 0) {
                this.overdriveTicks = 1200; // 1 minute (60 seconds * 20 ticks)
                level.playSound(null, pos, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.BLOCKS, 1.5F, 0.6F);
                level.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.0F, 1.8F);
                setChanged();
            }
        }

        // 2. Determine Target Power Level
        int targetPower = 0;
        if (this.overdriveTicks > 0) {
            // Arming and the first decrement happen in the same tick, so 1200 yields exactly 1200
            // ticks at strength 15.
            this.overdriveTicks--;
            targetPower = 15; // OVERDRIVE: Max Strength
        } else if (level.isThundering()) {
            targetPower = 10; // THUNDER: Strong
        } else if (level.isRaining()) {
            targetPower = 5;  // RAIN: Weak
        }

        // 3. Update stored power and neighbors if power changed
        if (this.currentPower != targetPower) {
            this.currentPower = targetPower;
            setChanged();
            // Notify neighbors that the signal strength has changed
            level.updateNeighborsAt(pos, state.getBlock());
        }

        // 4. Particles (Lightning sparks when overdriven)
        if (this.overdriveTicks > 0 && level instanceof ServerLevel serverLevel) {
            // About one tick in four emits sparks; on the final overdrive tick the counter is
            // already 0, so none appear.
            if (level.random.nextInt(4) == 0) {
                serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, 
                    pos.getX() + 0.5, pos.getY() + 1.05, pos.getZ() + 0.5, 
                    3, 0.1, 0.05, 0.1, 0.05);
            }
        }
    }

    public int getCurrentPower() {
        return this.currentPower;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("OverdriveTicks", this.overdriveTicks);
        tag.putInt("CurrentPower", this.currentPower);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.overdriveTicks = tag.getInt("OverdriveTicks");
        this.currentPower = tag.getInt("CurrentPower");
    }
}
