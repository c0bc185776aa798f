/*
 * Runs a thrown weapon that flies without gravity, bounces off blocks or chains between living
 * entities, then homes back to its owner. One `bounces` counter is shared by block hits and entity
 * hits. Once it reaches `maxBounces`, the next hit sets `isReturning` instead. Straying more than
 * 20 blocks from the owner, landing `inGround`, or finding no chain target also sets
 * `isReturning`. While `isReturning` is set, `tick` drops normal arrow physics and steers straight
 * at the owner. On arrival, `weaponStack` goes back into a player owner's inventory or is dropped
 * beside them.
 */
package net.mcreator.caveschaos.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class TumblerangProjectileEntity extends AbstractArrow implements ItemSupplier {
    /**
     * Shared default stack; `weaponStack` takes its own copy of it, so changing the stack handed
     * back to a player cannot alter this one.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(CaveschaosModItems.TUMBLERANG.get());

    /**
     * Counts block bounces and entity chains together, so three bounces in any mix use up the
     * budget.
     */
    private int bounces = 0;
    private final int maxBounces = 3;
    private boolean isReturning = false;
    /**
     * The stack given back on return; replaced by a copy of the firing weapon whenever one is
     * supplied.
     */
    private ItemStack weaponStack = PROJECTILE_ITEM.copy();

    public TumblerangProjectileEntity(EntityType<? extends TumblerangProjectileEntity> type, Level world) {
        super(type, world);
        // Gravity is off in every constructor, so the projectile flies in a straight line until it
        // bounces.
        this.setNoGravity(true);
    }

    public TumblerangProjectileEntity(EntityType<? extends TumblerangProjectileEntity> type, double x, double y, double z,
            Level world, @Nullable ItemStack firedFromWeapon) {
        super(type, x, y, z, world, firedFromWeapon != null ? firedFromWeapon.copy() : PROJECTILE_ITEM, firedFromWeapon);
        this.setNoGravity(true);
        if (firedFromWeapon != null) this.weaponStack = firedFromWeapon.copy();
    }

    public TumblerangProjectileEntity(EntityType<? extends TumblerangProjectileEntity> type, LivingEntity entity,
            Level world, @Nullable ItemStack firedFromWeapon) {
        super(type, entity, world, firedFromWeapon != null ? firedFromWeapon.copy() : PROJECTILE_ITEM, firedFromWeapon);
        this.setNoGravity(true);
        if (firedFromWeapon != null) this.weaponStack = firedFromWeapon.copy();
        // Only this owner-based constructor sets a base damage of 6.0.
        this.setBaseDamage(6.0);
    }

    @Override
    public void tick() {
        // 1. Return logic: Trigger if it goes too far from the owner
        Entity owner = this.getOwner();
        // If the owner is gone or dead while returning, the server drops the weapon at the
        // projectile's spot and removes it, and the client just skips the tick. If it is not yet
        // returning, it keeps flying normally.
        if (owner != null && owner.isAlive()) {
            if (this.distanceToSqr(owner) > 400.0) { // 20 blocks away
                this.isReturning = true;
            }
        } else if (this.isReturning) {
            if (!this.level().isClientSide()) {
                this.spawnAtLocation(this.weaponStack, 0.1F);
                this.discard();
            }
            return;
        }

        if (this.isReturning && owner != null) {
            // `noPhysics` lets the returning projectile pass through blocks on its way back.
            this.noPhysics = true;
            Vec3 targetPos = owner.position().add(0, owner.getEyeHeight() * 0.5, 0);
            Vec3 returnVec = targetPos.subtract(this.position());

            // A squared distance under 1.5 means within about 1.22 blocks. Only a player owner on
            // the server can catch it, so any other owner is followed indefinitely. Creative
            // players get nothing added, but the projectile is still removed.
            if (returnVec.lengthSqr() < 1.5) {
                if (owner instanceof Player player && !this.level().isClientSide()) {
                    if (!player.getAbilities().instabuild) {
                        if (!player.getInventory().add(this.weaponStack)) {
                            player.drop(this.weaponStack, false);
                        }
                    }
                    this.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.TRIDENT_RETURN, SoundSource.PLAYERS, 0.6F, 1.2F);
                    this.discard();
                    return;
                }
            }

            // Fly back toward the owner with high speed
            this.setDeltaMovement(returnVec.normalize().scale(0.95));
            Vec3 motion = this.getDeltaMovement();
            // `super.tick` is skipped in this branch, so the position is advanced by hand.
            // `baseTick` then runs only the plain entity update, without arrow movement or
            // collision.
            this.setPos(this.getX() + motion.x, this.getY() + motion.y, this.getZ() + motion.z);
            this.baseTick();
        } else {
            this.noPhysics = false;
            // The arrow tick moves the projectile and calls `onHitBlock` or `onHitEntity` on
            // collision.
            super.tick();

            // Handle inGround state: if it hits something, it should start returning
            if (this.inGround) {
                // If the arrow logic stuck it in a block anyway, it is unstuck and sent home
                // rather than left lying there.
                this.inGround = false;
                this.isReturning = true;
            }
        }

        // 2. Rotation: spin 40 degrees per tick
        this.setYRot(this.getYRot() + 40F);
        this.setXRot(90F);
        this.yRotO = this.getYRot();
        this.xRotO = this.getXRot();
    }

    /**
     * Empty on purpose: touching cannot pick it up, so the return path is the only way the weapon
     * comes back.
     */
    @Override
    public void playerTouch(Player player) {
        // Prevent manual pickup
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        // Block hits do nothing once returning.
        if (this.isReturning)
            return;

        if (this.bounces < this.maxBounces) {
            this.bounces++;
            Vec3 motion = this.getDeltaMovement();
            Direction face = result.getDirection();

            // Accurate bounce for all axes
            double x = face.getAxis() == Direction.Axis.X ? -motion.x : motion.x;
            double y = face.getAxis() == Direction.Axis.Y ? -motion.y : motion.y;
            double z = face.getAxis() == Direction.Axis.Z ? -motion.z : motion.z;

            this.setDeltaMovement(new Vec3(x, y, z).scale(0.95));

            // Offset outside the block
            this.setPos(this.getX() + (face.getStepX() * 0.15), this.getY() + (face.getStepY() * 0.15),
                    this.getZ() + (face.getStepZ() * 0.15));
            this.inGround = false;
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.AMETHYST_BLOCK_CHIME,
                    SoundSource.NEUTRAL, 0.8F, 1.5F);
        } else {
            // The fourth block hit starts the return. The arrow's own block-hit handling is never
            // called from this method.
            this.isReturning = true;
            this.inGround = false;
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (this.isReturning)
            return;
        Entity target = result.getEntity();
        Entity owner = this.getOwner();

        // Basic Hit Damage
        DamageSource source = this.damageSources().arrow(this, owner != null ? owner : this);
        // Post-hurt effects apply only when the hurt call reports success.
        if (target.hurt(source, (float) this.getBaseDamage())) {
            this.doPostHurtEffects(target instanceof LivingEntity living ? living : null);
        }

        // Find a new target to bounce to
        if (this.bounces < this.maxBounces) {
            this.bounces++;

            // Search for nearest mob within 7 blocks
            List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(7.0));
            LivingEntity nextTarget = null;
            double closestDist = Double.MAX_VALUE;

            for (LivingEntity potential : targets) {
                // Ignore the person who threw it and the one we just hit
                if (potential == owner || potential == target || !potential.isAlive())
                    continue;

                // Candidates are compared by squared distance, which ranks them the same as true
                // distance.
                double dist = this.distanceToSqr(potential);
                if (dist < closestDist) {
                    closestDist = dist;
                    nextTarget = potential;
                }
            }

            if (nextTarget != null) {
                // Fly towards new mob
                Vec3 nextVec = nextTarget.position().add(0, nextTarget.getEyeHeight() * 0.5, 0).subtract(this.position())
                        .normalize();
                // The direction is fixed toward the target's half eye height at this moment. The
                // projectile does not track the target after that, and its speed is 1.1.
                this.setDeltaMovement(nextVec.scale(1.1));
                this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.TRIDENT_HIT,
                        SoundSource.NEUTRAL, 0.8F, 1.2F);
                return; // Skip the return state
            }
        }

        // No target or no bounces left -> Return to owner
        this.isReturning = true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public ItemStack getItem() {
        // Shows the carried weapon stack, so the projectile looks like the item that threw it.
        return this.weaponStack;
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        // Always a fresh plain item; custom data on `weaponStack` is not reflected here.
        return new ItemStack(CaveschaosModItems.TUMBLERANG.get());
    }
}
