// Stand-in for Minecraft's ThrowableProjectile (host not available here): each tick it hits what lies on its move, moves by its delta, slows a little and falls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level);
		setOwner(shooter);
	}

	@Override
	protected double getDefaultGravity() {
		return 0.03;
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position();
		HitResult hit = findHit(from, from.add(getDeltaMovement()));
		if (hit != null)
			onHit(hit);
		if (isRemoved())
			return;
		// What the hit set (a bounce, a new heading) is what moves on.
		Vec3 at = position(), delta = getDeltaMovement();
		setDeltaMovement(delta.scale(isInWater() ? 0.8 : 0.99).add(0, -getGravity(), 0));
		setPos(at.x + delta.x, at.y + delta.y, at.z + delta.z);
	}
}
