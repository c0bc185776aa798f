// Stand-in for Minecraft's LookControl (host not available here): turns the mob's head toward the wanted point on its next tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected boolean lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void setLookAt(Entity entity, float yMaxRot, float xMaxRot) {
		setLookAt(entity.getX(), entity.getEyeY(), entity.getZ());
	}

	public void setLookAt(double x, double y, double z, float yMaxRot, float xMaxRot) {
		setLookAt(x, y, z);
	}

	public void setLookAt(double x, double y, double z) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		lookAtCooldown = true;
	}

	/**
	 * This stub turns head yaw and pitch all the way in one tick and ignores the turn limits given
	 * to setLookAt; Minecraft turns a limited step each tick.
	 */
	public void tick() {
		if (!lookAtCooldown)
			return;
		lookAtCooldown = false;
		double dx = wantedX - mob.getX(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.getZ();
		mob.setYHeadRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
		mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
	}
}
