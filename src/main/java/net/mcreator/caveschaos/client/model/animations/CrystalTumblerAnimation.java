/*
 * Holds two static AnimationDefinition constants for a part named "crystal_tumbler": a one-shot
 * retract and a looping roll. Each is built once at class load from one ROTATION channel with two
 * linear keyframes, one at time zero and one at the definition's length, so the channel covers the
 * whole duration.
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The keyframes are a blank placeholder that holds the rest pose of ModelCrystalTumbler's "crystal_tumbler" part.
public class CrystalTumblerAnimation {
	// Lasts the entity's 10-tick retract timer.
	public static final AnimationDefinition retract = AnimationDefinition.Builder.withLength(0.5F)
			.addAnimation("crystal_tumbler", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.5F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * Loops at 1.0 second, which is 20 ticks, so the elapsed time wraps every 20 ticks and the
	 * roll repeats for as long as it is played.
	 */
	public static final AnimationDefinition roll = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("crystal_tumbler", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
