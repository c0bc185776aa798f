/*
 * Runs the cake ammo as an arrow that cannot be picked up and splats on the first entity or block
 * it hits. The splat slows nearby living things except the shooter, shows particles and plays a
 * squish in place of the arrow hit sound.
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

/**
 * Glazed Eye ammo 1: a slow, heavy cake that splats on impact and slows everything around the
 * splat except its shooter.
 */
public class CakeProjectileEntity extends AbstractArrow {

	public CakeProjectileEntity(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
		// Base damage 6; both constructors set it.
		this.setBaseDamage(6.0D);
	}

	public CakeProjectileEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level, ItemStack weapon) {
		// The pickup stack is empty and the firing weapon is passed on to the arrow base.
		super(type, shooter, level, ItemStack.EMPTY, weapon);
		this.setBaseDamage(6.0D);
	}

	@Override
	public void playSound(SoundEvent sound, float volume, float pitch) {
		// The arrow hit sound is dropped; splat plays its own squish.
		if (sound == SoundEvents.ARROW_HIT) {
			return;
		}
		super.playSound(sound, volume, pitch);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// An empty stack means nothing can be picked up.
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		// The base handles the hit first, then the splat runs.
		super.onHitEntity(result);
		this.splat();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		this.splat();
	}

	private void splat() {
		if (!this.level().isClientSide()) {
			// Frosting slows every living entity within 2.5 blocks of the splat for 3 s (Slowness II).
			for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(2.5D))) {
				// If the owner is null, nothing is excluded.
				if (entity != this.getOwner()) {
					entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
				}
			}
			if (this.level() instanceof ServerLevel serverLevel) {
				// 16 puffs spread 0.5 across and 0.3 up.
				serverLevel.sendParticles(ParticleTypes.POOF, this.getX(), this.getY(), this.getZ(), 16, 0.5, 0.3, 0.5, 0.05);
			}
			// A null player means every nearby player hears it.
			this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.SLIME_SQUISH, SoundSource.NEUTRAL, 1.0F, 0.8F);
		}
		// A cake never sticks around after landing.
		this.discard();
	}
}
