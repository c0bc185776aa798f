/*
 * Thrown blood shuriken that deals 4 damage to a living entity it hits. When that damage lands and
 * the owner is a living entity that is alive, it heals the owner 2 HP, draws a particle line
 * between the two and plays a drink sound. On the server, any hit on a block or entity plays the
 * pop effects and removes the projectile. A shuriken that hits nothing does the same after 300
 * ticks. The base onHit dispatches to onHitEntity, so the damage and healing run before the pop
 * and discard in onHit.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BloodShurikenEntity extends ThrowableItemProjectile {

	public BloodShurikenEntity(EntityType<? extends BloodShurikenEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used when a living entity throws it; that entity becomes the owner that gets healed.
	 */
	public BloodShurikenEntity(Level world, LivingEntity entity) {
		super(CaveschaosModEntities.BLOOD_SHURIKEN_PROJECTILE.get(), entity, world);
	}

	@Override
	protected Item getDefaultItem() {
		return CaveschaosModItems.BLOOD_SHURIKEN.get();
	}

	@Override
	public void tick() {
		super.tick();
		// 300 ticks is 15 seconds at 20 ticks per second.
		if (!this.level().isClientSide && this.tickCount >= 300) {
			popEffects();
			this.discard();
		}
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		Entity hitEntity = result.getEntity();
		Entity owner = this.getOwner();

		if (!this.level().isClientSide && hitEntity instanceof LivingEntity target) {
			// One-time damage dealt here
			boolean attacked = target.hurt(this.damageSources().thrown(this, owner), 4.0F);

			if (attacked && owner instanceof LivingEntity shooter && shooter.isAlive()) {
				// Shooter heals 1 heart (2 HP) per hit
				shooter.heal(2.0F);

				// Visual effect: Blood line from target to shooter
				if (this.level() instanceof ServerLevel serverLevel) {
					// Both ends of the line are at half of the entity's bounding-box height,
					// roughly mid-body.
					Vec3 start = target.position().add(0, target.getBbHeight() / 2.0, 0);
					Vec3 end = shooter.position().add(0, shooter.getBbHeight() / 2.0, 0);
					int particleCount = 15;

					// The loop runs from 0 to 15 inclusive, giving 16 points at progress 0, 1/15,
					// ..., 1, so particles sit on both the target and the shooter.
					for (int i = 0; i <= particleCount; i++) {
						double progress = i / (double) particleCount;
						double x = start.x + (end.x - start.x) * progress;
						double y = start.y + (end.y - start.y) * progress;
						double z = start.z + (end.z - start.z) * progress;

						serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, x, y, z, 1, 0, 0, 0, 0.01);
						serverLevel.sendParticles(ParticleTypes.DAMAGE_INDICATOR, x, y, z, 1, 0.02, 0.02, 0.02, 0.02);
					}
				}

				this.level().playSound(null, shooter.getX(), shooter.getY(), shooter.getZ(), SoundEvents.GENERIC_DRINK, SoundSource.PLAYERS, 0.6F, 1.4F);
			}
		}
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		if (!this.level().isClientSide) {
			popEffects();
			this.discard();
		}
	}

	private void popEffects() {
		if (this.level() instanceof ServerLevel serverLevel) {
			// The particles use the projectile's own item stack as their texture.
			ItemStack itemStack = this.getItem();
			serverLevel.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, itemStack), this.getX(), this.getY(), this.getZ(), 8, 0.1, 0.1, 0.1, 0.05);
			// Extra crimson particles on pop
			serverLevel.sendParticles(ParticleTypes.CRIMSON_SPORE, this.getX(), this.getY(), this.getZ(), 10, 0.2, 0.2, 0.2, 0.05);
		}
		// The sound is outside the ServerLevel check. With a null player it is sent to every
		// nearby player, and popEffects is only called on the server.
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.SLIME_SQUISH, SoundSource.NEUTRAL, 0.8F, 1.2F);
	}
}
