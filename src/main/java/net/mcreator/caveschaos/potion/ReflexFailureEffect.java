/*
 * Harmful mob effect with no per-tick behaviour of its own, since its tick check always answers
 * false.
 */
package net.mcreator.caveschaos.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ReflexFailureEffect extends MobEffect {
	public ReflexFailureEffect() {
		super(MobEffectCategory.HARMFUL, 7995414);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}
}
