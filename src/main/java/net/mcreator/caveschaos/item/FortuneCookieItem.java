/*
 * An item whose variant comes from the stack's custom model data. A value n from 1 to 11 selects
 * entry n-1 in two parallel arrays: it grants that effect for 15 seconds when use finishes on the
 * server and shows that variant's tooltip line. A value of 0, or no data at all, shows the base
 * tooltip and grants nothing; any other value gets neither.
 */
package net.mcreator.caveschaos.item;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class FortuneCookieItem extends Item {
	/**
	 * Must stay index-aligned with CAT_SUFFIXES; a value of 5 reads index 4, giving Regeneration
	 * and the persian tooltip.
	 */
	private static final Holder<MobEffect>[] COAT_EFFECTS = new Holder[]{
			MobEffects.DIG_SPEED, MobEffects.NIGHT_VISION, MobEffects.MOVEMENT_SPEED,
			MobEffects.DAMAGE_BOOST, MobEffects.REGENERATION, MobEffects.DAMAGE_RESISTANCE,
			MobEffects.WATER_BREATHING, MobEffects.FIRE_RESISTANCE, MobEffects.INVISIBILITY,
			MobEffects.JUMP, MobEffects.SATURATION
	};

	private static final String[] CAT_SUFFIXES = {
			"tabby", "black", "british", "calico", "persian", "ragdoll", "white",
			"jellie", "all_black", "siamese", "red"
	};

	public FortuneCookieItem(Properties properties) {
		super(properties);
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity)
	{
		if (!level.isClientSide())
		{
			var customModelData = stack.get(net.minecraft.core.component.DataComponents.CUSTOM_MODEL_DATA);
			if (customModelData != null)
			{
				int catIndex = customModelData.value() - 1;
				if (catIndex >= 0 && catIndex < COAT_EFFECTS.length)
				{
					Holder<MobEffect> chosenEffect = COAT_EFFECTS[catIndex];
					// 300 ticks is 15 seconds at amplifier 0, not ambient, with particles shown.
					entity.addEffect(new MobEffectInstance(chosenEffect, 300, 0, false, true));
				}
			}
		}

		// The effect is applied first; the base method then eats the stack if it carries food
		// properties and otherwise returns it unchanged.
		return super.finishUsingItem(stack, level, entity);
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag)
	{
		var customModelData = stack.get(net.minecraft.core.component.DataComponents.CUSTOM_MODEL_DATA);
		int dataValue = (customModelData != null) ? customModelData.value() : 0;

		if (dataValue == 0)
		{
			tooltipComponents.add(Component.translatable("tooltip.caveschaos.fortune_cookie.base"));
		}
		else
		{
			int index = dataValue - 1;
			if (index >= 0 && index < CAT_SUFFIXES.length)
			{
				tooltipComponents.add(Component.translatable("tooltip.caveschaos.fortune_cookie." + CAT_SUFFIXES[index]));
			}
		}

		super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
	}
}
