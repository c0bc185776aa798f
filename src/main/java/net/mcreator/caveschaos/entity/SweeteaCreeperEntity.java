/*
 * Runs a four-state behaviour machine for a creeper-like monster. The current state lives in
 * synced entity data, and two plain counters sit beside it. On the server, tick() moves the mob
 * between states. setCurrentState() is the one place a state changes, and it resets both counters.
 * hurt() can cut sleep short. Each AI goal checks the state before it may start, so the goals and
 * tick() together decide when the mob walks, targets or stands still.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;

/**
 * Drowsy creeper. After 30 seconds without a target it dozes off and sleeps until hurt or until a
 * player walks within 3 blocks without sneaking. Awake, it lights a 30-tick fuse next to its target.
 */
public class SweeteaCreeperEntity extends Monster {
	/**
	 * These are the codes stored in CURRENT_STATE. Any other value is turned back into AWAKE by
	 * the default branch of tick().
	 */
	public static final int AWAKE = 0, DOZING = 1, ASLEEP = 2, FUSING = 3;
	/**
	 * Synced so that the client and the server read the same state through getCurrentState().
	 */
	private static final EntityDataAccessor<Integer> CURRENT_STATE = SynchedEntityData.defineId(SweeteaCreeperEntity.class, EntityDataSerializers.INT);

	/**
	 * Countdown for the timed states: 40 is loaded for DOZING and 30 for FUSING. It is set to 0
	 * and unused in AWAKE and ASLEEP.
	 */
	private int stateTicks = 0;
	/**
	 * Counts consecutive server ticks spent AWAKE without a live target. It is cleared by every
	 * state change and on every tick a live target is held.
	 */
	private int idleTicks = 0;

	public SweeteaCreeperEntity(EntityType<SweeteaCreeperEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(CURRENT_STATE, AWAKE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Melee only starts and continues while AWAKE, so lighting the fuse or dozing off ends the
		// chase at once. Closing to within 3 blocks during the chase is what makes tick() light
		// the fuse.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false) {
			@Override
			public boolean canUse() {
				return getCurrentState() == AWAKE && super.canUse();
			}

			@Override
			public boolean canContinueToUse() {
				return getCurrentState() == AWAKE && super.canContinueToUse();
			}
		});
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				return getCurrentState() == AWAKE && super.canUse();
			}
		});
		// Looking at players is still allowed while DOZING and FUSING; only ASLEEP blocks it.
		this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F) {
			@Override
			public boolean canUse() {
				return getCurrentState() != ASLEEP && super.canUse();
			}
		});
		// Players are picked as targets only while AWAKE. HurtByTargetGoal below has no state
		// check, and hurt() wakes a dozing or sleeping mob anyway.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true) {
			@Override
			public boolean canUse() {
				return getCurrentState() == AWAKE && super.canUse();
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}

	public int getCurrentState() {
		return this.entityData.get(CURRENT_STATE);
	}

	/**
	 * Besides the state, this loads the countdown and zeroes the idle counter. A mob woken from
	 * sleep therefore waits another full 600 idle ticks before dozing again.
	 */
	private void setCurrentState(int state, int ticks) {
		this.entityData.set(CURRENT_STATE, state);
		this.stateTicks = ticks;
		this.idleTicks = 0;
	}

	@Override
	public void tick() {
		super.tick();
		// State changes happen only on the server; clients just read the synced value.
		if (this.level().isClientSide() || !this.isAlive())
			return;
		LivingEntity target = this.getTarget();
		switch (getCurrentState()) {
			case AWAKE -> {
				if (target != null && target.isAlive()) {
					this.idleTicks = 0;
					// The squared distance is compared, so 9.0 means closer than 3 blocks. The
					// primed sound plays at pitch 0.5.
					if (this.distanceToSqr(target) < 9.0) {
						setCurrentState(FUSING, 30);
						this.playSound(SoundEvents.CREEPER_PRIMED, 1.0F, 0.5F);
					}
				} else if (++this.idleTicks > 600) {
					setCurrentState(DOZING, 40);
				}
			}
			case DOZING -> {
				// Navigation is stopped on every tick so that no path left over from AWAKE moves
				// the mob. With 40 loaded, the 40th DOZING tick brings stateTicks to 0 and the mob
				// falls asleep.
				this.getNavigation().stop();
				if (--this.stateTicks <= 0)
					setCurrentState(ASLEEP, 0);
			}
			case ASLEEP -> {
				this.getNavigation().stop();
				// Horizontal motion is zeroed while vertical motion is kept, so a sleeper can
				// still fall but does not slide.
				this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
				// Only the nearest player within 3 blocks is tested. If that player is sneaking,
				// creative or spectating, nothing wakes the mob this tick. A player who does wake
				// it becomes the target at once.
				Player near = this.level().getNearestPlayer(this, 3.0);
				if (near != null && !near.isCrouching() && !near.isCreative() && !near.isSpectator()) {
					setCurrentState(AWAKE, 0);
					this.setTarget(near);
				}
			}
			case FUSING -> {
				this.getNavigation().stop();
				// The fuse is dropped back to AWAKE if the target is gone, dead or more than 7
				// blocks away (49 is 7 squared). Otherwise the 30 loaded ticks run down, and the
				// 30th FUSING tick explodes.
				if (target == null || !target.isAlive() || this.distanceToSqr(target) > 49.0) {
					setCurrentState(AWAKE, 0);
				} else if (--this.stateTicks <= 0) {
					// A power-3 explosion goes off at the mob's own position with MOB interaction.
					// discard() then removes the mob without going through death.
					this.level().explode(this, this.getX(), this.getY(), this.getZ(), 3.0F, Level.ExplosionInteraction.MOB);
					this.discard();
				}
			}
			default -> setCurrentState(AWAKE, 0);
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean hurt = super.hurt(source, amount);
		// Only damage that was actually applied wakes the mob, and only from DOZING or ASLEEP; a
		// FUSING mob keeps its fuse.
		if (hurt && (getCurrentState() == DOZING || getCurrentState() == ASLEEP))
			setCurrentState(AWAKE, 0);
		return hurt;
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.creeper.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.creeper.death"));
	}

	/**
	 * Monster base attributes with 20 health and 0.25 speed.
	 * CaveschaosModEntities.registerAttributes attaches this set to the entity type.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 20.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25);
	}
}
