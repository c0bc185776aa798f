// Stand-in for Minecraft's DeltaTracker (host not available here): the partial tick between two game ticks.
package net.minecraft.client;

@FunctionalInterface
public interface DeltaTracker {
	DeltaTracker ZERO = runsNormally -> 0.0F;

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}
