/*
 * Defines four animations for a part named "volt_lotl". Each lasts 2.0 seconds (40 ticks) and is a
 * single ROTATION channel with linear keyframes at 0 and 2 seconds. Idle, pondering and
 * system_reboot loop; giving plays once.
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The keyframes are a blank placeholder that holds the rest pose of ModelVoltLotl's "volt_lotl" part.
public class VoltLotlAnimation {
	/**
	 * Loops, wrapping its elapsed time every 40 ticks.
	 */
	public static final AnimationDefinition Idle = AnimationDefinition.Builder.withLength(2.0F).looping()
			.addAnimation("volt_lotl", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(2.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * Loops like Idle, with the same 2.0-second length.
	 */
	public static final AnimationDefinition pondering = AnimationDefinition.Builder.withLength(2.0F).looping()
			.addAnimation("volt_lotl", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(2.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * Also a 2.0-second loop, so it repeats for as long as it keeps being played.
	 */
	public static final AnimationDefinition system_reboot = AnimationDefinition.Builder.withLength(2.0F).looping()
			.addAnimation("volt_lotl", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(2.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * The only one-shot in this class: it does not loop, so its time is not wrapped back to the
	 * start after 2.0 seconds.
	 */
	public static final AnimationDefinition giving = AnimationDefinition.Builder.withLength(2.0F)
			.addAnimation("volt_lotl", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(2.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
