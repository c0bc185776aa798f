/*
 * A pickaxe with its own tier that, when used on a block, releases a server-side pulse around the
 * click point. Living entities nearby, other than the user, are slowed and take magic damage, and
 * a pulse particle and two sounds play. The tool then goes on a 10-second cooldown and loses 10
 * durability. Mining and attack stats come from the private tier through the standard digger
 * attributes.
 */
package net.mcreator.caveschaos.item;

import java.util.List;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ElectrolinSmasherItem extends PickaxeItem {

	/**
	 * 2300 uses, mining speed 7, no attack bonus, drops from whatever a diamond tool can harvest,
	 * enchantability 10; the repair ingredient is built on each call, so the item holder is read
	 * only when repair is checked.
	 */
	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses () { return 2300; }
		@Override public float getSpeed () { return 7f; }
		@Override public float getAttackDamageBonus () { return 0f; }
		@Override public TagKey<Block> getIncorrectBlocksForDrops () { return BlockTags.INCORRECT_FOR_DIAMOND_TOOL; }
		@Override public int getEnchantmentValue () { return 10; }
		@Override public Ingredient getRepairIngredient () {
			return Ingredient.of(new ItemStack(CaveschaosModItems.RUSTY_PLASTINIT.get()));
		}
	};

	public ElectrolinSmasherItem() {
		// With a tier bonus of 0, the 6.5 modifier on the player's base of 1 gives 7.5 attack
		// damage, and -3 on the base speed of 4 gives 1 attack per second.
		super(TOOL_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(TOOL_TIER, 6.5f, -3f)));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
		list.add(Component.translatable("tooltip.caveschaos.electrolin_smasher"));
		super.appendHoverText(itemstack, context, list, flag);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Player entity = context.getPlayer();
		if (entity == null) {
			return InteractionResult.PASS;
		}
		Level world = context.getLevel();
		ItemStack itemstack = context.getItemInHand();
		BlockPos pos = context.getClickedPos();
		Vec3 hitVec = context.getClickLocation();

		if (!world.isClientSide() && !entity.getCooldowns().isOnCooldown(this)) {
            world.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.0f, 1.2f);
            world.playSound(null, pos, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 0.5f, 2.0f);

			double radius = 6.0;
			// The box reaches 6 blocks each way horizontally and 2 vertically from the click, a 12
			// by 4 by 12 region, so its corners catch entities about 8.5 blocks away.
			List<LivingEntity> targets = world.getEntitiesOfClass(LivingEntity.class,
						new AABB(
								hitVec.x - radius, hitVec.y - 2.0, hitVec.z - radius,
								hitVec.x + radius, hitVec.y + 2.0, hitVec.z + radius));


            for (LivingEntity target : targets) {
				if (target != entity) {
					// Amplifier 3 is Slowness IV for 100 ticks (5 seconds), and 4 damage is two
					// hearts.
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 3));
					target.hurt(world.damageSources().magic(), 4.0f);
				}
			}

            if (world instanceof ServerLevel serverLevel) {
				serverLevel.sendParticles(CaveschaosModParticleTypes.PULSE_WAVE.get(),
						hitVec.x, hitVec.y + 0.1, hitVec.z,
						1, 0, 0, 0, 6.0);
			}

            entity.getCooldowns().addCooldown(this, 200);

            itemstack.hurtAndBreak(10, entity, LivingEntity.getSlotForHand(context.getHand()));

            return InteractionResult.SUCCESS;
        }
		// Reached on the client, or on the server during cooldown; the client gets SUCCESS so the
		// hand swings, and the server gets CONSUME, which ends the click without a pulse.
		return InteractionResult.sidedSuccess(world.isClientSide());
	}
}
