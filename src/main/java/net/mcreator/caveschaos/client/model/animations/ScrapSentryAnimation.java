/*
 * Holds a single looping fly animation for a part named "scrap_sentry", built once at class load.
 */
package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// The keyframes are a blank placeholder that holds the rest pose of ModelScrapSentry's "scrap_sentry" part.
public class ScrapSentryAnimation {
	/**
	 * ROTATION channel looping every 1.0 second (20 ticks). Its linear keyframes sit at the start
	 * and end, so it covers the whole loop.
	 */
	public static final AnimationDefinition fly = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("scrap_sentry", new AnimationChannel(AnimationChannel.Targets.ROTATION,
					new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
