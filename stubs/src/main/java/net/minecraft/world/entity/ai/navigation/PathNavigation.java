// Stand-in for Minecraft's PathNavigation (host not available here): no pathfinding; heads for the target spot in a straight line until within reach.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		target = new Vec3(x, y, z);
		speedModifier = speed;
		// This always returns true; Minecraft returns false when no path to the spot can be found.
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
	}

	public Vec3 getTargetPos() {
		return target;
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	public void tick() {
		if (target == null)
			return;
		double dx = target.x - mob.getX(), dz = target.z - mob.getZ();
		double reach = Math.max(0.5, mob.getBbWidth() / 2.0);
		if (dx * dx + dz * dz < reach * reach && Math.abs(target.y - mob.getY()) < 1.0)
			target = null;
		else
			mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
	}
}
