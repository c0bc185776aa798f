package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.entity.TumblerangProjectileEntity;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Throws the tumblerang, which bounces between targets and flies back. The projectile carries a
 * copy of this stack and hands it back on return, so the thrown one leaves the hand in survival;
 * in creative it stays and nothing is handed back.
 */
public class TumblerangItem extends Item {
	public TumblerangItem() {
		// One per stack, so throwing in survival leaves the hand empty.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Read once so the shrink below follows the same creative check on both sides.
		boolean isCreative = entity.getAbilities().instabuild;
		if (!world.isClientSide()) {
			// The projectile gets its own one-item copy. It is unaffected when the hand stack is
			// shrunk afterwards.
			TumblerangProjectileEntity projectile = new TumblerangProjectileEntity(CaveschaosModEntities.TUMBLERANG_PROJECTILE.get(), entity, world, itemstack.copyWithCount(1));
			projectile.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0.0F, 1.5F, 1.0F);
			world.addFreshEntity(projectile);
			// Played from the server with no excluded player, so everyone nearby hears it,
			// including the thrower.
			world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.TRIDENT_THROW.value(), SoundSource.PLAYERS, 1.0F, 1.2F);
		}
		// Shrunk on the client too, so the hand empties at once instead of waiting for the server.
		if (!isCreative)
			itemstack.shrink(1);
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}
}
