/*
 * An abstract base for vent blocks. On the client, each animation tick puffs campfire smoke while
 * the block above is air. A 1% roll per tick adds a lava-extinguish sound, a burst of 20 smoke
 * particles and 8 lava particles. Subclasses either pass their own properties or use the default
 * set.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public abstract class BaseFumaroleBlock extends Block {
   public BaseFumaroleBlock(Properties properties) {
      super(properties);
   }

   public BaseFumaroleBlock() {
      // The defaults are hardness 2 and resistance 3, with drops only when mined with the correct
      // tool.
      this(Properties.of().sound(SoundType.POLISHED_DEEPSLATE).strength(2.0F, 3.0F).requiresCorrectToolForDrops());
   }

   @OnlyIn(Dist.CLIENT)
   public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
      super.animateTick(state, world, pos, random);
      BlockPos abovePos = pos.above();
      // A covered vent shows nothing, not even the steady smoke.
      if (world.getBlockState(abovePos).isAir()) {
         double x = pos.getX() + 0.5;
         double y = pos.getY() + 0.5;
         double z = pos.getZ() + 0.5;
         
         // 常态：营火烟雾
         world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, 0.0, 0.05, 0.0);
         
         // 熔浆喷发逻辑
         if (random.nextFloat() < 0.01F) { // 每 tick 有 1% 概率发生
            // The sound is played locally because this method runs on the client, and a pitch of
            // 0.8 lowers it.
            world.playLocalSound(x, y, z, SoundEvents.LAVA_EXTINGUISH, SoundSource.BLOCKS, 1.0F, 0.8F, false);
            // 爆发大量向上烟雾
            for (int i = 0; i < 20; i++) {
               // Random upward speed in [0.1, 0.4).
               world.addParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, 0.0, 0.1 + random.nextDouble() * 0.3, 0.0);
            }
            // 爆发少量低速喷溅熔浆
            for (int i = 0; i < 8; i++) {
               // Random upward speed in [0.3, 0.7), faster than the smoke.
               world.addParticle(ParticleTypes.LAVA, x, y, z, 0.0, 0.3 + random.nextDouble() * 0.4, 0.0);
            }
         }
      }
   }
}
