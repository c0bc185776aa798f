/*
 * Renders the tumbler mob through a model wrapper that plays two keyframe animations before the
 * base model's own pose setup. The renderer also scales the mob 1.5× and returns one fixed
 * texture. The wrapper holds an anonymous HierarchicalModel that shares the same root part, so
 * that object's animate helper can move the parts the tumbler model draws.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.client.model.ModelCrystalTumbler;
import net.mcreator.caveschaos.client.model.animations.CrystalTumblerAnimation;
import net.mcreator.caveschaos.entity.CrystalTumblerEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrystalTumblerRenderer extends MobRenderer<CrystalTumblerEntity, ModelCrystalTumbler<CrystalTumblerEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/crystal_tumbler.png");

	public CrystalTumblerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelCrystalTumbler.LAYER_LOCATION)), 0.5f);
	}

	private static final class AnimatedModel extends ModelCrystalTumbler<CrystalTumblerEntity> {
		private final ModelPart root;
		/**
		 * Returns the wrapper's root, so animate() writes into the same ModelPart tree that
		 * ModelCrystalTumbler renders.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<CrystalTumblerEntity>() {
			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(CrystalTumblerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part goes back to its default pose before the animations are applied, so
				// keyframe offsets from the previous frame don't pile up.
				this.root().getAllParts().forEach(ModelPart::resetPose);
				// retract is driven by animationState0 and roll by animationState1, both at speed
				// 1. Roll is applied second.
				this.animate(entity.animationState0, CrystalTumblerAnimation.retract, ageInTicks, 1f);
				this.animate(entity.animationState1, CrystalTumblerAnimation.roll, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void setupAnim(CrystalTumblerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first because it calls resetPose. If super ran first, the reset
			// would wipe whatever the base setupAnim had set.
			this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(CrystalTumblerEntity entity) {
		return this.entityTexture;
	}

	@Override
	protected void scale(CrystalTumblerEntity entity, PoseStack poseStack, float partialTicks) {
		// Uniform 1.5 scale on all three axes, applied to the model pose every frame.
		poseStack.scale(1.5F, 1.5F, 1.5F);
	}
}
