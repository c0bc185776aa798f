// Stand-in for Minecraft's Sensing (host not available here): line of sight as a walk along the eye line that stops at the first block in the way.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	/**
	 * No per-tick cache here, unlike Minecraft's Sensing.
	 */
	public boolean hasLineOfSight(Entity entity) {
		Vec3 from = mob.getEyePosition(), to = entity.getEyePosition();
		int steps = (int) Math.ceil(from.distanceTo(to) * 2);
		for (int i = 1; i < steps; i++) {
			Vec3 at = from.add(to.subtract(from).scale(i / (double) steps));
			if (mob.isBlockedAt(at.x, at.y, at.z))
				return false;
		}
		return true;
	}
}
