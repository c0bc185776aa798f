// Stand-in for Minecraft's ChestMenu (host not available here): a chest screen's menu of rows of nine slots for a player.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
	private final Inventory playerInventory;
	private final int rows;

	private ChestMenu(int containerId, Inventory playerInventory, int rows) {
		super(containerId);
		this.playerInventory = playerInventory;
		this.rows = rows;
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
