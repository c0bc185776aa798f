/*
 * Runs a floating mob that hovers with no gravity and is moved by one goal, which picks random
 * open spots nearby and pushes its velocity toward them. Each server tick it may sting the living
 * things touching it; on the client it only keeps its looping animation running.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Floating jelly that drifts through caves and stings whatever touches it (2 damage and Poison).
 */
public class AerozoaEntity extends PathfinderMob {
	/**
	 * Started once on the client and left looping.
	 */
	public final AnimationState animationState0 = new AnimationState();

	public AerozoaEntity(EntityType<AerozoaEntity> type, Level world) {
		super(type, world);
		xpReward = 3;
		setNoAi(false);
		// With no gravity it only moves by the velocity DriftGoal sets.
		setNoGravity(true);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Its only goal, so without it the mob would just hang still.
		this.goalSelector.addGoal(1, new DriftGoal());
	}

	@Override
	public void tick() {
		super.tick();
		// The client returns here, so stinging is done only by the server.
		if (this.level().isClientSide()) {
			this.animationState0.startIfStopped(this.tickCount);
			return;
		}
		// Stings on touch, checked twice a second.
		if (this.tickCount % 10 == 0 && this.isAlive()) {
			// The box is grown by 0.1 so things just touching count; other Aerozoa are never
			// stung.
			for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(0.1),
					e -> e != this && !(e instanceof AerozoaEntity))) {
				// Players in creative or spectator mode are skipped.
				if (entity instanceof Player player && (player.isCreative() || player.isSpectator()))
					continue;
				// Poison (80 ticks, level I) is added only if the hit lands, so a target still in
				// its hurt cooldown or immune gets neither.
				if (entity.hurt(this.damageSources().mobAttack(this), 2.0F))
					entity.addEffect(new MobEffectInstance(MobEffects.POISON, 80, 0));
			}
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.glow_squid.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.glow_squid.death"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 14.0)
				.add(Attributes.MOVEMENT_SPEED, 0.1);
	}

	// Now and then picks an open spot up to 7 blocks away (3 up or down) and drifts to it for at most 5 seconds.
	private class DriftGoal extends Goal {
		/**
		 * The spot being drifted to, set by canUse.
		 */
		private Vec3 wanted = Vec3.ZERO;
		/**
		 * Ticks left before the drift gives up.
		 */
		private int ticks;

		DriftGoal() {
			// Claims only the move flag.
			this.setFlags(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean canUse() {
			AerozoaEntity self = AerozoaEntity.this;
			// A 1 in 20 chance each check, so drifts start only now and then.
			if (self.getRandom().nextInt(20) != 0)
				return false;
			for (int i = 0; i < 5; i++) {
				// Offsets run from -7 to 7 on X and Z and from -3 to 3 on Y.
				Vec3 spot = self.position().add(self.getRandom().nextDouble() * 14 - 7, self.getRandom().nextDouble() * 6 - 3, self.getRandom().nextDouble() * 14 - 7);
				// Only the block holding the spot must be air; nothing checks the way there.
				if (self.level().getBlockState(BlockPos.containing(spot.x, spot.y, spot.z)).isAir()) {
					this.wanted = spot;
					return true;
				}
			}
			return false;
		}

		@Override
		public void start() {
			// 100 ticks is 5 seconds.
			this.ticks = 100;
		}

		@Override
		public boolean canContinueToUse() {
			// Stops once time runs out or the mob is within 1 block of the spot.
			return this.ticks > 0 && AerozoaEntity.this.distanceToSqr(this.wanted) > 1.0;
		}

		@Override
		public void tick() {
			AerozoaEntity self = AerozoaEntity.this;
			this.ticks--;
			Vec3 dir = this.wanted.subtract(self.position()).normalize();
			// Velocity keeps 80% and gains 0.02 toward the spot, settling near 0.1 blocks a tick,
			// where v = 0.8v + 0.02.
			self.setDeltaMovement(self.getDeltaMovement().scale(0.8).add(dir.scale(0.02)));
			// Converts the flat direction's atan2 angle to degrees, then subtracts 90 to get
			// Minecraft yaw.
			self.setYRot((float) (Mth.atan2(dir.z, dir.x) * (180.0 / Math.PI)) - 90.0F);
		}
	}
}
