/*
 * Fires a yarn ball as an arrow that hits for a base damage of 12 and never leaves an item to pick
 * up. When it hits an entity, the shooter gets Luck and Speed, with hearts, poof particles and a
 * wool sound. When it hits a block it gives a smaller poof, a higher-pitched wool sound, and
 * removes itself. The usual arrow hit sound is suppressed so only the wool sounds play.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class YarnBallProjectileEntity extends AbstractArrow {

	public YarnBallProjectileEntity(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
		// Both constructors set the same base damage, so spawned and shot balls hit equally hard.
		this.setBaseDamage(12.0D);
	}

	public YarnBallProjectileEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level, ItemStack weapon) {
		// The parent receives an empty pickup stack, together with the weapon that fired the ball.
		super(type, shooter, level, ItemStack.EMPTY, weapon);
		this.setBaseDamage(12.0D);
	}

	@Override
	public void playSound(SoundEvent sound, float volume, float pitch) {
		// Squash the default arrow hit SFX
		if (sound == net.minecraft.sounds.SoundEvents.ARROW_HIT) {
			return;
		}
		super.playSound(sound, volume, pitch);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// Will not appear in the player's inventory as an item
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// The owner is cast to LivingEntity; when there is no owner the null check below skips the
		// effects.
		LivingEntity shooter = (LivingEntity) this.getOwner();

		if (!this.level().isClientSide()) {
			if (shooter != null) {
				// Amplifier 1 means level II: Luck lasts 1200 ticks (60 seconds) and Speed lasts
				// 300 ticks (15 seconds).
				shooter.addEffect(new MobEffectInstance(MobEffects.LUCK, 1200, 1));
				shooter.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 300, 1));
			}

			if (this.level() instanceof ServerLevel serverLevel) {
				// The server broadcasts 8 heart and 12 poof particles, spread about 0.3 and 0.2
				// blocks around the impact point.
				serverLevel.sendParticles(ParticleTypes.HEART, this.getX(), this.getY(), this.getZ(), 8, 0.3, 0.3, 0.3, 0.1);
				serverLevel.sendParticles(ParticleTypes.POOF, this.getX(), this.getY(), this.getZ(), 12, 0.2, 0.2, 0.2, 0.02);
			}
		}

		// Add a soft ball thud on impact
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.WOOL_BREAK, SoundSource.NEUTRAL, 1.0F, 1.2F);
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		// The parent's block-hit handling runs first, before this projectile is discarded at the
		// end of the method.
		super.onHitBlock(result);

		if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(ParticleTypes.POOF, this.getX(), this.getY(), this.getZ(), 10, 0.2, 0.2, 0.2, 0.02);
		}

		// Trigger sound on block impact
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.WOOL_BREAK, SoundSource.NEUTRAL, 0.8F, 1.5F);

		// The yarn ball is removed on impact
		this.discard();
	}

}
