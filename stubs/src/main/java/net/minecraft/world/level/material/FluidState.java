// Stand-in for Minecraft's FluidState (host not available here): the fluid a block holds, EMPTY for none.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(null);
	private final Fluid type;

	public FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid getType() {
		return type;
	}

	public boolean isEmpty() {
		return type == null;
	}
}
