/*
 * Beneficial mob effect that, once every 20 ticks of remaining duration, removes blindness,
 * confusion and darkness from the entity carrying it.
 */
package net.mcreator.caveschaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class MintTranquilityEffect extends MobEffect {
	public MintTranquilityEffect() {
		super(MobEffectCategory.BENEFICIAL, 8381892);
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		if (entity.hasEffect(MobEffects.BLINDNESS))
			entity.removeEffect(MobEffects.BLINDNESS);
		if (entity.hasEffect(MobEffects.CONFUSION))
			entity.removeEffect(MobEffects.CONFUSION);
		if (entity.hasEffect(MobEffects.DARKNESS))
			entity.removeEffect(MobEffects.DARKNESS);
		// Returning true keeps this effect on the entity; a false return would have the game
		// remove it.
		return true;
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Fires only when the remaining duration is a multiple of 20: durations 40 and 20 run the
		// clean-up, while 39 does not.
		return duration % 20 == 0;
	}
}
