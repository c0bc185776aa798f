// Stand-in for Minecraft's HierarchicalModel (host not available here): a model drawn from one root part, with keyframe animations applied plainly.
package net.minecraft.client.model;

import java.util.Optional;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	private final Vector3f cache = new Vector3f();

	public abstract ModelPart root();

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		root().render(poseStack, buffer, packedLight, packedOverlay, color);
	}

	public Optional<ModelPart> getAnyDescendantWithName(String name) {
		if (name.equals("root"))
			return Optional.of(root());
		return root().getAllParts().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
	}

	protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks) {
		animate(state, definition, ageInTicks, 1.0F);
	}

	// Time played is counted from the tick the state started, at 50 ms a tick.
	protected void animate(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
		// Elapsed time is recomputed from the start tick each call, so changing speed rescales
		// time already played, where Minecraft accumulates time in the state.
		if (state.isStarted())
			KeyframeAnimations.animate(this, definition, (long) ((ageInTicks - state.getStartTick()) * 50.0F * speed), 1.0F, cache);
	}

	protected void animateWalk(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxAnimationSpeed, float animationScaleFactor) {
		long time = (long) (limbSwing * 50.0F * maxAnimationSpeed);
		KeyframeAnimations.animate(this, definition, time, Math.min(limbSwingAmount * animationScaleFactor, 1.0F), cache);
	}
}
