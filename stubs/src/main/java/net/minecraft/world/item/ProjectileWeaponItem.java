// Stand-in for Minecraft's ProjectileWeaponItem (host not available here): plain, only what this mod calls.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public abstract class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Properties properties) {
		super(properties);
	}

	/** The ammunition held in the offhand, else in the main hand, else empty. */
	public static ItemStack getHeldProjectile(LivingEntity entity, Predicate<ItemStack> isAmmo) {
		if (isAmmo.test(entity.getItemInHand(InteractionHand.OFF_HAND)))
			return entity.getItemInHand(InteractionHand.OFF_HAND);
		return isAmmo.test(entity.getItemInHand(InteractionHand.MAIN_HAND)) ? entity.getItemInHand(InteractionHand.MAIN_HAND) : ItemStack.EMPTY;
	}
}
