/*
 * Runs a gravity-free flying guard that never picks targets by itself: it has no nearest-player
 * target goal, so it attacks only someone who hurt it or who was handed over through
 * securityAlert. An alert sets the target and starts a 600-tick countdown on the server. When the
 * countdown expires, the target is dropped unless it is also the sentry's last attacker. While it
 * has a live target, each server tick steers its vertical speed toward a point 1.5 blocks above
 * the target's feet.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Hovering scrap drone that guards protected blocks: it only attacks a player who broke one nearby
 * (see SentrySecurityEvents) or who hurt it.
 */
public class ScrapSentryEntity extends Monster {
	public final AnimationState flyAnimationState = new AnimationState();

	// Ticks left before the alert on the block breaker wears off.
	private int alertTicks = 0;

	public ScrapSentryEntity(EntityType<ScrapSentryEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
		// With gravity off, height changes only through the vertical steering in tick.
		setNoGravity(true);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The true flag keeps it chasing even when it loses sight of the target.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.3, true));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 12.0F));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
	}

	/**
	 * Overrides whatever target it had, and restarts the countdown at a full 600 ticks if an alert
	 * was already running.
	 */
	public void securityAlert(Player player) {
		this.setTarget(player);
		this.alertTicks = 600;
		this.playSound(SoundEvents.BEACON_ACTIVATE, 1.0F, 1.6F);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// Clients only keep the flying animation going and skip the targeting logic.
			this.flyAnimationState.startIfStopped(this.tickCount);
			return;
		}
		// The alert wears off after 30 seconds unless the player has since hurt the sentry.
		if (this.alertTicks > 0 && --this.alertTicks == 0 && this.getTarget() != this.getLastHurtByMob())
			this.setTarget(null);
		LivingEntity target = this.getTarget();
		if (target != null) {
			if (!target.isAlive()) {
				this.setTarget(null);
				return;
			}
			// Climbs or sinks toward 1.5 blocks above the target's feet while chasing it.
			Vec3 motion = this.getDeltaMovement();
			// Speed is proportional to the gap: with the target at y 64 and the sentry at y 62, it
			// gets (65.5 - 62) * 0.08 = 0.28 upward per tick, easing off as it closes in.
			this.setDeltaMovement(motion.x, (target.getY() + 1.5 - this.getY()) * 0.08, motion.z);
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		// Looks the sound up in the registry by its id on each call.
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.copper.hit"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.copper.break"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 16.0)
				.add(Attributes.ATTACK_DAMAGE, 3.0)
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.ARMOR, 2.0)
				.add(Attributes.FOLLOW_RANGE, 32.0);
	}
}
