/*
 * Defines a hostile cave mob that alternates between walking and a fast, heavily armoured roll
 * toward its target. The server tick runs a state machine kept in a synced value (0 walking, 1
 * retracting, 2 rolling). On each change, updateAttributesForState retunes movement speed, armour
 * and knockback resistance, and the client reads the same value to choose which animation plays. A
 * melee goal lands the hits. doHurtTarget intercepts a rolling hit on a blocking target: it
 * damages the shield, ends the roll and stuns the mob, which pauses the state machine.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class CrystalTumblerEntity extends Monster {
    /**
     * Plays on the client while retracting (state 1).
     */
    public final AnimationState animationState0 = new AnimationState();
    /**
     * Plays on the client while rolling (state 2).
     */
    public final AnimationState animationState1 = new AnimationState();

    // 0 = walking, 1 = retracting, 2 = rolling
    private static final EntityDataAccessor<Integer> DATA_STATE = SynchedEntityData.defineId(CrystalTumblerEntity.class, EntityDataSerializers.INT);

    /**
     * Ticks left in the retract phase; set to 10 on entering state 1.
     */
    private int retractTimer = 0;
    /**
     * Ticks left in a roll; set to 80 on entering state 2.
     */
    private int rollTimer = 0;
    /**
     * Ticks before the next roll may start. It counts down only in state 0 while not stunned, and
     * is set to 40 after a normal roll and 120 after a blocked one.
     */
    private int cooldownTimer = 0;
    /**
     * Ticks left stunned. While it is above zero, tick skips the state machine, attacks fail, and
     * updateAttributesForState pins speed, armour and knockback resistance to zero.
     */
    private int stunTimer = 0;

    public CrystalTumblerEntity(EntityType<CrystalTumblerEntity> type, Level world) {
        super(type, world);
        xpReward = 3;
        setNoAi(false);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_STATE, 0);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.4D, false) {
            @Override
            protected boolean canPerformAttack(LivingEntity entity) {
                // The reach test compares squared distance with the mob's width squared plus the
                // target's width; for example, widths 1.0 and 0.6 give a limit of 1.6, about 1.26
                // blocks. The attack also needs line of sight and a ready attack timer.
                return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (double)(this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) && this.mob.getSensing().hasLineOfSight(entity);
            }
        });
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(4, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(6, new FloatGoal(this));
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // A stunned tumbler deals no damage.
        if (this.stunTimer > 0) return false;

        // A blocked roll damages the shield and stuns the tumbler
        if (this.entityData.get(DATA_STATE) == 2 && target instanceof LivingEntity livingTarget) {
            // Only a roll into a blocking target triggers this; a walking hit on a blocking target
            // goes through to the normal attack.
            if (livingTarget.isBlocking()) {
                if (!this.level().isClientSide() && this.level() instanceof ServerLevel server) {
                    ItemStack activeItem = livingTarget.getUseItem();
                    if (!activeItem.isEmpty()) {
                        // Takes 15 durability from the item in use; the player is passed only when
                        // the target is a server player.
                        activeItem.hurtAndBreak(15, server, livingTarget instanceof ServerPlayer sp ? sp : null, item -> {});
                    }
                }
                // stunTimer is set before updateAttributesForState, so that call applies the
                // stunned zero values rather than the walking ones; walking values return when the
                // stun ends.
                this.stunTimer = 60;
                this.entityData.set(DATA_STATE, 0);
                this.cooldownTimer = 120;
                updateAttributesForState(0);
                this.level().playSound(null, this.blockPosition(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.shield.block")), SoundSource.HOSTILE, 1.2F, 0.8F);
                this.level().playSound(null, this.blockPosition(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.break")), SoundSource.HOSTILE, 1.5F, 0.5F);
                // Returning false reports that the hit did not land.
                return false;
            }
        }
        return super.doHurtTarget(target);
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) { return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.hit")); }
    @Override
    public SoundEvent getDeathSound() { return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.break")); }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) {
            int state = this.entityData.get(DATA_STATE);
            this.animationState0.animateWhen(state == 1, this.tickCount);
            this.animationState1.animateWhen(state == 2, this.tickCount);
        } else {
            // The early return freezes the state machine and the cooldown for the 60 stun ticks.
            if (this.stunTimer > 0) {
                this.stunTimer--;
                if (this.tickCount % 4 == 0 && this.level() instanceof ServerLevel server) {
                    server.sendParticles(ParticleTypes.CRIT, this.getX(), this.getY() + 1.2, this.getZ(), 1, 0.1, 0, 0.1, 0.01);
                }
                if (this.stunTimer == 0) {
                    // With stunTimer now zero, this call restores the walking attributes.
                    updateAttributesForState(0);
                }
                return;
            }

            LivingEntity target = this.getTarget();
            int state = this.entityData.get(DATA_STATE);

            if (state == 0) {
                // The cooldown runs only while walking, so a 40-tick cooldown means 40 walking
                // ticks after a roll.
                if (this.cooldownTimer > 0) this.cooldownTimer--;
            }

            if (target != null && target.isAlive()) {
                if (state == 0) {
                    // With the cooldown done and a live target, the mob starts retracting, and its
                    // speed drops to zero for 10 ticks.
                    if (this.cooldownTimer <= 0) {
                        this.entityData.set(DATA_STATE, 1);
                        this.retractTimer = 10;
                        updateAttributesForState(1);
                        this.level().playSound(null, this.blockPosition(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.step")), SoundSource.HOSTILE, 1.0F, 0.8F);
                    }
                } else if (state == 1) {
                    this.retractTimer--;
                    if (this.retractTimer <= 0) {
                        this.entityData.set(DATA_STATE, 2);
                        this.rollTimer = 80;
                        updateAttributesForState(2);
                    }
                } else if (state == 2) {
                    // With no block, one cycle is 10 ticks retracting, 80 rolling and 40 walking,
                    // repeating while the target stays alive.
                    this.rollTimer--;
                    if (this.tickCount % 2 == 0 && this.level() instanceof ServerLevel server) {
                        server.sendParticles(ParticleTypes.END_ROD, this.getX(), this.getY(), this.getZ(), 1, 0.2, 0.1, 0.2, 0.01);
                    }
                    if (this.tickCount % 15 == 0) {
                        this.level().playSound(null, this.blockPosition(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")), SoundSource.HOSTILE, 0.7F, 1.2F);
                    }
                    if (this.rollTimer <= 0) {
                        this.entityData.set(DATA_STATE, 0);
                        this.cooldownTimer = 40;
                        updateAttributesForState(0);
                        this.level().playSound(null, this.blockPosition(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.place")), SoundSource.HOSTILE, 1.0F, 1.1F);
                    }
                }
            } else {
                // Losing the target cancels a retract or roll without setting a cooldown.
                if (state != 0) {
                    this.entityData.set(DATA_STATE, 0);
                    updateAttributesForState(0);
                }
            }
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // State and timers are not saved, so a reloaded tumbler walks with the walking values.
        updateAttributesForState(0);
    }

    /**
     * The stun check comes first and overrides any state. State 1 only zeroes speed and leaves
     * armour and knockback resistance unchanged; these are the walking values, because state 1 is
     * entered only from state 0.
     */
    private void updateAttributesForState(int state) {
        if (this.stunTimer > 0) {
            this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.0);
            this.getAttribute(Attributes.ARMOR).setBaseValue(0.0);
            this.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0.0);
            return;
        }

        if (state == 0) {
            this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.12);
            this.getAttribute(Attributes.ARMOR).setBaseValue(2.0);
            this.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0.0);
        } else if (state == 1) {
            this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.0);
        } else if (state == 2) {
            this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.55);
            this.getAttribute(Attributes.ARMOR).setBaseValue(20.0);
            this.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1.0);
        }
    }

    /**
     * Registers ground spawn placement, replacing any existing rule: spawns need a non-peaceful
     * difficulty, enough darkness and the standard mob spawn checks.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
        event.register(CaveschaosModEntities.CRYSTAL_TUMBLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL
                        && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * These base values match what updateAttributesForState(0) sets, so a new tumbler starts with
     * its walking attributes.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.12);
        builder = builder.add(Attributes.MAX_HEALTH, 16.0);
        builder = builder.add(Attributes.ARMOR, 2.0);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 4.0);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16.0);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.0);
        return builder;
    }
}
