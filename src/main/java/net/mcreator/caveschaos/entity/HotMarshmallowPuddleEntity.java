package net.mcreator.caveschaos.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Short-lived fire puddle that damages living entities in it every 10 ticks, then despawns.
 */
public class HotMarshmallowPuddleEntity extends Entity {
	private static final int MAX_AGE = 80; // Lasts for 4 seconds (80 ticks)

	public HotMarshmallowPuddleEntity(EntityType<?> type, Level level) {
		super(type, level);
		this.noPhysics = true; // Ghosts through blocks
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// No synced data
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {}

	@Override
	public void tick() {
		super.tick();

		if (!this.level().isClientSide) {
			// Damage everything standing inside the puddle every half second (10 ticks)
			if (this.tickCount % 10 == 0) {
				AABB damageArea = this.getBoundingBox().inflate(0.4, 0.1, 0.4);
				List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, damageArea);
				for (LivingEntity target : targets) {
					// Marshmallow Meowslimes are not hurt by the puddles
					if (!(target instanceof MarshmallowMeowslimeEntity)) {
						target.hurt(this.level().damageSources().source(DamageTypes.ON_FIRE), 2.0f); // 1 Heart
					}
				}
			}

			// Despawn silently when the timer runs out
			if (this.tickCount >= MAX_AGE) {
				this.discard();
			}
		}
	}
}
