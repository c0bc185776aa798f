/*
 * Implements a hopping, slime-style mob whose size is synced to clients, saved as "Size", and sets
 * its health, damage, speed and experience. A custom hop goal turns the mob and launches it
 * whenever it is grounded and rested. tick() spots landing and take-off to drive a squish value,
 * drops a puddle when a size 2+ slime lands, and on the server deals contact damage with a 20-tick
 * cooldown. On death a slime bigger than 1 spawns 2 to 4 half-size copies.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Slime-like marshmallow cat of size 1, 2 or 4. It hops toward players, hurts them on contact, and
 * where a size 2+ slime lands it leaves a hot marshmallow puddle. It splits into smaller ones on death.
 */
public class MarshmallowMeowslimeEntity extends Monster {
	/**
	 * Synced so that clients know the size; it reads 1 until setSize runs.
	 */
	private static final EntityDataAccessor<Integer> SIZE = SynchedEntityData.defineId(MarshmallowMeowslimeEntity.class, EntityDataSerializers.INT);

	/**
	 * targetSquish is set to -0.5 on landing and to 1.0 on take-off, then decays by a factor of
	 * 0.6 each tick; squish moves half the gap toward it; oSquish keeps last tick's squish.
	 */
	public float targetSquish;
	public float squish;
	public float oSquish;
	/**
	 * Ground state from the previous tick; comparing it with onGround() finds the exact landing
	 * and take-off ticks.
	 */
	private boolean wasOnGround;
	/**
	 * Ticks left until the next hop; only the hop goal reads and writes it.
	 */
	private int jumpDelay;
	/**
	 * Server-side ticks until contact damage may land again.
	 */
	private int attackCooldown;

	public MarshmallowMeowslimeEntity(EntityType<MarshmallowMeowslimeEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
		// A random size of 1, 2 or 4 is picked on the server only, and the synced value carries it
		// to the client. Split children and loaded slimes overwrite it afterwards through setSize.
		if (!world.isClientSide())
			setSize(1 << this.getRandom().nextInt(3));
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SIZE, 1);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new HopGoal());
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}

	public int getSize() {
		return this.entityData.get(SIZE);
	}

	// Health is size squared, damage equals the size, and bigger slimes hop a little faster.
	public void setSize(int size) {
		// The clamp keeps size within 1..127, so zero or negative input becomes 1 and size*size
		// stays at most 16129. Example, size 4: health 16, damage 4, speed 0.2+0.4=0.6.
		size = Mth.clamp(size, 1, 127);
		this.entityData.set(SIZE, size);
		this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(size * size);
		this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(size);
		this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2 + 0.1 * size);
		// Refills to the new maximum; without this, health would keep its old value under the new
		// cap.
		this.setHealth(this.getMaxHealth());
		this.xpReward = size;
	}

	@Override
	public void tick() {
		this.oSquish = this.squish;
		// Example: with a target of -0.3 and squish at 0, squish becomes -0.15 this tick.
		this.squish += (this.targetSquish - this.squish) * 0.5F;
		super.tick();
		if (this.onGround() && !this.wasOnGround) {
			this.targetSquish = -0.5F;
			// Volume grows with size: 0.4 for size 1, 1.6 for size 4.
			this.playSound(SoundEvents.SLIME_SQUISH, 0.4F * getSize(), 1.2F);
			if (!this.level().isClientSide() && getSize() > 1)
				leavePuddle();
		} else if (!this.onGround() && this.wasOnGround) {
			this.targetSquish = 1.0F;
		}
		this.wasOnGround = this.onGround();
		// The decay relaxes the squish back toward 0 after a landing or jump: -0.5 becomes -0.3,
		// then -0.18.
		this.targetSquish *= 0.6F;

		if (!this.level().isClientSide()) {
			// The decrement runs before the contact check, so the next hit can come exactly 20
			// ticks after the last.
			if (this.attackCooldown > 0)
				this.attackCooldown--;
			LivingEntity target = this.getTarget();
			// Hurts its target on contact, once a second.
			if (target != null && this.attackCooldown <= 0 && this.getBoundingBox().inflate(0.2).intersects(target.getBoundingBox())) {
				this.doHurtTarget(target);
				this.attackCooldown = 20;
			}
		}
	}

	/**
	 * Called only on the server, and only for landings of size 2 or more.
	 */
	private void leavePuddle() {
		// One puddle per spot: no new one while another is still under the slime.
		if (!this.level().getEntitiesOfClass(HotMarshmallowPuddleEntity.class, this.getBoundingBox().inflate(0.5)).isEmpty())
			return;
		HotMarshmallowPuddleEntity puddle = new HotMarshmallowPuddleEntity(CaveschaosModEntities.HOT_MARSHMALLOW_PUDDLE.get(), this.level());
		// A random yaw varies which way each puddle faces; pitch stays flat.
		puddle.moveTo(this.getX(), this.getY(), this.getZ(), this.getRandom().nextFloat() * 360.0F, 0.0F);
		this.level().addFreshEntity(puddle);
	}

	@Override
	public void die(DamageSource source) {
		// Checked before super.die, so a repeated death call does not split the slime again.
		boolean wasDead = this.dead;
		super.die(source);
		int size = getSize();
		if (wasDead || this.level().isClientSide() || size <= 1)
			return;
		// Splits into 2 to 4 slimes of half the size.
		int count = 2 + this.getRandom().nextInt(3);
		for (int i = 0; i < count; i++) {
			@SuppressWarnings("unchecked")
			MarshmallowMeowslimeEntity child = new MarshmallowMeowslimeEntity((EntityType<MarshmallowMeowslimeEntity>) this.getType(), this.level());
			// Integer halving: 4 gives 2 and 2 gives 1, while odd sizes round down.
			child.setSize(size / 2);
			// Children land on the corners of a square centred on the parent. For size 4 and
			// i=0..3 the offsets are (-1,-1), (1,-1), (-1,1) and (1,1); with at most 4 children,
			// no corner is reused.
			double ox = ((i % 2) - 0.5) * size * 0.5, oz = ((i / 2) - 0.5) * size * 0.5;
			child.moveTo(this.getX() + ox, this.getY() + 0.5, this.getZ() + oz, this.getRandom().nextFloat() * 360.0F, 0.0F);
			this.level().addFreshEntity(child);
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Size", getSize());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		// Size first, since setting it refills health; the saved health is read after.
		if (tag.contains("Size"))
			setSize(tag.getInt("Size"));
		super.readAdditionalSaveData(tag);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return SoundEvents.SLIME_SQUISH;
	}

	@Override
	public SoundEvent getDeathSound() {
		return SoundEvents.SLIME_SQUISH;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 4.0)
				.add(Attributes.ATTACK_DAMAGE, 2.0)
				.add(Attributes.MOVEMENT_SPEED, 0.4)
				.add(Attributes.FOLLOW_RANGE, 16.0);
	}

	// Turns toward the target (or a random heading) and hops whenever it is on the ground and rested.
	private class HopGoal extends Goal {
		HopGoal() {
			// Claims move, look and jump, so no other movement goal can run beside it.
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
		}

		@Override
		public boolean canUse() {
			// Usable the whole time the mob is alive, so once running it never yields.
			return MarshmallowMeowslimeEntity.this.isAlive();
		}

		@Override
		public void tick() {
			MarshmallowMeowslimeEntity slime = MarshmallowMeowslimeEntity.this;
			LivingEntity target = slime.getTarget();
			if (target != null) {
				// atan2(dz, dx) gives the angle from +X; converted to degrees and reduced by 90,
				// it becomes the game's yaw, where 0 faces +Z. Example: a target due +Z gives
				// atan2(1,0)=90°, so yaw 0.
				float yaw = (float) (Mth.atan2(target.getZ() - slime.getZ(), target.getX() - slime.getX()) * (180.0 / Math.PI)) - 90.0F;
				slime.setYRot(yaw);
				slime.setYHeadRot(yaw);
			} else if (slime.getRandom().nextInt(60) == 0) {
				slime.setYRot(slime.getRandom().nextFloat() * 360.0F);
			}
			// The delay counts down only while grounded; in the air the goal returns before
			// touching it.
			if (!slime.onGround() || --slime.jumpDelay > 0)
				return;
			// Rests 10 to 29 ticks between hops, a third of that while chasing.
			slime.jumpDelay = 10 + slime.getRandom().nextInt(20);
			if (target != null)
				slime.jumpDelay /= 3;
			double speed = slime.getAttributeValue(Attributes.MOVEMENT_SPEED);
			float rad = slime.getYRot() * ((float) Math.PI / 180F);
			slime.jumpFromGround();
			// -sin and cos of the yaw give the facing direction, scaled by the movement attribute;
			// the vertical speed from the jump is kept. Yaw 0 moves it toward +Z.
			slime.setDeltaMovement(-Mth.sin(rad) * speed, slime.getDeltaMovement().y, Mth.cos(rad) * speed);
		}
	}
}
