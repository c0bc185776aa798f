// Stand-in for Minecraft's TargetGoal (host not available here): keeps a target while it lives and stays within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	protected LivingEntity targetMob;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
		// With mustSee, losing sight ends the goal at once; Minecraft keeps an unseen target for
		// 60 ticks by default before giving up.
		if (target == null || !canAttack(target))
			return false;
		double range = getFollowDistance();
		if (mob.distanceToSqr(target) > range * range)
			return false;
		mob.setTarget(target);
		return true;
	}

	protected double getFollowDistance() {
		return mob.getAttributeValue(Attributes.FOLLOW_RANGE);
	}

	protected boolean canAttack(LivingEntity target) {
		return target != mob && target.isAlive() && !(target instanceof Player player && (player.isCreative() || player.isSpectator()))
				&& (!mustSee || mob.getSensing().hasLineOfSight(target));
	}

	@Override
	public void stop() {
		mob.setTarget(null);
		targetMob = null;
	}
}
