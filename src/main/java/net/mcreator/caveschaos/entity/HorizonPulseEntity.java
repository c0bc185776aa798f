package net.mcreator.caveschaos.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Expanding damage ring that lasts MAX_LIFE ticks and hits each living entity at most once.
 */
public class HorizonPulseEntity extends Entity {
	public static final EntityDataAccessor<Integer> LIFETIME_TICKS = SynchedEntityData.defineId(HorizonPulseEntity.class, EntityDataSerializers.INT);

	/**
	 * Not saved, so after a reload the owner is null and the caster can be hit.
	 */
	private UUID ownerUUID = null; // Stores who cast the spell so we don't hurt them

	// Tracks which entities we've already hit so they don't get hurt 20 times a second
	private final List<Integer> alreadyHitEntities = new ArrayList<>();

	private static final int MAX_LIFE = 12; // 0.6 seconds (12 ticks)

	public HorizonPulseEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public void setOwnerUUID(UUID uuid) { this.ownerUUID = uuid; }

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(LIFETIME_TICKS, 0);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {}
	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {}

	@Override
	public void tick() {
		super.tick();

		// The counter sits in synced data so the client sees the same age; only the server
		// discards the entity.
		int ticks = this.entityData.get(LIFETIME_TICKS) + 1;
		this.entityData.set(LIFETIME_TICKS, ticks);

		if (ticks > MAX_LIFE) {
			if (!this.level().isClientSide) this.discard();
			return;
		}

		if (!this.level().isClientSide) {
			// Mathematically calculate the current radius based on time (from 0% to 100%)
			float progress = (float) ticks / (float) MAX_LIFE;
			double currentRadius = progress * 6.0; // Grows up to a 6 block radius

			// Since Entities don't naturally have a radius, we artificially expand our BoundingBox
			// Y is kept short (-0.5 to +1.5) so it acts like a wide ring hitting the ground
			AABB newBox = new AABB(
					this.getX() - currentRadius, this.getY() - 0.5, this.getZ() - currentRadius,
					this.getX() + currentRadius, this.getY() + 1.5, this.getZ() + currentRadius
			);
			this.setBoundingBox(newBox);

			// Scan that expanding box for entities
			AABB damageBox = this.getBoundingBox().inflate(currentRadius, 1.5, currentRadius);

			for (Entity entity : this.level().getEntities(this, damageBox, e -> e instanceof LivingEntity && e.isAlive() && !alreadyHitEntities.contains(e.getId()))) {

				// Don't hurt the one who cast it
				if (ownerUUID != null && entity.getUUID().equals(ownerUUID)) continue;

				if (entity instanceof LivingEntity target) {
					// Only hurt them if they are actually touching the expanding wave right now
					double dist = this.position().distanceTo(target.position());
					// The extra 1.0 catches targets whose position is just past the ring edge.
					if (dist <= currentRadius + 1.0) {
						target.hurt(this.damageSources().explosion(this, this), 12.0f); // 12 damage

						// Knock them outwards from the center
						Vec3 push = target.position().subtract(this.position()).normalize().scale(0.5);
						// Vertical push is fixed at 0.2; hurtMarked makes the new velocity go to
						// the client.
						target.setDeltaMovement(push.x, 0.2, push.z);
						target.hurtMarked = true;

						alreadyHitEntities.add(target.getId());
					}
				}
			}
		}
	}
}
