/*
 * Runs a lit bomb entity that falls, bounces and counts down a fuse kept in synced entity data.
 * Each tick applies gravity and drag, moves the bomb, and lowers the fuse by one. When the fuse
 * reaches zero the bomb is removed on both sides, while only the server creates the blast and
 * spawns a ring of shard projectiles. Saving and loading keep the remaining fuse.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;

/**
 * A lit candy cane bomb: falls like primed TNT, and when its fuse runs out it explodes and
 * scatters candy cane shards all around.
 */
public class PrimedCandyCaneBomb extends Entity {
	/**
	 * Synced so clients hold the same fuse count as the server.
	 */
	private static final EntityDataAccessor<Integer> DATA_FUSE_ID = SynchedEntityData.defineId(PrimedCandyCaneBomb.class, EntityDataSerializers.INT);
	// CandyCaneBombRenderer times its swell and flashing on this 60-tick fuse.
	public static final int DEFAULT_FUSE = 60;
	private static final int SHARD_COUNT = 8;

	public PrimedCandyCaneBomb(EntityType<? extends PrimedCandyCaneBomb> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_FUSE_ID, DEFAULT_FUSE);
	}

	@Override
	public boolean isPickable() {
		// Stays pickable until the bomb has been removed.
		return !this.isRemoved();
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.isNoGravity()) {
			this.setDeltaMovement(this.getDeltaMovement().add(0.0, -0.04, 0.0));
		}
		this.move(MoverType.SELF, this.getDeltaMovement());
		this.setDeltaMovement(this.getDeltaMovement().scale(0.98));
		// On the ground, horizontal speed drops to 70% and vertical speed flips and halves, so a
		// bomb landing at -0.4 per tick rebounds at 0.2.
		if (this.onGround()) {
			this.setDeltaMovement(this.getDeltaMovement().multiply(0.7, -0.5, 0.7));
		}
		int fuse = this.getFuse() - 1;
		this.setFuse(fuse);
		// Uses <= rather than == so a fuse loaded as 0 or below still goes off on the next tick.
		if (fuse <= 0) {
			this.discard();
			// The explosion and the shards exist only on the server; a client just drops its own
			// copy.
			if (!this.level().isClientSide()) {
				this.explode();
			}
		} else if (this.level().isClientSide()) {
			this.level().addParticle(ParticleTypes.SMOKE, this.getX(), this.getY() + 0.5, this.getZ(), 0.0, 0.0, 0.0);
		}
	}

	private void explode() {
		this.level().explode(this, this.getX(), this.getY(0.0625), this.getZ(), 3.0F, Level.ExplosionInteraction.TNT);
		// Shards fly out in an even ring, 45 degrees apart, tilted a little upwards.
		for (int i = 0; i < SHARD_COUNT; i++) {
			// Splits a full turn into SHARD_COUNT steps; for i = 2 the angle is pi/2, so cos is 0
			// and sin is 1 and that shard heads along +Z.
			double angle = i * (2.0 * Math.PI / SHARD_COUNT);
			CandyCaneShardEntity shard = new CandyCaneShardEntity(CaveschaosModEntities.CANDY_CANE_SHARD.get(), this.level());
			shard.setPos(this.getX(), this.getY() + 0.5, this.getZ());
			// The direction is (cos, 0.25, sin), launched at speed 0.9 with an inaccuracy of 6.
			shard.shoot(Math.cos(angle), 0.25, Math.sin(angle), 0.9F, 6.0F);
			this.level().addFreshEntity(shard);
		}
	}

	public void setFuse(int fuse) {
		this.entityData.set(DATA_FUSE_ID, fuse);
	}

	public int getFuse() {
		return this.entityData.get(DATA_FUSE_ID);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("fuse", this.getFuse());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		// A tag with no fuse entry reads as 0, which makes the bomb explode on its first tick
		// after loading.
		this.setFuse(tag.getInt("fuse"));
	}
}
