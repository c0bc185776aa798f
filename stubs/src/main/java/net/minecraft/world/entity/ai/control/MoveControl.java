// Stand-in for Minecraft's MoveControl (host not available here): turns the mob toward the wanted spot and sets its walking speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;
	protected double speedModifier;
	protected Operation operation = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public boolean hasWanted() {
		return operation == Operation.MOVE_TO;
	}

	public double getSpeedModifier() {
		return speedModifier;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		operation = Operation.MOVE_TO;
	}

	public void tick() {
		if (operation != Operation.MOVE_TO) {
			mob.setZza(0.0F);
			return;
		}
		operation = Operation.WAIT;
		double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
		if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
			mob.setZza(0.0F);
			return;
		}
		mob.setYRot(rotlerp(mob.getYRot(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F));
		// Unlike Minecraft, no jump is started when the spot is higher than the mob can step, and
		// the STRAFE and JUMPING operations are never acted on.
		mob.setSpeed((float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
	}

	protected float rotlerp(float from, float to, float maxStep) {
		return from + Mth.clamp(Mth.wrapDegrees(to - from), -maxStep, maxStep);
	}

	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
