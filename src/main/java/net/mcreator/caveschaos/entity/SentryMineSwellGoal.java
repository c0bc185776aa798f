package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Creeper-style priming for the sentry mine: swells while its target is close and in sight,
 * shrinks back otherwise.
 */
public class SentryMineSwellGoal extends Goal {
	private final RustySentryMineEntity mine;
	@Nullable
	private LivingEntity target;

	public SentryMineSwellGoal(RustySentryMineEntity mine) {
		this.mine = mine;
		// The MOVE flag blocks other movement goals while the mine is priming.
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		LivingEntity livingentity = this.mine.getTarget();
		// Starts within 3 blocks (9 squared), or keeps running while the mine is already swelling.
		return this.mine.getSwellState() > 0 || livingentity != null && this.mine.distanceToSqr(livingentity) < 9.0D;
	}

	@Override
	public void start() {
		this.mine.getNavigation().stop();
		// The target is taken once at start, and later target changes are not seen until the goal
		// restarts.
		this.target = this.mine.getTarget();
	}

	@Override
	public void stop() {
		this.target = null;
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		if (this.target == null || !this.target.isAlive()) {
			this.mine.setSwellState(-1);
		} else if (this.mine.distanceToSqr(this.target) > 49.0D) {
			// Beyond 7 blocks the fuse backs off again.
			this.mine.setSwellState(-1);
		} else if (!this.mine.getSensing().hasLineOfSight(this.target)) {
			this.mine.setSwellState(-1);
		} else {
			this.mine.setSwellState(1);
		}
	}
}
