/*
 * Models a broken machine mob that does nothing until a player uses a Plastinit Gear on it; it
 * then runs a boot countdown and becomes a fighter. Three synced values carry its state. REPAIRED
 * and ACTIVATION_TIMER together decide isActive(), which gates every goal and the freeze in
 * tick(). ATTACK_TICKS marks a recent hit. The server counts the timers down in tick(), while the
 * client only reads them to choose among four animations. The repair flag and the boot timer are
 * written to NBT so that progress survives a reload.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Broken scrap guardian. A Plastinit Gear repairs it; its three eyes then light up one by one over
 * 40 ticks, after which it wanders and fights hostile monsters.
 */
public class TriGyratorEntity extends PathfinderMob {
	/**
	 * Set to true by mobInteract(); within this class only a loaded save can set it back to false.
	 */
	private static final EntityDataAccessor<Boolean> REPAIRED = SynchedEntityData.defineId(TriGyratorEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * Boot countdown in ticks: 40 on repair and 0 once finished. The mob is active only while
	 * REPAIRED is true and this value is 0 or less.
	 */
	private static final EntityDataAccessor<Integer> ACTIVATION_TIMER = SynchedEntityData.defineId(TriGyratorEntity.class, EntityDataSerializers.INT);
	/**
	 * Ticks left of the attack animation. doHurtTarget() sets it to 10 after each landed hit, the
	 * server counts it down, and syncing lets the client play the animation.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.defineId(TriGyratorEntity.class, EntityDataSerializers.INT);

	public final AnimationState animationState1 = new AnimationState(); // idle
	public final AnimationState animationState2 = new AnimationState(); // attack
	public final AnimationState animationState3 = new AnimationState(); // repaired (booting up)
	public final AnimationState animationState4 = new AnimationState(); // not repaired

	public TriGyratorEntity(EntityType<TriGyratorEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		// Keeps the mob from despawning, whether it has been repaired or not.
		setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(REPAIRED, false);
		builder.define(ACTIVATION_TIMER, 0);
		builder.define(ATTACK_TICKS, 0);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Only canUse() is overridden in each goal, so no goal can start while the mob is broken
		// or booting. For the inactive state, tick() also clears the target and stops navigation.
		// The true flag lets the melee goal keep following a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.1, true) {
			@Override
			public boolean canUse() {
				return TriGyratorEntity.this.isActive() && super.canUse();
			}
		});
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.7) {
			@Override
			public boolean canUse() {
				return TriGyratorEntity.this.isActive() && super.canUse();
			}
		});
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F) {
			@Override
			public boolean canUse() {
				return TriGyratorEntity.this.isActive() && super.canUse();
			}
		});
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return TriGyratorEntity.this.isActive() && super.canUse();
			}
		});
		// Picks any nearby Monster as a target, at a lower priority than answering whoever hurt
		// it.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Monster.class, true) {
			@Override
			public boolean canUse() {
				return TriGyratorEntity.this.isActive() && super.canUse();
			}
		});
	}

	public boolean isRepaired() {
		return this.entityData.get(REPAIRED);
	}

	public void setRepaired(boolean repaired) {
		this.entityData.set(REPAIRED, repaired);
	}

	public int getActivationTimer() {
		return this.entityData.get(ACTIVATION_TIMER);
	}

	/**
	 * Example: just after repair, REPAIRED is true and the timer is 40, so the mob is inactive.
	 * After 40 server ticks the timer reads 0, and the goals may start.
	 */
	public boolean isActive() {
		return isRepaired() && getActivationTimer() <= 0;
	}

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Only an unrepaired gyrator takes the gear; a repaired one falls through to the default
		// interaction. The item and state changes are made on the server only, and creative
		// players keep their gear.
		if (!isRepaired() && stack.is(CaveschaosModItems.PLASTINIT_GEAR.get())) {
			if (!this.level().isClientSide()) {
				if (!player.isCreative())
					stack.shrink(1);
				setRepaired(true);
				this.entityData.set(ACTIVATION_TIMER, 40);
				this.playSound(SoundEvents.IRON_GOLEM_REPAIR, 1.0F, 1.0F);
			}
			// A success result is returned on both sides, so super.mobInteract is not reached for
			// a gear use.
			return InteractionResult.sidedSuccess(this.level().isClientSide());
		}
		return super.mobInteract(player, hand);
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		boolean hurt = super.doHurtTarget(target);
		// Only a hit that actually did damage starts the 10-tick attack animation.
		if (hurt)
			this.entityData.set(ATTACK_TICKS, 10);
		return hurt;
	}

	@Override
	public void tick() {
		super.tick();
		int timer = getActivationTimer();
		int attackTicks = this.entityData.get(ATTACK_TICKS);
		if (this.level().isClientSide()) {
			// On the client, a horizontal speed below 1e-6 squared counts as standing still. Each
			// animateWhen starts its animation when its condition becomes true and stops it when
			// the condition becomes false. Idle needs the mob to be active, still and not
			// attacking. The boot animation plays while the timer runs, and the broken pose plays
			// while unrepaired.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6;
			this.animationState1.animateWhen(isActive() && !moving && attackTicks == 0, this.tickCount);
			this.animationState2.animateWhen(attackTicks > 0, this.tickCount);
			this.animationState3.animateWhen(isRepaired() && timer > 0, this.tickCount);
			this.animationState4.animateWhen(!isRepaired(), this.tickCount);
			return;
		}
		// The values read at the top of the tick are written back one lower. The beacon sound
		// plays on the tick that takes the timer from 1 to 0, which is once per repair.
		if (attackTicks > 0)
			this.entityData.set(ATTACK_TICKS, attackTicks - 1);
		if (timer > 0) {
			this.entityData.set(ACTIVATION_TIMER, timer - 1);
			if (timer == 1)
				this.playSound(SoundEvents.BEACON_ACTIVATE, 1.0F, 1.4F);
		}
		if (!isActive()) {
			// A broken or booting gyrator stands still.
			this.getNavigation().stop();
			this.setTarget(null);
			this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		// The repair flag and the remaining boot ticks are stored, so a gyrator saved mid-boot
		// resumes the countdown where it stopped.
		tag.putBoolean("Repaired", isRepaired());
		tag.putInt("ActivationTimer", getActivationTimer());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// Missing keys read as false and 0, which gives an unrepaired gyrator.
		setRepaired(tag.getBoolean("Repaired"));
		this.entityData.set(ACTIVATION_TIMER, tag.getInt("ActivationTimer"));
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
		// Built on the Mob base set, so the damage that doHurtTarget deals comes from the
		// ATTACK_DAMAGE value added here.
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 30.0)
				.add(Attributes.ATTACK_DAMAGE, 6.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25)
				.add(Attributes.ARMOR, 6.0)
				.add(Attributes.KNOCKBACK_RESISTANCE, 0.5);
	}
}
