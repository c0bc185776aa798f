package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * The drink that gives Mint Tranquility, which clears blindness, nausea and darkness while it
 * lasts. The glass bottle comes back once it is drunk.
 */
public class MintTeaItem extends Item {
	public MintTeaItem() {
		// alwaysEdible lets it be drunk at full hunger, so the effect can be applied at any time.
		super(new Item.Properties().stacksTo(16).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).alwaysEdible().build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		if (!world.isClientSide()) {
			// 1200 ticks is one minute at level I.
			entity.addEffect(new MobEffectInstance(CaveschaosModMobEffects.MINT_TRANQUILITY, 1200, 0));
		}
		// Created before super.finishUsingItem, which shrinks the stack.
		ItemStack retval = new ItemStack(Items.GLASS_BOTTLE);
		super.finishUsingItem(itemstack, world, entity);
		// When the last tea is drunk, the bottle takes the stack's place in the hand.
		if (itemstack.isEmpty()) {
			return retval;
		} else {
			if (entity instanceof Player player && !player.getAbilities().instabuild) {
				// With a full inventory, the bottle is dropped at the player instead.
				if (!player.getInventory().add(retval))
					player.drop(retval, false);
			}
			return itemstack;
		}
	}
}
