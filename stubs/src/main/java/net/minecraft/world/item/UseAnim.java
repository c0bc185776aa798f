// Stand-in for Minecraft's UseAnim (host not available here): how a held item is shown while used.
package net.minecraft.world.item;

public enum UseAnim {
	/**
	 * Minecraft's enum has more values, such as CROSSBOW and BRUSH.
	 */
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR
}
