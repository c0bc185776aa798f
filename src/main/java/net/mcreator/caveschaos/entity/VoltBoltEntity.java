/*
 * Implements a straight-flying projectile that ends in one of three ways: hitting an entity,
 * hitting a block, or reaching 60 ticks of age. Each ending calls spark(), the only place the bolt
 * removes itself. Damage and removal run on the server only.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Electric bolt: flies straight without falling, shocks what it hits and fizzles after 3 s.
 */
public class VoltBoltEntity extends ThrowableProjectile {
	private static final int MAX_LIFE = 60;

	public VoltBoltEntity(EntityType<? extends VoltBoltEntity> type, Level level) {
		super(type, level);
		// Both constructors turn gravity off. The shooter constructor also records the shooter as
		// the owner, and the damage source later credits that owner.
		this.setNoGravity(true);
	}

	public VoltBoltEntity(Level level, LivingEntity shooter) {
		super(CaveschaosModEntities.VOLT_BOLT.get(), shooter, level);
		this.setNoGravity(true);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	public void tick() {
		super.tick();
		// tickCount rises once per tick, so the bolt fizzles on the tick it reaches 60, which is 3
		// s at 20 ticks per second.
		if (!this.level().isClientSide() && this.tickCount >= MAX_LIFE) {
			this.spark();
		}
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		if (!this.level().isClientSide()) {
			// Deals 5 thrown damage credited to the bolt and its owner. Slowness is added only if
			// the damage went through and the target is living, but the bolt sparks out either
			// way.
			if (result.getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), 5.0F) && result.getEntity() instanceof LivingEntity target) {
				// The shock slows the target (Slowness II) for 2 s.
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 1));
			}
			this.spark();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		if (!this.level().isClientSide()) {
			this.spark();
		}
	}

	private void spark() {
		if (this.level() instanceof ServerLevel serverLevel) {
			// Sends 12 spark particles to clients, spread 0.2 blocks per axis at speed 0.2, and
			// then removes the bolt.
			serverLevel.sendParticles(ParticleTypes.ELECTRIC_SPARK, this.getX(), this.getY(), this.getZ(), 12, 0.2, 0.2, 0.2, 0.2);
		}
		this.discard();
	}
}
