/*
 * Draws the tri gyrator mob with keyframe animations and a glow layer that lights one, two or
 * three eyes. AnimatedModel resets the shared part tree each frame, applies the walk cycle from
 * limb swing, then layers four state-driven animations (idle, attack, repaired, not repaired)
 * before the base model's own setup. The glow layer draws nothing until the entity reports it is
 * repaired. After that, the entity's activation timer picks which glow texture to use.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelTriGyrator;
import net.mcreator.caveschaos.client.model.animations.TriGyratorAnimation;
import net.mcreator.caveschaos.entity.TriGyratorEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class TriGyratorRenderer extends MobRenderer<TriGyratorEntity, ModelTriGyrator<TriGyratorEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/tri_gyrator.png");

	public TriGyratorRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelTriGyrator.LAYER_LOCATION)), 0.5f);

		// --- Add the Glowing Eye Layer ---
		this.addLayer(new RenderLayer<TriGyratorEntity, ModelTriGyrator<TriGyratorEntity>>(this) {
			final ResourceLocation GLOW_ONE_EYE = ResourceLocation
					.parse("caveschaos:textures/entities/tri_gyrator_glow.png");
			final ResourceLocation GLOW_TWO_EYES = ResourceLocation
					.parse("caveschaos:textures/entities/tri_gyrator_glow_2.png");
			final ResourceLocation GLOW_ALL_THREE = ResourceLocation
					.parse("caveschaos:textures/entities/tri_gyrator_glow_3.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, TriGyratorEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				// An entity that is not repaired gets no glow at all, only the base texture.
				if (!entity.isRepaired())
					return;
				ResourceLocation currentGlow = GLOW_ALL_THREE;
				// The timer maps to a texture as follows: above 26 lights one eye (for example
				// 30), from 14 to 26 lights two eyes (for example 20), and 13 or below lights all
				// three, including 0 and negative values.
				int timer = entity.getActivationTimer();
				if (timer > 26) {
					currentGlow = GLOW_ONE_EYE;
				} else if (timer > 13) {
					currentGlow = GLOW_TWO_EYES;
				}
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(currentGlow));
				// 15728880 is the packed full-bright light value (sky and block light both 15), so
				// the eyes stay lit in darkness.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880,
						LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(TriGyratorEntity entity) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelTriGyrator<TriGyratorEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
			this.animator = new HierarchicalModel<TriGyratorEntity>() {
				@Override
				public ModelPart root() {
					return AnimatedModel.this.root;
				}

				@Override
				public void setupAnim(TriGyratorEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						float netHeadYaw, float headPitch) {
					this.root().getAllParts().forEach(ModelPart::resetPose);
					// The walk cycle is scaled by limb swing, so it fades out as the mob stops
					// moving.
					this.animateWalk(TriGyratorAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
					// All four state animations run every frame. Each one only contributes while
					// its animation state is started, and any that overlap add together.
					this.animate(entity.animationState1, TriGyratorAnimation.idle, ageInTicks, 1f);
					this.animate(entity.animationState2, TriGyratorAnimation.attack, ageInTicks, 1f);
					this.animate(entity.animationState3, TriGyratorAnimation.repaired, ageInTicks, 1f);
					this.animate(entity.animationState4, TriGyratorAnimation.no_repaired, ageInTicks, 1f);
				}
			};
		}

		@Override
		public void setupAnim(TriGyratorEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
