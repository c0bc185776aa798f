// Stand-in for Minecraft's Animal (host not available here): plain, only what this mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends PathfinderMob {
	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/**
	 * Always false here; in Minecraft this method is abstract.
	 */
	public boolean isFood(ItemStack stack) {
		return false;
	}
}
