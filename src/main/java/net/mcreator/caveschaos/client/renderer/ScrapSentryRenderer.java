/*
 * Draws the scrap sentry mob in two passes: the animated model with its base texture, then the
 * same model again with a glow texture at full brightness. The constructor bakes the model layer,
 * wraps it in AnimatedModel and registers the glow layer. Each frame, setupAnim resets every part
 * and plays the fly animation driven by the entity's flyAnimationState, then runs the base model's
 * own setup. The glow pass reuses the parent model as already posed, so the eyes follow the
 * animation.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelScrapSentry;
import net.mcreator.caveschaos.client.model.animations.ScrapSentryAnimation;
import net.mcreator.caveschaos.entity.ScrapSentryEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class ScrapSentryRenderer extends MobRenderer<ScrapSentryEntity, ModelScrapSentry<ScrapSentryEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/scrap_sentry.png");

	public ScrapSentryRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius. At 0.2 blocks this mob's shadow is smaller than
		// the 0.5 used by the other mobs here.
		super(context, new AnimatedModel(context.bakeLayer(ModelScrapSentry.LAYER_LOCATION)), 0.2f);

		// --- Add the Glowing Eye Layer ---
		this.addLayer(new RenderLayer<ScrapSentryEntity, ModelScrapSentry<ScrapSentryEntity>>(this) {
			private final ResourceLocation GLOW_TEXTURE = ResourceLocation
					.parse("caveschaos:textures/entities/scrap_sentry_glow.png");

			// The incoming light and pose arguments are not used. The parent model was already
			// posed by setupAnim this frame, so only the texture and brightness differ from the
			// base pass. The overlay coordinates carry the hurt tint, so the glow also reddens
			// when the entity takes damage.
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, ScrapSentryEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				// Use eyes() render type for glowing effect
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(GLOW_TEXTURE));
				// Render the same model but with the glowing texture and full bright light (so
				// it glows in the dark)
				// Full light value is 0xF000F0L (15 << 20 | 15 << 4)
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880,
						LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(ScrapSentryEntity entity) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelScrapSentry<ScrapSentryEntity> {
		private final ModelPart root;
		/**
		 * A helper model built on the same ModelPart tree and used only for its animation logic.
		 * Calling its setupAnim moves the very parts the outer model renders.
		 */
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
			this.animator = new HierarchicalModel<ScrapSentryEntity>() {
				@Override
				public ModelPart root() {
					return AnimatedModel.this.root;
				}

				@Override
				public void setupAnim(ScrapSentryEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						float netHeadYaw, float headPitch) {
					// Parts must be reset first because animate adds keyframe offsets to the
					// current pose. Without the reset, offsets from earlier frames would pile up.
					this.root().getAllParts().forEach(ModelPart::resetPose);
					this.animate(entity.flyAnimationState, ScrapSentryAnimation.fly, ageInTicks);
				}
			};
		}

		@Override
		public void setupAnim(ScrapSentryEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The animator runs first and the base setupAnim second. Anything the base sets
			// therefore lands on top of the keyframed pose instead of being wiped by the reset.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
