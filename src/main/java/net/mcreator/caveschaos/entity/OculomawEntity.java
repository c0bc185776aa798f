/*
 * Defines a large melee mob whose combat phase lives in one synced integer, written through
 * setChargeState and read through getChargeState, so the phase the server sets also reaches
 * clients. The goal list ranks the charge goal ahead of the plain melee bite, and wandering and
 * looking around come after both. The static createAttributes builder supplies its health, damage,
 * armour, knockback resistance and follow range.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.entity.ai.OculomawChargeGoal;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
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

/**
 * One-eyed brute: bites up close and charges targets 5 to 16 blocks away (OculomawChargeGoal).
 */
public class OculomawEntity extends Monster {
	// 0 idle, 1 wind-up, 4 second wind-up, 2 dashing, 3 stunned; synced so clients see the charge.
	private static final EntityDataAccessor<Integer> CHARGE_STATE = SynchedEntityData.defineId(OculomawEntity.class, EntityDataSerializers.INT);

	public OculomawEntity(EntityType<OculomawEntity> type, Level world) {
		super(type, world);
		xpReward = 10;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// The super call must run first so the data inherited from the parent classes is defined
		// before CHARGE_STATE is added; every mob starts in phase 0.
		super.defineSynchedData(builder);
		builder.define(CHARGE_STATE, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Lower numbers take precedence, so when the charge goal and the melee goal both want to
		// run and claim the same flags, the charge wins and the bite waits.
		this.goalSelector.addGoal(1, new OculomawChargeGoal(this));
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 16.0F));
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
		// Retaliation is checked first, so whoever last hurt the mob is targeted ahead of the
		// nearest player; the true flag on the player search requires line of sight.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	public int getChargeState() {
		// Reads the synced value, so on a client this returns whatever phase the server last sent.
		return this.entityData.get(CHARGE_STATE);
	}

	public void setChargeState(int state) {
		// Entity data syncs from server to client, so a phase set on the server is what clients
		// end up seeing.
		this.entityData.set(CHARGE_STATE, state);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return SoundEvents.HOGLIN_HURT;
	}

	@Override
	public SoundEvent getDeathSound() {
		return SoundEvents.HOGLIN_DEATH;
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 40.0)
				.add(Attributes.ATTACK_DAMAGE, 7.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25)
				.add(Attributes.ARMOR, 4.0)
				.add(Attributes.KNOCKBACK_RESISTANCE, 0.6)
				.add(Attributes.FOLLOW_RANGE, 24.0);
	}
}
