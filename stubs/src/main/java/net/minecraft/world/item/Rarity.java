// Stand-in for Minecraft's Rarity (host not available here): plain, only what this mod calls.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
