/*
 * Defines two one-shot AnimationDefinition constants for a part named "glazed_eye". Each is a
 * single channel whose two linear keyframes sit at time zero and at its length.
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Lengths match GlazedEyeItemRenderer's ROLL_LENGTH_TICKS (9) and SHOOT_LENGTH_TICKS (14). The
 * keyframes are a blank placeholder that holds the rest pose.
 */
public class GlazedEyeAnimation {
	/**
	 * Rotation channel. At 20 ticks a second, 0.45 seconds gives the 9 ticks, and because it does
	 * not loop its time is not wrapped past that point.
	 */
	public static final AnimationDefinition start_roll = AnimationDefinition.Builder.withLength(0.45F)
			.addAnimation("glazed_eye", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.45F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * Moves the part's position rather than its rotation, so posVec offsets apply here. At 20
	 * ticks a second, 0.7 seconds works out to 14 ticks.
	 */
	public static final AnimationDefinition shoot = AnimationDefinition.Builder.withLength(0.7F)
			.addAnimation("glazed_eye", new AnimationChannel(AnimationChannel.Targets.POSITION,
					new Keyframe(0.0F, KeyframeAnimations.posVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.7F, KeyframeAnimations.posVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
