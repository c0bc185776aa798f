/*
 * Drives a mob that switches between a closed, still shell and an open, shooting stance, with the
 * switch kept in the synced HIDDEN flag. On the server, the tick opens the shell when a live
 * target comes into sight within 12 blocks, and closes it again after more than 100 ticks in a row
 * without one. Taking damage also opens it, and halves the damage if it was closed. While open,
 * ShootGoal keeps the mob facing the target, moves it to within 10 blocks and fires a fixed
 * 4-damage shot with a 40-tick cooldown. Clients only read HIDDEN to choose between the hide and
 * show animations.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.mcreator.caveschaos.init.CaveschaosModSounds;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Hides in its scrap shell (half damage taken, no movement) until a player is within 12 blocks in
 * sight, then opens up and shoots scrap at it every 2 seconds. With no target for 5 seconds it hides again.
 */
public class ScrapLurkerEntity extends Monster {
	/**
	 * Starts true, so every newly spawned lurker begins closed.
	 */
	private static final EntityDataAccessor<Boolean> HIDDEN = SynchedEntityData.defineId(ScrapLurkerEntity.class, EntityDataSerializers.BOOLEAN);

	public final AnimationState animationState1 = new AnimationState(); // hide
	public final AnimationState animationState2 = new AnimationState(); // show

	/**
	 * Consecutive open ticks without a live target, counted on the server only.
	 */
	private int lonelyTicks = 0;
	/**
	 * Ticks until the next shot; only ShootGoal counts it down, so it pauses whenever that goal is
	 * not running.
	 */
	private int shootCooldown = 0;

	public ScrapLurkerEntity(EntityType<ScrapLurkerEntity> type, Level world) {
		super(type, world);
		xpReward = 6;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(HIDDEN, true);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new ShootGoal());
		// Wraps the stroll goal so the mob never wanders while closed.
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.7) {
			@Override
			public boolean canUse() {
				return !isHidden() && super.canUse();
			}
		});
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	public boolean isHidden() {
		return this.entityData.get(HIDDEN);
	}

	private void setHidden(boolean hidden) {
		this.entityData.set(HIDDEN, hidden);
		// Sound plays on every change of state, closing and opening alike.
		this.playSound(hidden ? SoundEvents.IRON_TRAPDOOR_CLOSE : SoundEvents.PISTON_EXTEND, 1.0F, 1.0F);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// startIfStopped leaves a running animation alone, so it is not restarted every tick.
			if (isHidden()) {
				this.animationState2.stop();
				this.animationState1.startIfStopped(this.tickCount);
			} else {
				this.animationState1.stop();
				this.animationState2.startIfStopped(this.tickCount);
			}
			// Clients return here so the targeting and timers below run only on the server.
			return;
		}
		LivingEntity target = this.getTarget();
		boolean hasTarget = target != null && target.isAlive();
		if (isHidden()) {
			this.getNavigation().stop();
			// Keeps the vertical speed so a closed shell still falls, but cancels any horizontal
			// drift.
			this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
			// 144 is 12 squared, and line of sight is also required, so a target behind a wall
			// does not open it.
			if (hasTarget && this.distanceToSqr(target) <= 144.0 && this.getSensing().hasLineOfSight(target)) {
				setHidden(false);
				// Opening this way delays the first shot by 20 ticks.
				this.shootCooldown = 20;
				this.lonelyTicks = 0;
			}
		} else if (hasTarget) {
			this.lonelyTicks = 0;
		} else if (++this.lonelyTicks > 100) {
			setHidden(true);
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// The closed shell halves damage, and being hit makes it open up.
		boolean hidden = isHidden();
		// For example, 6 damage taken while closed is passed on as 3, before armour is applied.
		boolean hurt = super.hurt(source, hidden ? amount * 0.5F : amount);
		// An opening caused by a hit leaves shootCooldown as it was, unlike a sighted opening.
		if (hurt && hidden && !this.level().isClientSide())
			setHidden(false);
		return hurt;
	}

	private void shoot(LivingEntity target) {
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), CaveschaosModSounds.SCRAP_LURKER_SHOOT.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
		// Damage is a fixed 4 and does not read the ATTACK_DAMAGE attribute.
		target.hurt(this.damageSources().mobAttack(this), 4.0F);
		if (this.level() instanceof ServerLevel server) {
			// A trail of sparks from the muzzle to the target.
			double dx = target.getX() - this.getX(), dy = target.getEyeY() - 0.3 - this.getEyeY(), dz = target.getZ() - this.getZ();
			// Eight steps along the same aim line used for the shot; i = 8 lands on the target.
			for (int i = 1; i <= 8; i++)
				server.sendParticles(ParticleTypes.CRIT, this.getX() + dx * i / 8.0, this.getEyeY() + dy * i / 8.0, this.getZ() + dz * i / 8.0, 1, 0, 0, 0, 0);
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
				.add(Attributes.MAX_HEALTH, 24.0)
				.add(Attributes.ATTACK_DAMAGE, 4.0)
				.add(Attributes.MOVEMENT_SPEED, 0.22)
				.add(Attributes.ARMOR, 8.0)
				.add(Attributes.FOLLOW_RANGE, 20.0);
	}

	// While open: faces the target, closes to 10 blocks, and shoots when the cooldown is up and the target is in sight.
	private class ShootGoal extends Goal {
		ShootGoal() {
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = ScrapLurkerEntity.this.getTarget();
			// 256 is 16 squared, so the goal works out to 16 blocks, beyond the 12-block opening
			// range.
			return !isHidden() && target != null && target.isAlive() && ScrapLurkerEntity.this.distanceToSqr(target) <= 256.0;
		}

		@Override
		public void tick() {
			ScrapLurkerEntity self = ScrapLurkerEntity.this;
			LivingEntity target = self.getTarget();
			if (target == null)
				return;
			self.getLookControl().setLookAt(target, 30.0F, 30.0F);
			// 100 is 10 squared: farther away it walks in at base speed, and closer it holds
			// position.
			if (self.distanceToSqr(target) > 100.0)
				self.getNavigation().moveTo(target, 1.0);
			else
				self.getNavigation().stop();
			if (self.shootCooldown > 0) {
				self.shootCooldown--;
			} else if (self.getSensing().hasLineOfSight(target)) {
				self.shoot(target);
				// 40 ticks is the two-second gap between shots; a blocked view keeps the cooldown
				// at zero, so it fires as soon as the target reappears.
				self.shootCooldown = 40;
			}
		}
	}
}
