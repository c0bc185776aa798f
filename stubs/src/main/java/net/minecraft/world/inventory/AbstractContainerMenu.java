// Stand-in for Minecraft's AbstractContainerMenu (host not available here): plain, only what this mod calls.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
	public final int containerId;

	protected AbstractContainerMenu(int containerId) {
		this.containerId = containerId;
	}
}
