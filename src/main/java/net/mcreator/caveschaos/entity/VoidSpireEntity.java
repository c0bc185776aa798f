/*
 * Runs a monster that hides while any player is within 8 blocks and shows itself again once none
 * are. While hidden it stays still and has no stroll goal or ambient sound. The server decides the
 * hidden state each tick and syncs it through `IS_HIDDEN`. The client reads that flag to switch
 * between four animation states. When it takes damage, it hurts a living attacker with thorns
 * damage and fires six void shards in a ring.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class VoidSpireEntity extends Monster {
    /**
     * A synced flag, so client animations follow the hide decision made on the server.
     */
    private static final EntityDataAccessor<Boolean> IS_HIDDEN = SynchedEntityData.defineId(VoidSpireEntity.class, EntityDataSerializers.BOOLEAN);

    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    // States for hide/show transitions
    public final AnimationState hideAnimationState = new AnimationState();
    public final AnimationState showAnimationState = new AnimationState();

    public VoidSpireEntity(EntityType<VoidSpireEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        
        // Cancel movement if hidden
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.6D) {
            @Override
            public boolean canUse() {
                return !VoidSpireEntity.this.isHidden() && super.canUse();
            }
        });
        
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 10.0F));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
            .add(Attributes.MAX_HEALTH, 20.0)
            .add(Attributes.MOVEMENT_SPEED, 0.22D)
            .add(Attributes.ARMOR, 4.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(IS_HIDDEN, false);
    }

    public boolean isHidden() {
        return this.entityData.get(IS_HIDDEN);
    }

    public void setHidden(boolean hidden) {
        this.entityData.set(IS_HIDDEN, hidden);
    }

    @Override
    public boolean shouldDespawnInPeaceful() {
        // The spire is not removed when the difficulty is peaceful.
        return false;
    }

    // --- SOUNDS ---

    @Override
    protected SoundEvent getAmbientSound() {
        // Returning null plays no ambient sound while hidden.
        return isHidden() ? null : SoundEvents.GLOW_SQUID_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return SoundEvents.AMETHYST_BLOCK_HIT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.AMETHYST_BLOCK_BREAK;
    }

    @Override
    public void tick() {
        super.tick();

        if (this.level().isClientSide) {
            this.handleClientAnimations();
        } else {
            // Nearest player within 8 blocks, or null when none is that close.
            Player closestPlayer = this.level().getNearestPlayer(this, 8.0D);
            
            // Detection Logic
            if (closestPlayer != null && !isHidden()) {
                setHidden(true);
                // Navigation is stopped only at the moment of hiding. The zeroed motion below then
                // holds the spire in place on every hidden tick.
                this.getNavigation().stop();
                // Detection Sound (Ethereal Chime)
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(), 
                    SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0F, 1.0F);
            } else if (closestPlayer == null && isHidden()) {
                setHidden(false);
                // Reveal Sound (Deep resonance)
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(), 
                    SoundEvents.AMETHYST_CLUSTER_STEP, SoundSource.NEUTRAL, 0.8F, 1.2F);
            }
            
            // Anchor Logic
            if (isHidden()) {
                this.setDeltaMovement(Vec3.ZERO);
            }
        }
    }

    private void handleClientAnimations() {
        // Runs every client tick. `startIfStopped` keeps the original start tick, so a running
        // animation is not restarted.
        if (isHidden()) {
            // Case: Fully Hidden (Stop all movement anims, play hide once)
            walkAnimationState.stop();
            idleAnimationState.stop();
            showAnimationState.stop();
            hideAnimationState.startIfStopped(this.tickCount);
        } else {
            // Case: Visible
            // Play "Show" transition when it wakes up, that is while the hide is still playing
            if (hideAnimationState.isStarted()) showAnimationState.start(this.tickCount);
            hideAnimationState.stop();
            
            // Stop "Show" once walking has started
            if (walkAnimationState.isStarted() && showAnimationState.isStarted()) {
                showAnimationState.stop();
            }

            // Switch between Walk and Idle
            if (this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6D) {
                idleAnimationState.stop();
                walkAnimationState.startIfStopped(this.tickCount);
            } else {
                walkAnimationState.stop();
                idleAnimationState.startIfStopped(this.tickCount);
            }
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean hurt = super.hurt(source, amount);
        // Retaliation happens only on the server, and only when the damage actually landed.
        if (hurt && !this.level().isClientSide) {
            // `getEntity` is the entity responsible for the hit, so a ranged attacker also takes
            // the 3 thorns damage.
            if (source.getEntity() instanceof LivingEntity attacker) {
                attacker.hurt(this.damageSources().thorns(this), 3.0F);
            }
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), 
                SoundEvents.AMETHYST_CLUSTER_HIT, SoundSource.NEUTRAL, 1.0F, 1.3F);

            // Fire six shards evenly around the spire
            for(int i = 0; i < 6; i++) {
                VoidShardEntity shard = new VoidShardEntity(this.level(), this);
                // Each shard starts 0.5 blocks above the spire's feet. The shards share the spire
                // as owner, so their hits on the spire itself do nothing.
                shard.moveTo(this.getX(), this.getY() + 0.5, this.getZ(), 0.0F, 0.0F);
                // Steps of pi/3 give six directions 60 degrees apart. For i = 1 the direction is x
                // ≈ 0.866, z = 0.5, with a slight upward tilt of 0.1.
                double angle = i * Math.PI / 3;
                shard.shoot(Math.sin(angle), 0.1D, Math.cos(angle), 0.4F, 1.0F);
                this.level().addFreshEntity(shard);
            }
        }
        return hurt;
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // Replaces any existing placement rule for the spire. A spawn needs air at the position
        // and a valid spawn block below, then passes a 1 in 25 random roll.
        event.register(CaveschaosModEntities.VOID_SPIRE.get(), 
            SpawnPlacementTypes.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            (type, level, spawnType, pos, random) -> {
                return level.getBlockState(pos).isAir() && 
                       level.getBlockState(pos.below()).isValidSpawn(level, pos.below(), type) && 
                       random.nextInt(25) == 0;
            },
            RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
