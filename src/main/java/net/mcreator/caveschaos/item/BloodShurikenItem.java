/*
 * Handles a right-click throw of the blood shuriken. The sound plays on both sides, but only the
 * server spawns the projectile, and both sides shrink the stack and return the matching sided
 * result.
 */
package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.entity.BloodShurikenEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like a snowball; one shuriken leaves the stack per throw unless the player is in creative.
 */
public class BloodShurikenItem extends Item {
	public BloodShurikenItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// nextFloat is in [0, 1), so the divisor runs from 0.8 to just under 1.2 and the pitch
		// falls between about 0.33 and 0.5.
		world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.SNOWBALL_THROW, SoundSource.PLAYERS, 0.5F, 0.4F / (world.getRandom().nextFloat() * 0.4F + 0.8F));
		if (!world.isClientSide()) {
			BloodShurikenEntity shuriken = new BloodShurikenEntity(world, entity);
			shuriken.setItem(itemstack);
			// Aims along the player's current pitch and yaw with speed 1.5 and spread 1.0.
			shuriken.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0.0F, 1.5F, 1.0F);
			world.addFreshEntity(shuriken);
		}
		if (!entity.getAbilities().instabuild)
			itemstack.shrink(1);
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}
}
