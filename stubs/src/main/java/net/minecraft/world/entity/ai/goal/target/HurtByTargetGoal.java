// Stand-in for Minecraft's HurtByTargetGoal (host not available here): targets whoever last hurt the mob, optionally alerting its kind nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp = -1;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp)
			return false;
		for (Class<?> ignored : toIgnoreDamage)
			if (ignored.isInstance(attacker))
				return false;
		return canAttack(attacker);
	}

	/**
	 * The classes passed are ignored; in Minecraft they name mob classes that are left out when
	 * others are alerted.
	 */
	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
		alertSameType = true;
		return this;
	}

	@Override
	public void start() {
		targetMob = mob.getLastHurtByMob();
		mob.setTarget(targetMob);
		timestamp = mob.getLastHurtByMobTimestamp();
		if (alertSameType) {
			double range = getFollowDistance();
			for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(range, 10.0, range)))
				if (other != mob && other.getTarget() == null && other.getLastHurtByMob() != targetMob)
					other.setTarget(targetMob);
		}
	}
}
