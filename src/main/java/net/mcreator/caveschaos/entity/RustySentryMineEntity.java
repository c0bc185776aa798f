/*
 * Runs a hostile water mine that steers toward players and explodes when its fuse fills. Each tick
 * adds the synced swell state to a local swell counter, which is held between 0 and 50. Reaching
 * 50 triggers a block-breaking explosion and removes the mine, and getSwellScale turns the counter
 * into a fraction for rendering. A custom move control gives full three-dimensional steering and
 * slight buoyancy in water but only a crawl on land, paired with water-bound navigation. The mine
 * cannot drown, keeps its air full, and grants an advancement to a player who kills it.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class RustySentryMineEntity extends Monster {
    public final AnimationState animationState0 = new AnimationState();
    /**
     * Synced fuse direction that tick adds to swell every tick on both sides; it starts at -1,
     * which drains swell toward zero.
     */
    private static final EntityDataAccessor<Integer> SWELL_STATE = SynchedEntityData.defineId(RustySentryMineEntity.class, EntityDataSerializers.INT);
    /**
     * swell is the current fuse count; swellOld holds the previous tick's value for interpolation.
     */
    private int swell;
    private int maxSwell = 50;
    private int swellOld;

    public float getSwellScale(float _partialTicks) {
        // Interpolates between the last two counts and divides by maxSwell - 2: with swellOld 24,
        // swell 25 and partial ticks 0.5 the result is 24.5 / 48, about 0.51.
        return Mth.lerp(_partialTicks, this.swellOld, this.swell) / (float) (this.maxSwell - 2);
    }

    public RustySentryMineEntity(EntityType<RustySentryMineEntity> type, Level world) {
        super(type, world);
        this.xpReward = 5;
        this.setNoAi(false);
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        // Replaces the default move control with one that swims in 3D and crawls on land.
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                if (RustySentryMineEntity.this.isInWater()) {
                    // Buoyancy: slight upward drift while in water
                    RustySentryMineEntity.this.setDeltaMovement(RustySentryMineEntity.this.getDeltaMovement().add(0, 0.005, 0));
                }
                // Steering only runs while a move-to is pending and the path is unfinished;
                // otherwise every input is zeroed below.
                if (this.operation == MoveControl.Operation.MOVE_TO && !RustySentryMineEntity.this.getNavigation().isDone()) {
                    // These offsets give the facing angles, and dy also sets the vertical thrust
                    // directly.
                    double dx = this.wantedX - RustySentryMineEntity.this.getX();
                    double dy = this.wantedY - RustySentryMineEntity.this.getY();
                    double dz = this.wantedZ - RustySentryMineEntity.this.getZ();

                    // 1. Calculate the exact direction to face the player/target
                    float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;

                    // 2. Smoothly rotate the mine to face its target (prevents snapping)
                    RustySentryMineEntity.this.setYRot(this.rotlerp(RustySentryMineEntity.this.getYRot(), targetYaw, 10.0F));
                    // Body and head take the same yaw so the model turns as one piece.
                    RustySentryMineEntity.this.yBodyRot = RustySentryMineEntity.this.getYRot();
                    RustySentryMineEntity.this.yHeadRot = RustySentryMineEntity.this.getYRot();

                    // 3. Apply custom speed
                    float moveSpeed = (float) (this.speedModifier * RustySentryMineEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

                    if (RustySentryMineEntity.this.isInWater()) {
                        // IN WATER: Full 3D movement (walking + floating up/down toward target)
                        RustySentryMineEntity.this.setSpeed((float) RustySentryMineEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

                        // Pitch comes from the vertical offset over the horizontal distance and is
                        // negated because positive pitch looks down; it is limited to ±85 degrees
                        // and turns at most 5 degrees per tick.
                        float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI));
                        targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
                        RustySentryMineEntity.this.setXRot(this.rotlerp(RustySentryMineEntity.this.getXRot(), targetPitch, 5.0F));

                        float pitchCos = Mth.cos(RustySentryMineEntity.this.getXRot() * ((float) Math.PI / 180F));
                        // Forward thrust shrinks with pitch: at 60 degrees cos gives 0.5, halving
                        // it.
                        RustySentryMineEntity.this.setZza(pitchCos * moveSpeed);
                        // Vertical thrust scales with dy without normalizing: a target 2 blocks
                        // above at moveSpeed 0.8 gives 1.6.
                        RustySentryMineEntity.this.setYya((float) (moveSpeed * dy));
                    } else {
                        // ON LAND: slow movement at a small fraction of the attribute speed
                        RustySentryMineEntity.this.setSpeed(moveSpeed * 0.05F);
                    }
                } else {
                    // Zeroing speed and both thrust inputs stops drift once the path ends or no
                    // move is requested.
                    RustySentryMineEntity.this.setSpeed(0.0F);
                    RustySentryMineEntity.this.setYya(0.0F);
                    RustySentryMineEntity.this.setZza(0.0F);
                }
            }
        };
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starting at -1 means a fresh mine is not primed.
        builder.define(SWELL_STATE, -1);
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // REPLACE overrides any prior placement; the spawn needs an in-water position whose block
        // is water and a non-peaceful difficulty.
        event.register(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL && world.getBlockState(pos).is(Blocks.WATER)),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    protected PathNavigation createNavigation(Level world) {
        // Water-bound navigation plans paths through water, matching the swimming move control.
        return new WaterBoundPathNavigation(this, world);
    }

    public int getSwellState() {
        return this.entityData.get(SWELL_STATE);
    }

    public void setSwellState(int state) {
        this.entityData.set(SWELL_STATE, state);
    }

    private void explodeMine() {
        // Explosion and removal happen only on the server; discard removes the mine directly
        // rather than through death handling.
        if (!this.level().isClientSide) {
            this.level().explode(this, this.getX(), this.getY(), this.getZ(), 3.5F, Level.ExplosionInteraction.BLOCK);
            this.discard();
        }
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The swell goal has the highest goal priority, ahead of melee, strolling and looking
        // around.
        this.goalSelector.addGoal(1, new SentryMineSwellGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.7));
        // Players are the primary target, with retaliation against attackers second.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal(this, Player.class, true));
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        // Saving the old count before super.tick lets getSwellScale interpolate across this tick.
        this.swellOld = this.swell;
        super.tick();
        if (this.isAlive()) {
            // Refilling air every tick, together with ignoring drowning damage in hurt, keeps the
            // mine from suffocating.
            this.setAirSupply(this.getMaxAirSupply());
            int swellState = this.getSwellState();
            // The primed sound plays only when the fuse starts from rest, not on every tick of
            // priming.
            if (swellState > 0 && this.swell == 0) {
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.creeper.primed")), SoundSource.HOSTILE, 1.0F, 0.5F);
            }
            // With state 1 a fuse starting at 0 reaches 50 after 50 ticks; with -1 it unwinds back
            // toward 0.
            this.swell += swellState;
            if (this.swell < 0) {
                this.swell = 0;
            }
            // The count is held at max; on the client explodeMine does nothing, so the swell stays
            // there until the server removes the mine.
            if (this.swell >= this.maxSwell) {
                this.swell = this.maxSwell;
                this.explodeMine();
            }
        }
        if (this.level().isClientSide()) {
            // The idle animation runs on every client tick.
            this.animationState0.animateWhen(true, this.tickCount);
        }
    }

    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.copper.break"));
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.copper.break"));
    }

    @Override
    public boolean hurt(DamageSource damagesource, float amount) {
        // Drowning damage is refused outright, returning false as not hurt.
        if (damagesource.is(DamageTypes.DROWN)) {
            return false;
        }
        return super.hurt(damagesource, amount);
    }

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Only requires isUnobstructed to pass, so surrounding water does not by itself reject the
        // spawn.
        return world.isUnobstructed(this);
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // Awarding happens on the server when the damage source's entity is a server player.
        if (!this.level().isClientSide && source.getEntity() instanceof ServerPlayer _player) {
            AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("caveschaos:kill_sentry_mine"));
            // The lookup yields null when the advancement is not loaded, and then nothing is
            // awarded.
            if (_adv != null) {
                AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
                if (!_ap.isDone()) {
                    // Granting every remaining criterion completes the advancement in one step.
                    for (String criteria : _ap.getRemainingCriteria()) {
                        _player.getAdvancements().award(_adv, criteria);
                    }
                }
            }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        // Base speed 0.8 feeds the move control, and swim speed 1.2 is the separate water speed
        // attribute.
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.8);
        builder = builder.add(Attributes.MAX_HEALTH, 15);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
        builder = builder.add(Attributes.FOLLOW_RANGE, 32);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, 1.2);
        return builder;
    }
}
