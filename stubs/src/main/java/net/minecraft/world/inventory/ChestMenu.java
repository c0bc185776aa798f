// Stand-in for Minecraft's ChestMenu (host not available here): a chest screen's menu of rows of nine slots for a player.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
	private final Inventory playerInventory;
	private final int rows;
	@Nullable
	private final Container container;

	private ChestMenu(int containerId, Inventory playerInventory, int rows) {
		this(containerId, playerInventory, rows, null);
	}

	private ChestMenu(int containerId, Inventory playerInventory, int rows, @Nullable Container container) {
		super(containerId);
		this.playerInventory = playerInventory;
		this.rows = rows;
		this.container = container;
	}

	public static ChestMenu threeRows(int containerId, Inventory playerInventory, Container container) {
		return new ChestMenu(containerId, playerInventory, 3, container);
	}

	@Nullable
	public Container getContainer() {
		return container;
	}

	public static ChestMenu threeRows(int containerId, Inventory playerInventory) {
		return new ChestMenu(containerId, playerInventory, 3);
	}

	public Inventory getPlayerInventory() {
		return playerInventory;
	}

	public int getRowCount() {
		return rows;
	}
}
