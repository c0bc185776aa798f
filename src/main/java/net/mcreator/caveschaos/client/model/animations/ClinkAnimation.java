/*
 * Holds two keyframe animations on the ROTATION channel of the part named "clink": a looping walk
 * and a one-shot shoot. Every keyframe in both is zero degrees.
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The keyframes are a blank placeholder that holds the rest pose of ModelClink's "clink" part.
public class ClinkAnimation {
	/**
	 * A one-second loop from 0 to 1.0 seconds. Only this animation calls looping(), so shoot does
	 * not wrap its time after reaching its length. Linear interpolation between the two zero keys
	 * keeps the rotation at zero throughout.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("clink", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	// Lasts ClinkEntity's 9 shoot ticks.
	public static final AnimationDefinition shoot = AnimationDefinition.Builder.withLength(0.45F)
			.addAnimation("clink", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.45F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
