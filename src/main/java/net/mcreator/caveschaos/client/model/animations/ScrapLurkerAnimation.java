/*
 * Defines a looping walk and one-shot hide and show animations for a part named "scrap_lurker".
 * All are ROTATION channels whose two linear keyframes sit at time zero and at the definition's
 * length. The name string must match the model part these play on.
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The keyframes are a blank placeholder that holds the rest pose of ModelScrapLurker's "scrap_lurker" part.
public class ScrapLurkerAnimation {
	/**
	 * A 1.0-second loop that wraps every 20 ticks.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("scrap_lurker", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * Half a second, or 10 ticks, played once and not wrapped.
	 */
	public static final AnimationDefinition hide = AnimationDefinition.Builder.withLength(0.5F)
			.addAnimation("scrap_lurker", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.5F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();

	/**
	 * Same 0.5-second one-shot shape as hide, kept as a separate definition.
	 */
	public static final AnimationDefinition show = AnimationDefinition.Builder.withLength(0.5F)
			.addAnimation("scrap_lurker", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.5F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
