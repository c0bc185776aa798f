/*
 * Defines a melee mob whose successful hit slows the victim and starts a short attack animation.
 * The server sets a synced counter to 10 on each landed hit and lowers it by one per tick. Each
 * client plays the attack animation while the counter it receives is above zero. Its goals chase
 * the nearest player or whoever hurt it and bite with the standard melee goal.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
 * Scrap crab whose pinch grips its victim, slowing it for 2 seconds.
 */
public class RustyScrapClawEntity extends Monster {
	/**
	 * Synced countdown of the attack animation, set only by the server.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.defineId(RustyScrapClawEntity.class, EntityDataSerializers.INT);

	/**
	 * Only clients drive this state, from the synced counter.
	 */
	public final AnimationState animationState1 = new AnimationState(); // attack

	public RustyScrapClawEntity(EntityType<RustyScrapClawEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ATTACK_TICKS, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Chases at 1.2 times base speed; false means it stops following a target it can no longer
		// see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		// The extra effects are applied only when the parent attack actually landed.
		boolean hurt = super.doHurtTarget(target);
		if (hurt) {
			// 10 ticks gives the attack animation half a second to show.
			this.entityData.set(ATTACK_TICKS, 10);
			if (target instanceof LivingEntity living)
				living.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 1));
		}
		return hurt;
	}

	@Override
	public void tick() {
		super.tick();
		int attackTicks = this.entityData.get(ATTACK_TICKS);
		if (this.level().isClientSide())
			this.animationState1.animateWhen(attackTicks > 0, this.tickCount);
		else if (attackTicks > 0)
			this.entityData.set(ATTACK_TICKS, attackTicks - 1);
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
		// Sets no follow range, so the default from the base attribute builder applies.
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 22.0)
				.add(Attributes.ATTACK_DAMAGE, 4.0)
				.add(Attributes.MOVEMENT_SPEED, 0.27)
				.add(Attributes.ARMOR, 6.0);
	}
}
