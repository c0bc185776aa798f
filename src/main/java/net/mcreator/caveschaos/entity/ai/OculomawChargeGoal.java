/*
 * Runs a multi-phase charge attack for an OculomawEntity whose target is 5 to 16 blocks away. The
 * mob roars, brakes for two 20-tick wind-ups, then dashes in a fixed horizontal line for up to 40
 * ticks. The phase is held in the entity's charge state: 0 idle, 1 and 4 wind-up, 2 dashing, 3
 * stunned. tick reads that state every call to pick its branch, and canUse and canContinueToUse
 * also check it. A dash ends on contact, on a wall (after a 50-tick stun) or on timeout, and stop
 * then sets a cooldown.
 */
package net.mcreator.caveschaos.entity.ai;

import java.util.EnumSet;

import net.mcreator.caveschaos.entity.OculomawEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class OculomawChargeGoal extends Goal {
    private final OculomawEntity mob;
    private LivingEntity target;
    /**
     * Counts down the current phase and is reloaded at each phase change with 20, 20, 40 or 50
     * ticks.
     */
    private int phaseTicks = 0;
    /**
     * Computed once as the dash begins and never updated, so the mob does not steer toward a
     * target that sidesteps.
     */
    private Vec3 chargeDirection = Vec3.ZERO;
    /**
     * Ticks left before canUse may succeed again; it only counts down while canUse is being
     * polled.
     */
    private int cooldown = 0;

    public OculomawChargeGoal(OculomawEntity mob) {
        this.mob = mob;
        // MOVE and LOOK keep other goals that claim those flags from steering the mob during the
        // charge.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Post-decrement means a cooldown of 1 still blocks this call and reaches 0 for the next
        // one; a nonzero charge state means a charge is already under way.
        if (this.cooldown-- > 0 || this.mob.getChargeState() != 0) return false;
        this.target = this.mob.getTarget();
        if (this.target == null || !this.target.isAlive()) return false;
        double distSqr = this.mob.distanceToSqr(this.target);
        // The bounds are squared distances, so 25 and 256 mean 5 to 16 blocks.
        return distSqr >= 25.0 && distSqr <= 256.0;
    }

    @Override
    public void start() {
        this.mob.setChargeState(1);
        this.phaseTicks = 20;
        this.mob.playSound(SoundEvents.RAVAGER_ROAR, 1.5f, 0.8f);
    }

    @Override
    public boolean canContinueToUse() {
        return this.target != null && this.target.isAlive() && this.mob.getChargeState() != 0;
    }

    @Override
    public void tick() {
        if (this.target == null) return;
        int currentState = this.mob.getChargeState();

        if (currentState == 1) {
            this.mob.getLookControl().setLookAt(this.target, 30.0f, 30.0f);
            // Halving velocity every tick brakes the mob to a near halt while it winds up.
            this.mob.setDeltaMovement(this.mob.getDeltaMovement().scale(0.5));
            if (--this.phaseTicks <= 0) {
                this.mob.setChargeState(4);
                this.phaseTicks = 20;
                this.mob.playSound(SoundEvents.RAVAGER_ATTACK, 1.0f, 0.5f);
            }
        } else if (currentState == 4) {
            this.mob.getLookControl().setLookAt(this.target, 30.0f, 30.0f);
            this.mob.setDeltaMovement(this.mob.getDeltaMovement().scale(0.5));
            if (--this.phaseTicks <= 0) {
                this.mob.setChargeState(2);
                this.phaseTicks = 40;
                Vec3 targetPos = this.target.position();
                Vec3 mobPos = this.mob.position();
                // Y is zeroed before normalizing so the dash stays level; a target 3 blocks east
                // and 4 south gives (0.6, 0, 0.8).
                this.chargeDirection = new Vec3(targetPos.x - mobPos.x, 0.0, targetPos.z - mobPos.z).normalize();
                this.mob.playSound(SoundEvents.RAVAGER_ATTACK, 1.2f, 0.7f);
            }
        } else if (currentState == 2) {
            // Moves 0.6 blocks per tick horizontally and keeps vertical speed so gravity still
            // applies; 40 ticks cover at most 24 blocks.
            this.mob.setDeltaMovement(this.chargeDirection.x * 0.6, this.mob.getDeltaMovement().y, this.chargeDirection.z * 0.6);
            // 57.29577951308232 converts radians to degrees; direction (1, 0, 0) gives atan2(-1,
            // 0), which is -90 degrees of yaw.
            float rot = (float)(Math.atan2(-this.chargeDirection.x, this.chargeDirection.z) * 57.29577951308232);
            this.mob.setYRot(rot);
            this.mob.setYHeadRot(rot);
            // Setting the previous-tick rotations as well keeps the client from interpolating a
            // turn between the old and new yaw.
            this.mob.yRotO = rot;
            this.mob.yHeadRotO = rot;

            if (this.mob.horizontalCollision) {
                this.mob.setChargeState(3);
                this.phaseTicks = 50;
                this.mob.playSound(SoundEvents.RAVAGER_STUNNED, 1.5f, 1.0f);
                // Bounces the mob back and up off the wall before the stun freezes its horizontal
                // movement.
                this.mob.setDeltaMovement(-this.chargeDirection.x * 0.2, 0.2, -this.chargeDirection.z * 0.2);
                return;
            }

            // The box is grown by 0.3 so contact registers slightly before the boxes actually
            // touch.
            if (this.mob.getBoundingBox().inflate(0.3).intersects(this.target.getBoundingBox())) {
                this.mob.doHurtTarget(this.target);
                // knockback pushes opposite to the vector it is given, so negating the direction
                // throws the target along the charge path.
                this.target.knockback(1.4, -this.chargeDirection.x, -this.chargeDirection.z);
                // stop is called directly so the cooldown starts now; the reset state 0 then makes
                // canContinueToUse end the goal.
                this.stop();
                return;
            }
            if (--this.phaseTicks <= 0) {
                this.stop();
            }
        } else if (currentState == 3) {
            this.mob.setDeltaMovement(0.0, this.mob.getDeltaMovement().y, 0.0);
            if (--this.phaseTicks <= 0) {
                this.stop();
            }
        }
    }

    @Override
    public void stop() {
        this.mob.setChargeState(0);
        this.phaseTicks = 0;
        this.target = null;
        // Gives a cooldown of 100 to 159 ticks.
        this.cooldown = 100 + this.mob.getRandom().nextInt(60);
    }
}
