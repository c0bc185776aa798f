/*
 * Holds one looping keyframe animation, idle, that drives the rotation of the model part named
 * "aerozoa".
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The keyframes are a blank placeholder that holds the rest pose of ModelAerozoa's "aerozoa" part.
public class AerozoaAnimation {
	/**
	 * A two-second loop. Both keyframes are zero degrees, so linear interpolation gives zero
	 * rotation at every time, for example 0 at t = 1.0. The channel only takes effect on a model
	 * part with the same name.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(2.0F).looping()
			.addAnimation("aerozoa", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(2.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
