/*
 * A bouncy block for entities. Landing on it deals no fall damage. An entity moving downward is
 * thrown back up with a boost and a capped speed. An entity standing or walking on it while nearly
 * still gets a small upward push. On the server, bounces and pushes also emit comet-tail and cloud
 * particles. The item tooltip gains one translated line.
 */
package net.mcreator.caveschaos.block;

import java.util.List;

import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AeroGelBlock extends Block {
   public AeroGelBlock() {
      super(Properties.of().sound(SoundType.SLIME_BLOCK).strength(0.1F, 0.5F));
   }

   public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
      list.add(Component.translatable("tooltip.caveschaos.aero_gel"));
      super.appendHoverText(itemstack, context, list, flag);
   }

   public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
      // Instead of calling super, this passes a damage multiplier of 0, so landing here never
      // hurts.
      entity.causeFallDamage(fallDistance, 0.0F, level.damageSources().fall());
   }

   public void updateEntityAfterFallOn(BlockGetter level, Entity entity) {
      // Entities that suppress bounce, such as sneaking players, get the parent's landing, which
      // stops vertical motion.
      if (entity.isSuppressingBounce()) {
         super.updateEntityAfterFallOn(level, entity);
      } else {
         Vec3 deltaMovement = entity.getDeltaMovement();
         if (deltaMovement.y < 0.0) {
            // Living entities rebound harder. A living entity hitting at -0.5 leaves at
            // 0.5*1.4+0.25 = 0.95. At -1.0 it would reach 1.65, which is capped to 1.35. An item
            // at -0.5 leaves at 0.75.
            double bounceMultiplier = entity instanceof LivingEntity ? 1.4 : 1.0;
            double newY = -deltaMovement.y * bounceMultiplier + 0.25;
            // 限制最大弹跳速度
            if (newY > 1.35) newY = 1.35;
            entity.setDeltaMovement(deltaMovement.x, newY, deltaMovement.z);

            // Particles are sent only from the server side, which broadcasts them to nearby
            // clients.
            if (entity.level() instanceof ServerLevel serverLevel) {
               // 发射彗尾粒子 (总高度约 2.4)
               for (double h = 0.0; h <= 2.4; h += 0.3) {
                  serverLevel.sendParticles(
                     CaveschaosModParticleTypes.CRYSTAL_COMET_PARTICLE.get(),
                     entity.getX(), entity.getY() + h, entity.getZ(), 0,
                     1.0, 1.0, 1.0, 1.0);
               }

               // Five cloud particles spread 0.2 sideways and 0.1 vertically at the feet.
               serverLevel.sendParticles(ParticleTypes.CLOUD, entity.getX(), entity.getY(), entity.getZ(), 5, 0.2, 0.1, 0.2, 0.05);
            }
         }
      }
   }

   public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
      double currentYVelocity = entity.getDeltaMovement().y;
      // Only a vertical speed strictly between -0.1 and 0.1 qualifies, so falling entities are
      // left to updateEntityAfterFallOn. For example, -0.08 from gravity becomes 0.47.
      if (currentYVelocity > -0.1 && currentYVelocity < 0.1 && !entity.isSuppressingBounce()) {
         entity.setDeltaMovement(entity.getDeltaMovement().add(0.0, 0.55, 0.0));

         if (entity.level() instanceof ServerLevel serverLevel) {
            // Particles are emitted only on even tickCount values, so at most every second tick.
            if (entity.tickCount % 2 == 0) {
                // 发射低角彗尾
               serverLevel.sendParticles(
                  CaveschaosModParticleTypes.CRYSTAL_COMET_PARTICLE.get(),
                  entity.getX(), entity.getY(), entity.getZ(), 0,
                  0.15, 0.2, 1.0, 1.0);
            }
         }
      }

      super.stepOn(level, pos, state, entity);
   }
}
