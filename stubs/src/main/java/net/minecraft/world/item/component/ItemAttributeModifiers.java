// Stand-in for Minecraft's ItemAttributeModifiers (host not available here): only the main-hand attack damage and speed a tool adds.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0, 0);
}
