/*
 * Defines a hostile cave mob that fires crystal needles at its target until its supply runs out,
 * then charges in and blows itself up. Server-side goals write a synced animation state (0 idle, 1
 * shooting, 2 fuse lit). Each tick reads that state: the client uses it to play the shooting
 * animation, and the server uses it to run the fuse. The shoot goal runs while needles remain.
 * Once the count reaches zero, the explode goal takes over and lights the fuse near the target.
 * Tick then counts the fuse down to a blast that hurts nearby creatures, scatters a ring of
 * needles and removes the mob.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ClinkEntity extends Monster {
    /**
     * Runs on the client only while the synced state is 1 (shooting); tick updates it every client
     * tick.
     */
    public final AnimationState animationState1 = new AnimationState();

    // 0 = idle, 1 = shooting, 2 = fuse lit
    private static final EntityDataAccessor<Integer> DATA_ANIM_STATE =
            SynchedEntityData.defineId(ClinkEntity.class, EntityDataSerializers.INT);

    /**
     * Mirrors the server-side fuseTimer so clients can read the remaining fuse through
     * getFuseTimer; it starts at 35 to match that field.
     */
    private static final EntityDataAccessor<Integer> DATA_FUSE =
            SynchedEntityData.defineId(ClinkEntity.class, EntityDataSerializers.INT);

    /**
     * Needles left before the mob switches from shooting to exploding. Each shot lowers it by one,
     * so five shots are fired, and the two attack goals' canUse checks split on whether it is
     * above zero.
     */
    private int spikesCount = 5;
    /**
     * Ticks until the next shot is allowed; it is counted down only inside the shoot goal's tick,
     * so it pauses whenever that goal is not running.
     */
    public int shootCooldown = 0;
    /**
     * Ticks left in the current shooting animation; the server tick counts it down and returns the
     * state to idle when it reaches zero.
     */
    public int shootTicks = 0;

    /**
     * Server-side fuse in ticks, lowered once per tick only while the state is 2, giving 35 ticks
     * (1.75 seconds at 20 ticks per second) from lighting to explosion.
     */
    private int fuseTimer = 35;

    public ClinkEntity(EntityType<ClinkEntity> type, Level world) {
        super(type, world);
        xpReward = 4;
        setNoAi(false);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_ANIM_STATE, 0);
        builder.define(DATA_FUSE, 35);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The shoot and explode goals both claim MOVE and LOOK, and their needle-count checks
        // exclude each other, so at most one of them runs; strolling and looking around have lower
        // priority and yield to them.
        this.goalSelector.addGoal(1, new ClinkShootGoal(this));
        this.goalSelector.addGoal(2, new ClinkExplodeGoal(this));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 1.0));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(5, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(7, new FloatGoal(this));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.hit"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.break"));
    }

    @Override
    public void tick() {
        super.tick();
        // Read once per tick; both the client and server branches act on this snapshot.
        int currentState = this.entityData.get(DATA_ANIM_STATE);
        if (this.level().isClientSide()) {
            this.animationState1.animateWhen(currentState == 1, this.tickCount);
        } else {
            if (shootTicks > 0) {
                shootTicks--;
                // Resets only if the mob is still shooting, so it never cancels a lit fuse (state
                // 2).
                if (shootTicks == 0 && this.entityData.get(DATA_ANIM_STATE) == 1) {
                    this.entityData.set(DATA_ANIM_STATE, 0);
                }
            }

            if (currentState == 2) {
                // Scaling velocity to 30% every tick slows the mob sharply while the fuse burns,
                // even though the explode goal keeps pathing toward the target.
                this.setDeltaMovement(this.getDeltaMovement().scale(0.3));
                fuseTimer--;
                // Pushes the new count to clients through the synced value.
                this.entityData.set(DATA_FUSE, fuseTimer);

                // Chimes every fifth tick with a rising pitch: at fuseTimer 30 the pitch is 0.5 +
                // 35/30 ≈ 1.67, and at 10 it is 4.0.
                if (fuseTimer % 5 == 0) {
                    this.level().playSound(null, this.blockPosition(),
                            BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")),
                            SoundSource.HOSTILE, 1.0F, 0.5F + (35.0F / fuseTimer));
                }
                if (this.level() instanceof ServerLevel server) {
                    server.sendParticles(ParticleTypes.END_ROD, this.getX(), this.getY() + 0.5, this.getZ(), 1, 0.2, 0.3, 0.2, 0.01);
                }
                // At zero the mob explodes and is discarded, so this branch does not run again.
                if (fuseTimer <= 0) {
                    explodeAndScatter();
                }
            }
        }
    }

    /**
     * Plays the blast sounds and particles and deals 8 damage to every other living entity inside
     * the mob's bounding box grown by 4 blocks on each side (a box, not a sphere). It then fires
     * 12 needles outward and removes the mob.
     */
    private void explodeAndScatter() {
        if (this.level() instanceof ServerLevel server) {
            this.level().playSound(null, this.blockPosition(),
                    BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.break")),
                    SoundSource.HOSTILE, 2.0F, 0.5F);
            this.level().playSound(null, this.blockPosition(),
                    BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.explode")),
                    SoundSource.HOSTILE, 1.0F, 1.2F);

            server.sendParticles(ParticleTypes.EXPLOSION_EMITTER, this.getX(), this.getY() + 0.5, this.getZ(), 1, 0, 0, 0, 0);
            server.sendParticles(ParticleTypes.END_ROD, this.getX(), this.getY() + 0.5, this.getZ(), 12, 0.4, 0.4, 0.4, 0.1);

            for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(4.0))) {
                if (entity != this) {
                    // The explosion damage source names the mob as both the direct and the
                    // indirect cause.
                    entity.hurt(this.damageSources().explosion(this, this), 8.0F);
                }
            }

            // Ring of 12 needles, 30 degrees apart
            for (int i = 0; i < 12; i++) {
                // π/6 radians is 30 degrees, so i from 0 to 11 covers a full circle; for example,
                // i = 3 gives π/2 and the direction (0, 0.1, 1).
                double angle = i * (Math.PI / 6.0);
                CrystalNeedleEntity needle = new CrystalNeedleEntity(
                        CaveschaosModEntities.CRYSTAL_NEEDLE.get(),
                        this.level()
                );
                needle.setPos(this.getX(), this.getEyeY() - 0.2, this.getZ());
                // The y component of 0.1 lifts each needle slightly above horizontal.
                needle.shoot(Math.cos(angle), 0.1, Math.sin(angle), 1.3F, 1.0F);
                this.level().addFreshEntity(needle);
            }
        }
        // Runs outside the server check, so the mob is removed after the blast.
        this.discard();
    }

    /**
     * Reads the synced copy, so it gives the fuse on both client and server.
     */
    public int getFuseTimer() { return this.entityData.get(DATA_FUSE); }
    public int getSpikesCount() { return spikesCount; }
    public void decrementSpikes() { spikesCount--; }
    public int getAnimState() { return this.entityData.get(DATA_ANIM_STATE); }
    public void setAnimState(int state) { this.entityData.set(DATA_ANIM_STATE, state); }

    /**
     * Registers ground spawn placement, replacing any existing rule: spawns need a non-peaceful
     * difficulty, enough darkness and the standard mob spawn checks.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
        event.register(CaveschaosModEntities.CLINK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos, random) -> (world.getDifficulty() != Difficulty.PEACEFUL
                        && Monster.isDarkEnoughToSpawn(world, pos, random) && Mob.checkMobSpawnRules(entityType, world, reason, pos, random)),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.28);
        builder = builder.add(Attributes.MAX_HEALTH, 18.0);
        builder = builder.add(Attributes.ARMOR, 4.0);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 3.0);
        builder = builder.add(Attributes.FOLLOW_RANGE, 20.0);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        return builder;
    }

    /**
     * Chases the target and fires one needle at most every 15 ticks within 13 blocks; it is active
     * only while the target is alive and needles remain.
     */
    private static class ClinkShootGoal extends Goal {
        private final ClinkEntity clink;

        public ClinkShootGoal(ClinkEntity clink) {
            this.clink = clink;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = this.clink.getTarget();
            return target != null && target.isAlive() && this.clink.getSpikesCount() > 0;
        }

        @Override
        public void tick() {
            LivingEntity target = this.clink.getTarget();
            if (target == null) return;

            this.clink.getLookControl().setLookAt(target, 30.0F, 30.0F);
            double distSqr = this.clink.distanceToSqr(target);
            this.clink.getNavigation().moveTo(target, 1.0D);

            // The count goes down before the range check, so after cooldown is set to 15 the next
            // shot can come 15 goal ticks later.
            if (this.clink.shootCooldown > 0) this.clink.shootCooldown--;

            // 169 is 13 squared, so shots fire within 13 blocks. Requiring state 0 also blocks
            // firing during the 9-tick shot animation and after the fuse is lit.
            if (distSqr <= 169.0D && this.clink.shootCooldown <= 0 && this.clink.getAnimState() == 0) {
                this.clink.shootCooldown = 15;
                this.clink.setAnimState(1);
                this.clink.shootTicks = 9;

                // Needle spawning and the spike count change only on the server.
                if (this.clink.level() instanceof ServerLevel) {
                    this.clink.level().playSound(null, this.clink.blockPosition(),
                            BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")),
                            SoundSource.HOSTILE, 1.0F, 1.4F);

                    CrystalNeedleEntity needle = new CrystalNeedleEntity(
                            CaveschaosModEntities.CRYSTAL_NEEDLE.get(),
                            this.clink.level()
                    );
                    needle.setPos(this.clink.getX(), this.clink.getEyeY() - 0.1, this.clink.getZ());

                    // Aim slightly upwards in proportion to horizontal distance
                    double dx = target.getX() - this.clink.getX();
                    // Aims a third of the way up the target's height, measured from the needle's
                    // spawn height.
                    double dy = target.getY(0.33D) - needle.getY();
                    double dz = target.getZ() - this.clink.getZ();
                    double horizontalDist = Math.sqrt(dx * dx + dz * dz);
                    // With the 0.18 factor, a target 10 blocks away horizontally raises the aim's
                    // y component by 1.8; the needle is shot with velocity 1.5 and inaccuracy 1.0.
                    needle.shoot(dx, dy + horizontalDist * 0.18D, dz, 1.5F, 1.0F);

                    this.clink.level().addFreshEntity(needle);
                    this.clink.decrementSpikes();
                }
            }
        }
    }

    /**
     * Once the needles are spent, rushes the target at 1.55 times speed and lights the fuse when
     * close.
     */
    private static class ClinkExplodeGoal extends Goal {
        private final ClinkEntity clink;

        public ClinkExplodeGoal(ClinkEntity clink) {
            this.clink = clink;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = this.clink.getTarget();
            return target != null && target.isAlive() && this.clink.getSpikesCount() <= 0;
        }

        @Override
        public void tick() {
            LivingEntity target = this.clink.getTarget();
            if (target == null) return;

            this.clink.getLookControl().setLookAt(target, 30.0F, 30.0F);
            this.clink.getNavigation().moveTo(target, 1.55D);

            double distSqr = this.clink.distanceToSqr(target);
            // 8 is about 2.83 squared, so the fuse lights within roughly 2.8 blocks. The state
            // check keeps the break sound from replaying, and since state 2 is never cleared, the
            // explosion follows even if the target escapes.
            if (distSqr <= 8.0D && this.clink.getAnimState() != 2) {
                this.clink.setAnimState(2);
                this.clink.level().playSound(null, this.clink.blockPosition(),
                        BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")),
                        SoundSource.HOSTILE, 1.2F, 0.6F);
            }
        }
    }
}
