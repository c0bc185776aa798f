package net.mcreator.caveschaos.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Length matches ShardcasterItemRenderer's ANIMATION_LENGTH_TICKS (12). The keyframes are a blank
 * placeholder that holds the rest pose of ModelShardcaster's "shardcaster" part.
 */
public class ShardcasterAnimation {
	/**
	 * 0.6 seconds is 12 ticks at 20 a second, matching the renderer's tick count. Change both
	 * together. Targets POSITION, so keyframes use posVec.
	 */
	public static final AnimationDefinition shoot = AnimationDefinition.Builder.withLength(0.6F)
			.addAnimation("shardcaster", new AnimationChannel(AnimationChannel.Targets.POSITION,
					new Keyframe(0.0F, KeyframeAnimations.posVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
					new Keyframe(0.6F, KeyframeAnimations.posVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR)))
			.build();
}
