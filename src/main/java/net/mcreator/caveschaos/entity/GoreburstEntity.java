/*
 * Makes a hostile melee mob that also detonates. On each server tick it either checks whether a
 * live target is within 2.5 blocks and lights a 25-tick fuse, or, with the fuse lit, holds still
 * and counts down to burst() and removal. Dying by any other cause calls burst() too, guarded so
 * that it fires once. burst() hurts living entities around its box, skipping other Goreburst mobs,
 * and gives Nausea only to those the hit actually damaged.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Bloated flesh sack. Close to its target it swells for 25 ticks and bursts, as it also does when
 * killed: 6 damage and Nausea to everything within 3 blocks.
 */
public class GoreburstEntity extends Monster {
	/**
	 * A value of -1 means unlit; once lit, it counts the ticks left from 25 down. This class does
	 * not save it, so a reloaded mob starts unlit.
	 */
	private int fuse = -1;

	public GoreburstEntity(EntityType<GoreburstEntity> type, Level world) {
		super(type, world);
		xpReward = 4;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.1, false));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide() || !this.isAlive())
			return;
		LivingEntity target = this.getTarget();
		if (this.fuse < 0) {
			// 6.25 is 2.5 squared, so comparing squared distances avoids a square root.
			if (target != null && target.isAlive() && this.distanceToSqr(target) < 6.25) {
				this.fuse = 25;
				this.playSound(SoundEvents.HOGLIN_HURT, 1.0F, 0.5F);
			}
		} else {
			// Stopping the path on every tick keeps it in place while it swells, even though the
			// melee goal keeps steering it.
			this.getNavigation().stop();
			// Pre-decrement: a fuse set to 25 reaches 0 on the 25th tick after lighting and bursts
			// then.
			if (--this.fuse <= 0) {
				burst();
				// discard removes the mob without dying, so die() and its second burst are never
				// reached.
				this.discard();
			}
		}
	}

	@Override
	public void die(DamageSource source) {
		// The snapshot is taken before super.die sets dead, so a repeat call sees true and skips
		// the burst.
		boolean wasDead = this.dead;
		super.die(source);
		if (!wasDead && !this.level().isClientSide())
			burst();
	}

	private void burst() {
		this.playSound(SoundEvents.HOGLIN_DEATH, 1.5F, 0.6F);
		if (this.level() instanceof ServerLevel server)
			server.sendParticles(ParticleTypes.DAMAGE_INDICATOR, this.getX(), this.getY() + 0.5, this.getZ(), 20, 0.8, 0.6, 0.8, 0.2);
		// inflate(3.0) widens the bounding box by 3 blocks on each side, so the reach is a box,
		// not a sphere.
		for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(3.0),
				e -> e != this && !(e instanceof GoreburstEntity))) {
			// hurt returns false when no damage is taken, and then no Nausea is given; 100 ticks
			// at amplifier 0 is 5 seconds of level I.
			if (entity.hurt(this.damageSources().mobAttack(this), 6.0F))
				entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 100, 0));
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return SoundEvents.HOGLIN_HURT;
	}

	@Override
	public SoundEvent getDeathSound() {
		return SoundEvents.HOGLIN_DEATH;
	}

	/**
	 * Base stats; any attribute not added here keeps the monster default.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 18.0)
				.add(Attributes.ATTACK_DAMAGE, 3.0)
				.add(Attributes.MOVEMENT_SPEED, 0.24);
	}
}
