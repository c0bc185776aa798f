/*
 * Draws the voltlotl mob with keyframe animations and an always-on glow layer. AnimatedModel
 * shares the baked part tree with an inner HierarchicalModel. Each frame it resets every part and
 * applies four state-driven animations (idle, pondering, system reboot, giving), then runs the
 * base model's own setupAnim. The glow layer then redraws the posed parent model with the glow
 * texture at full brightness.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelVoltLotl;
import net.mcreator.caveschaos.client.model.animations.VoltLotlAnimation;
import net.mcreator.caveschaos.entity.VoltLotlEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class VoltLotlRenderer extends MobRenderer<VoltLotlEntity, ModelVoltLotl<VoltLotlEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/voltlotl.png");

	public VoltLotlRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelVoltLotl.LAYER_LOCATION)), 0.5f);

		// --- Add the Glowing Eye Layer ---
		this.addLayer(new RenderLayer<VoltLotlEntity, ModelVoltLotl<VoltLotlEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("caveschaos:textures/entities/voltlotl_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, VoltLotlEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				// Unlike the tri gyrator's glow, this one has no condition, so the glow texture is
				// drawn every frame. The 15728880 light is full brightness, so it ignores the
				// surrounding light level.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880,
						LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(VoltLotlEntity entity) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelVoltLotl<VoltLotlEntity> {
		private final ModelPart root;
		/**
		 * The animator's root() returns this same root. Its resetPose and animate calls therefore
		 * move the parts this model renders.
		 */
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
			this.animator = new HierarchicalModel<VoltLotlEntity>() {
				@Override
				public ModelPart root() {
					return AnimatedModel.this.root;
				}

				@Override
				public void setupAnim(VoltLotlEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
						float netHeadYaw, float headPitch) {
					// Reset before animating because keyframe animation adds onto the current
					// pose. Skipping the reset would let rotations accumulate frame after frame.
					this.root().getAllParts().forEach(ModelPart::resetPose);
					// Each animation plays only while its animation state is started. Several can
					// run at once and their offsets add together.
					this.animate(entity.animationState0, VoltLotlAnimation.Idle, ageInTicks, 1f);
					this.animate(entity.animationState1, VoltLotlAnimation.pondering, ageInTicks, 1f);
					this.animate(entity.animationState2, VoltLotlAnimation.system_reboot, ageInTicks, 1f);
					this.animate(entity.animationState3, VoltLotlAnimation.giving, ageInTicks, 1f);
				}
			};
		}

		@Override
		public void setupAnim(VoltLotlEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Keyframes come first. The base setupAnim runs after them, so whatever it sets is
			// applied over the animated pose rather than being erased by the reset.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
