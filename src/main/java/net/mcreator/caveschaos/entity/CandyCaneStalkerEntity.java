/*
 * Runs a hostile mob that hunts players but freezes while its target player looks at it. isWatched
 * is checked in three places: the melee goal will not start or continue, and each server tick
 * stops navigation and horizontal movement. A synced countdown set on each landed hit drives the
 * client's attack and idle animations.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Stalks its target only while unwatched: when the target player looks at it, it freezes in place.
 */
public class CandyCaneStalkerEntity extends Monster {
	/**
	 * Synced attack countdown: set to 10 on a landed hit, lowered by the server each tick, read by
	 * the client.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.defineId(CandyCaneStalkerEntity.class, EntityDataSerializers.INT);

	public final AnimationState animationState1 = new AnimationState(); // attack
	public final AnimationState animationState2 = new AnimationState(); // idle

	public CandyCaneStalkerEntity(EntityType<CandyCaneStalkerEntity> type, Level world) {
		super(type, world);
		xpReward = 6;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Starts at 0, meaning not attacking.
		builder.define(ATTACK_TICKS, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Speed 1.3; true keeps chasing even when the target is out of sight.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.3, true) {
			@Override
			public boolean canUse() {
				return !isWatched() && super.canUse();
			}

			@Override
			public boolean canContinueToUse() {
				return !isWatched() && super.canContinueToUse();
			}
		});
		// Strolling at priority 2 only runs when the attack goal is not running.
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 16.0F));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		// Hits back at whatever hurt it, then seeks the nearest player.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	// True when the target player looks within about 32 degrees of this stalker.
	public boolean isWatched() {
		// Only a player target can freeze it; other targets, and players in creative or spectator
		// mode, never do.
		if (!(this.getTarget() instanceof Player player) || player.isCreative() || player.isSpectator())
			return false;
		// Points from the player's eyes to this mob's eyes.
		Vec3 toMe = new Vec3(this.getX() - player.getX(), this.getEyeY() - player.getEyeY(), this.getZ() - player.getZ());
		// With the eyes in one spot there is no direction to test, so it counts as unwatched.
		if (toMe.lengthSqr() < 1.0E-4)
			return false;
		Vec3 look = player.getViewVector(1.0F);
		Vec3 dir = toMe.normalize();
		// The dot product of two unit vectors is the cosine of the angle between them; over 0.85
		// means within about 32 degrees, and looking straight at it gives 1.
		return look.x * dir.x + look.y * dir.y + look.z * dir.z > 0.85;
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		boolean hurt = super.doHurtTarget(target);
		// Set only when the hit lands, so misses play no attack animation.
		if (hurt)
			this.entityData.set(ATTACK_TICKS, 10);
		return hurt;
	}

	@Override
	public void tick() {
		super.tick();
		int attackTicks = this.entityData.get(ATTACK_TICKS);
		if (this.level().isClientSide()) {
			// On the client, any horizontal speed above a tiny threshold counts as moving.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
			// Attack animation while the countdown is above 0; idle only when still and not
			// attacking.
			this.animationState1.animateWhen(attackTicks > 0, this.tickCount);
			this.animationState2.animateWhen(!moving && attackTicks == 0, this.tickCount);
			return;
		}
		// Counts down 10 ticks, half a second.
		if (attackTicks > 0)
			this.entityData.set(ATTACK_TICKS, attackTicks - 1);
		// Runs after super.tick has moved it, overriding movement each watched tick; vertical
		// speed is kept so it can still fall.
		if (isWatched()) {
			this.getNavigation().stop();
			this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.bamboo.hit"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.bamboo.break"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 28.0)
				.add(Attributes.ATTACK_DAMAGE, 6.0)
				.add(Attributes.MOVEMENT_SPEED, 0.3)
				.add(Attributes.FOLLOW_RANGE, 32.0);
	}
}
