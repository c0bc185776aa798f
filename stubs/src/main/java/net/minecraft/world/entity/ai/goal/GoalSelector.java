// Stand-in for Minecraft's GoalSelector (host not available here): each tick stops goals that cannot go on, starts usable ones whose flags are free (or held by a lower priority), and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

	public void addGoal(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::priority));
	}

	public void removeGoal(Goal goal) {
		removeAllGoals(g -> g == goal);
	}

	public void removeAllGoals(Predicate<Goal> filter) {
		for (WrappedGoal wrapped : List.copyOf(goals))
			if (filter.test(wrapped.goal)) {
				if (wrapped.running)
					stop(wrapped);
				goals.remove(wrapped);
			}
	}

	/**
	 * Minecraft's selector also stops and holds back goals that use a control flag the mob has
	 * disabled; this stub has no disabled flags, so only priority and interruptibility decide.
	 */
	public void tick() {
		for (WrappedGoal wrapped : List.copyOf(goals))
			if (wrapped.running && !wrapped.goal.canContinueToUse())
				stop(wrapped);
		for (WrappedGoal wrapped : List.copyOf(goals))
			if (!wrapped.running && canTakeFlags(wrapped) && wrapped.goal.canUse()) {
				for (Goal.Flag flag : wrapped.goal.getFlags()) {
					WrappedGoal holder = locks.get(flag);
					if (holder != null && holder.running)
						stop(holder);
					locks.put(flag, wrapped);
				}
				wrapped.running = true;
				wrapped.goal.start();
			}
		for (WrappedGoal wrapped : List.copyOf(goals))
			if (wrapped.running)
				wrapped.goal.tick();
	}

	private boolean canTakeFlags(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.goal.getFlags()) {
			WrappedGoal holder = locks.get(flag);
			if (holder != null && holder.running && (holder.priority <= wrapped.priority || !holder.goal.isInterruptable()))
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal wrapped) {
		wrapped.running = false;
		wrapped.goal.stop();
		locks.values().removeIf(holder -> holder == wrapped);
	}

	private static final class WrappedGoal {
		private final int priority;
		private final Goal goal;
		private boolean running;

		private WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		private int priority() {
			return priority;
		}
	}
}
