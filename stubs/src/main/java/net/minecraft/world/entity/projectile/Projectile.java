// Stand-in for Minecraft's Projectile (host not available here): an owner, shooting, and a cheap hit test along the move of one tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
		setDeltaMovement(dir);
		setYRot((float) Math.toDegrees(Math.atan2(dir.x, dir.z)));
		setXRot((float) Math.toDegrees(Math.atan2(dir.y, Math.sqrt(dir.horizontalDistanceSqr()))));
		yRotO = getYRot();
		xRotO = getXRot();
	}

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		double y = -Math.sin(Math.toRadians(xRot + zOffset));
		double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		shoot(x, y, z, velocity, inaccuracy);
		Vec3 motion = shooter.getDeltaMovement();
		setDeltaMovement(getDeltaMovement().add(motion.x, shooter.onGround() ? 0.0 : motion.y, motion.z));
	}

	protected double getDefaultGravity() {
		return 0.0;
	}

	public double getGravity() {
		return isNoGravity() ? 0.0 : getDefaultGravity();
	}

	protected boolean canHitEntity(Entity entity) {
		return entity != this && entity.isAlive() && entity.isPickable() && (entity != owner || leftOwner);
	}

	// Walks the move in quarter-block steps; the first hittable entity box (grown by 0.3) entered, or non-air block met, is the hit.
	protected HitResult findHit(Vec3 from, Vec3 to) {
		if (owner != null && !leftOwner && !getBoundingBox().inflate(1.0).intersects(owner.getBoundingBox()))
			leftOwner = true;
		Vec3 step = to.subtract(from);
		int steps = Math.max(1, (int) Math.ceil(step.length() * 4));
		BlockPos last = BlockPos.containing(from.x, from.y, from.z);
		for (int i = 1; i <= steps; i++) {
			Vec3 at = from.add(step.scale(i / (double) steps));
			for (Entity entity : level().getEntities()) {
				AABB box = entity.getBoundingBox().inflate(0.3);
				if (canHitEntity(entity) && !box.contains(from) && box.contains(at))
					return new EntityHitResult(entity, at);
			}
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			if (!noPhysics && isBlockedAt(at.x, at.y, at.z)) {
				Direction face = pos.getX() != last.getX() ? (step.x > 0 ? Direction.WEST : Direction.EAST)
						: pos.getZ() != last.getZ() ? (step.z > 0 ? Direction.NORTH : Direction.SOUTH) : (step.y > 0 ? Direction.DOWN : Direction.UP);
				return new BlockHitResult(at, face, pos, false);
			}
			last = pos;
		}
		return null;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
