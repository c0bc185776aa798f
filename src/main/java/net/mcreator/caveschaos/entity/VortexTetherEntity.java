/*
 * Draws two living entities together until they meet and then makes them collapse into a pulse.
 * The tether keeps the two entity ids in synced data, so clients can also find both targets and
 * move the tether to their midpoint each tick. Only the server pulls the targets and runs the
 * collapse. The collapse damages both targets, makes an explosion that breaks no blocks, spawns a
 * HorizonPulseEntity carrying the owner, and removes the tether. The tether also removes itself
 * after a timeout, or when a target dies or can no longer be found.
 */
package net.mcreator.caveschaos.entity;

import java.util.UUID;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VortexTetherEntity extends Entity {

	/**
	 * These hold entity network ids rather than UUIDs, so level().getEntity can find the targets
	 * on either side; the default of -1 means no target.
	 */
	public static final EntityDataAccessor<Integer> TARGET_A_ID = SynchedEntityData.defineId(VortexTetherEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> TARGET_B_ID = SynchedEntityData.defineId(VortexTetherEntity.class, EntityDataSerializers.INT);

	private int ticksExisted = 0;
	/**
	 * Used only when the pulse is created in triggerCollapse.
	 */
	private UUID ownerUUID = null;

	public void setOwner(Player player) {
		this.ownerUUID = player.getUUID();
	}

	public VortexTetherEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public void setTargets(Entity a, Entity b) {
		this.entityData.set(TARGET_A_ID, a.getId());
		this.entityData.set(TARGET_B_ID, b.getId());
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(TARGET_A_ID, -1);
		builder.define(TARGET_B_ID, -1);
	}

	@Override
	public void tick() {
		super.tick();
		// The counter runs on both client and server, so each side applies the timeout on its own.
		ticksExisted++;

		// Fail-safe timeout
		if (ticksExisted > 140) {
			// 140 ticks is seven seconds at 20 ticks per second; this runs on both sides, unlike
			// the other discard calls.
			this.discard();
			return;
		}

		Entity entA = level().getEntity(this.entityData.get(TARGET_A_ID));
		Entity entB = level().getEntity(this.entityData.get(TARGET_B_ID));

		if (entA instanceof LivingEntity mobA && entB instanceof LivingEntity mobB) {
			// Safety check for death
			if (!mobA.isAlive() || !mobB.isAlive()) {
				// Only the server discards here; the client simply stops updating until the
				// removal reaches it.
				if (!level().isClientSide) this.discard();
				return;
			}

			Vec3 posA = mobA.position();
			Vec3 posB = mobB.position();
			// With A at (0,64,0) and B at (4,64,2), the midpoint is (2,64,1), and the tether sits
			// one block higher at y 65.
			Vec3 midPoint = posA.add(posB).scale(0.5);

			// Constant center-point position
			this.setPos(midPoint.x, midPoint.y + 1.0, midPoint.z);

			if (!level().isClientSide) {
				double distance = posA.distanceTo(posB);

				// Force mobs towards each other
				if (distance > 1.2) {
					double pullForce = 0.25;
					pullEntityTowards(mobA, midPoint, pullForce);
					pullEntityTowards(mobB, midPoint, pullForce);
				} else {
					// COLLISION: Deal damage and spawn a new pulse-entity
					triggerCollapse(mobA, mobB, midPoint);
				}
			}
		} else if (!level().isClientSide) {
			this.discard();
		}
	}

	private void pullEntityTowards(LivingEntity entity, Vec3 target, double speed) {
		Vec3 dir = target.subtract(entity.position());
		double dist = dir.length();
		// Points within 0.1 of the target are skipped, which avoids normalizing a near-zero
		// vector.
		if (dist > 0.1) {
			dir = dir.normalize();
			// This replaces the existing velocity rather than adding to it: a speed of 0.25 gives
			// 0.5 blocks per tick straight at the midpoint.
			entity.setDeltaMovement(dir.x * speed * 2, dir.y * speed * 2, dir.z * speed * 2);
			// Flagging the entity makes the server send the new velocity to clients, which players
			// need in order to actually be pulled.
			entity.hurtMarked = true;
		}
	}

	private void triggerCollapse(LivingEntity mobA, LivingEntity mobB, Vec3 point) {
		// Damage both
		mobA.hurt(this.damageSources().magic(), 6.0f);
		mobB.hurt(this.damageSources().magic(), 6.0f);

		// Visual explosion at midpoint (No block damage)
		level().explode(this, this.damageSources().explosion(this, this), null, point.x, point.y + 0.5, point.z, 0.0f, false, Level.ExplosionInteraction.NONE);

		// Spawn PULSE ENTITY
		HorizonPulseEntity pulse = new HorizonPulseEntity(CaveschaosModEntities.HORIZON_PULSE.get(), level());
		pulse.moveTo(point.x, point.y + 0.2, point.z, 0, 0);

		// Safely inherit ownership
		if (this.ownerUUID != null) {
			pulse.setOwnerUUID(this.ownerUUID);
		}

		level().addFreshEntity(pulse);

		// The tether is removed right away, so each pair of targets collapses only once and spawns
		// only one pulse.
		this.discard();
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {}
}
