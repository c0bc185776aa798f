// Stand-in for Minecraft's NearestAttackableTargetGoal (host not available here): about every 10 ticks picks the nearest attackable entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, mustSee, e -> true);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.selector = selector;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		if (mob.getRandom().nextInt(10) != 0)
			return false;
		double range = getFollowDistance();
		// Candidates are filtered only by the box; Minecraft also drops any that are farther than
		// follow range in a straight line, so the box corners never qualify.
		targetMob = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range), e -> canAttack(e) && selector.test(e)).stream()
				.min((a, b) -> Double.compare(mob.distanceToSqr(a), mob.distanceToSqr(b))).orElse(null);
		return targetMob != null;
	}

	@Override
	public void start() {
		mob.setTarget(targetMob);
	}
}
