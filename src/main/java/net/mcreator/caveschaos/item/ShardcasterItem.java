/*
 * Fires two crystal needles side by side on each use, and it needs a heap of crystal needles as
 * ammo unless the player is in creative. findAmmo only checks that ammo exists, and shrinkAmmo
 * removes it. In survival each shot costs one heap and one durability, then a 60-tick cooldown
 * follows. The item has 1200 durability and is repaired with spectral crystal shards.
 */
package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.client.ClientItemVisuals;
import net.mcreator.caveschaos.entity.CrystalNeedleEntity;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ShardcasterItem extends Item
{
	public ShardcasterItem()
	{
		super(new Item.Properties().durability(1200));
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		// Returning slotChanged means durability changes alone do not replay the equip animation.
		return slotChanged;
	}

	@Override
	public boolean isValidRepairItem(ItemStack itemstack, ItemStack repairitem)
	{
		// Only a spectral crystal shard counts as a repair material.
		return Ingredient.of(new ItemStack(CaveschaosModItems.SPECTRAL_CRYSTAL_SHARD.get())).test(repairitem);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand)
	{
		ItemStack itemstack = entity.getItemInHand(hand);
		boolean isCreative = entity.getAbilities().instabuild;
		// The search runs even in creative, but its result matters only outside creative.
		ItemStack ammoStack = findAmmo(entity);

		// Prevent use if no ammo (except creative)
		if (!isCreative && ammoStack.isEmpty()) {
			// The fail sound is played only by the server, and both sides return fail.
			if (!world.isClientSide()) {
				world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.iron_trapdoor.close")), SoundSource.PLAYERS, 0.8F, 1.6F);
			}
			return InteractionResultHolder.fail(itemstack);
		}

		// Trigger client-side animation
		if (world.isClientSide()) {
			// Unlike the failure path, the client does not return here; it falls through to the
			// sounds and the sidedSuccess result.
			ClientItemVisuals.triggerShardcasterAnim();
		}

		if (!world.isClientSide() && entity instanceof ServerPlayer player) {
			// Consume ammo and durability unless creative
			if (!isCreative) {
				// shrinkAmmo searches the main inventory before the offhand, so the heap removed
				// can differ from the one findAmmo found.
				shrinkAmmo(player, 1);
				itemstack.hurtAndBreak(1, entity, LivingEntity.getSlotForHand(hand));
			}

			Vec3 look = player.getLookAngle();
			// Crossing the look vector with straight up gives a horizontal perpendicular; looking
			// south (0,0,1) gives (-1,0,0), scaled to (-0.18,0,0).
			Vec3 side = look.cross(new Vec3(0,1,0)).normalize().scale(0.18);

			// Left needle
			CrystalNeedleEntity needleLeft = new CrystalNeedleEntity(CaveschaosModEntities.CRYSTAL_NEEDLE.get(), player, world, null);
			// The position is set before shoot, so the needle starts 0.18 to one side and 0.15
			// below the eyes, then takes speed 2.4 and spread 1.5 along the look.
			needleLeft.setPos(player.getX() + side.x, player.getEyeY() - 0.15, player.getZ() + side.z);
			needleLeft.shoot(look.x, look.y, look.z, 2.4F, 1.5F);
			needleLeft.setBaseDamage(4.5);
			if (isCreative) {
				// Creative needles can be collected only in creative, and survival needles cannot
				// be collected, so fired ammo is not returned.
				needleLeft.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
			} else {
				needleLeft.pickup = AbstractArrow.Pickup.DISALLOWED;
			}
			world.addFreshEntity(needleLeft);

			// Right needle (offset opposite)
			CrystalNeedleEntity needleRight = new CrystalNeedleEntity(CaveschaosModEntities.CRYSTAL_NEEDLE.get(), player, world, null);
			// Subtracting the same offset puts this needle mirrored on the other side of the
			// player.
			needleRight.setPos(player.getX() - side.x, player.getEyeY() - 0.15, player.getZ() - side.z);
			needleRight.shoot(look.x, look.y, look.z, 2.4F, 1.5F);
			needleRight.setBaseDamage(4.5);
			if (isCreative) {
				needleRight.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
			} else {
				needleRight.pickup = AbstractArrow.Pickup.DISALLOWED;
			}
			world.addFreshEntity(needleRight);

			// 60 ticks is a three-second wait between volleys.
			player.getCooldowns().addCooldown(this, 60);
		}

		world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.PLAYERS, 1.0F, 0.8F);
		world.playSound(null, entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.break")), SoundSource.PLAYERS, 0.8F, 1.1F);
		// Client and server both reach this success return, whether or not the player is creative.
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}

	private ItemStack findAmmo(Player player) {
		// Ammo held in a hand takes priority over the inventory search.
		ItemStack stack = ProjectileWeaponItem.getHeldProjectile(player, e -> e.getItem() == CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get());
		if (stack.isEmpty()) {
			// Only the main inventory list is scanned here, and the first non-empty heap is
			// returned.
			for (int i = 0; i < player.getInventory().items.size(); i++) {
				ItemStack teststack = player.getInventory().items.get(i);
				if (!teststack.isEmpty() && teststack.getItem() == CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get()) {
					stack = teststack;
					break;
				}
			}
		}
		return stack;
	}

	private void shrinkAmmo(Player player, int count) {
		int remaining = count;
		for (int i = 0; i < player.getInventory().items.size(); i++) {
			ItemStack teststack = player.getInventory().items.get(i);
			if (!teststack.isEmpty() && teststack.getItem() == CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get()) {
				// Each stack gives up at most what is still owed; with count 1 and a stack of 64,
				// it takes 1 and the loop ends.
				int take = Math.min(teststack.getCount(), remaining);
				teststack.shrink(take);
				remaining -= take;
				if (remaining <= 0) break;
			}
		}
		// Ammo held in the offhand is not part of the main inventory list
		ItemStack offhand = player.getOffhandItem();
		if (remaining > 0 && !offhand.isEmpty() && offhand.getItem() == CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get()) {
			// The offhand is used only when the main inventory could not cover the whole count.
			offhand.shrink(Math.min(offhand.getCount(), remaining));
		}
	}
}
