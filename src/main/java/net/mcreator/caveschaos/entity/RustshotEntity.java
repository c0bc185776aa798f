/*
 * Drives a ranged mob whose attack is a custom goal with two phases, aiming and then reloading.
 * Once the target selectors pick a live target within 20 blocks, the goal stops the mob, plays a
 * detect sound and counts down 30 aim ticks. When the count runs out it fires instantly through
 * fireAt and then waits 60 ticks before aiming again. The shot deals the attribute damage directly
 * and draws a line of smoke particles from the mob to the target.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.mcreator.caveschaos.init.CaveschaosModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Rusty sniper. On spotting a target it plays its detect sound, stands still aiming for 1.5
 * seconds and fires one heavy shot, then reloads for 3 seconds.
 */
public class RustshotEntity extends Monster {
	public RustshotEntity(EntityType<RustshotEntity> type, Level world) {
		super(type, world);
		xpReward = 6;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new SnipeGoal());
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.7));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	private void fireAt(LivingEntity target) {
		this.playSound(SoundEvents.DISPENSER_FAIL, 1.5F, 0.6F);
		// The damage comes from the ATTACK_DAMAGE attribute, so it is 7 unless something changes
		// that attribute.
		target.hurt(this.damageSources().mobAttack(this), (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
		if (this.level() instanceof ServerLevel server) {
			// Aims 0.3 below the target's eye height and splits the offset into ten steps, so i =
			// 1 puts a puff 10% of the way along and i = 10 puts one on the target.
			double dx = target.getX() - this.getX(), dy = target.getEyeY() - 0.3 - this.getEyeY(), dz = target.getZ() - this.getZ();
			for (int i = 1; i <= 10; i++)
				server.sendParticles(ParticleTypes.SMOKE, this.getX() + dx * i / 10.0, this.getEyeY() + dy * i / 10.0, this.getZ() + dz * i / 10.0, 1, 0, 0, 0, 0);
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return SoundEvents.IRON_TRAPDOOR_CLOSE;
	}

	@Override
	public SoundEvent getDeathSound() {
		return SoundEvents.COPPER_BREAK;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 20.0)
				.add(Attributes.ATTACK_DAMAGE, 7.0)
				.add(Attributes.MOVEMENT_SPEED, 0.23)
				.add(Attributes.ARMOR, 4.0)
				.add(Attributes.FOLLOW_RANGE, 24.0);
	}

	// Runs while a live target is within 20 blocks: 30 ticks of aiming (the shot needs line of sight when they end), then 60 of reloading.
	private class SnipeGoal extends Goal {
		/**
		 * Counts down while aiming and is refilled to 30 each time a reload ends.
		 */
		private int aimTicks;
		/**
		 * A value above zero means the goal is reloading and the aim count is paused.
		 */
		private int reloadTicks;

		SnipeGoal() {
			// Claiming MOVE and LOOK stops the stroll and look-around goals from running while the
			// mob aims.
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = RustshotEntity.this.getTarget();
			// 400 is 20 squared; with no custom continue check this test also ends the goal, so a
			// target that leaves and comes back triggers start again, replaying the detect sound
			// and restarting the aim count.
			return target != null && target.isAlive() && RustshotEntity.this.distanceToSqr(target) <= 400.0;
		}

		@Override
		public void start() {
			RustshotEntity self = RustshotEntity.this;
			self.level().playSound(null, self.getX(), self.getY(), self.getZ(), CaveschaosModSounds.RUSTSHOT_DETECT.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
			// Drops any path so the mob stays put for the whole engagement.
			self.getNavigation().stop();
			this.aimTicks = 30;
			this.reloadTicks = 0;
		}

		@Override
		public void tick() {
			RustshotEntity self = RustshotEntity.this;
			LivingEntity target = self.getTarget();
			// The target can be cleared between the goal's checks and its tick, so a null target
			// just skips that tick.
			if (target == null)
				return;
			self.getLookControl().setLookAt(target, 30.0F, 30.0F);
			// Zeroing horizontal speed each tick pins the mob in place while gravity still acts.
			self.setDeltaMovement(0, self.getDeltaMovement().y, 0);
			if (this.reloadTicks > 0) {
				if (--this.reloadTicks == 0)
					this.aimTicks = 30;
			} else if (--this.aimTicks <= 0) {
				// Without line of sight the shot is skipped, yet the full 60-tick reload still
				// follows.
				if (self.getSensing().hasLineOfSight(target))
					self.fireAt(target);
				this.reloadTicks = 60;
			}
		}
	}
}
