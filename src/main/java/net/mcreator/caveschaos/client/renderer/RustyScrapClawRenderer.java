/*
 * Renders the rusty scrap claw mob with one fixed texture and a keyframe-animated model.
 * AnimatedModel wraps the baked root and forwards setupAnim to an inner HierarchicalModel bound to
 * that same root. That inner model resets the parts, applies the walk cycle from limb swing and
 * plays the attack animation from the entity's animationState1. The base model's setupAnim then
 * runs on the already posed parts.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.ModelRustyScrapClaw;
import net.mcreator.caveschaos.client.model.animations.RustyScrapClawAnimation;
import net.mcreator.caveschaos.entity.RustyScrapClawEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RustyScrapClawRenderer extends MobRenderer<RustyScrapClawEntity, ModelRustyScrapClaw<RustyScrapClawEntity>> {
   private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/rusty_scrap_claw.png");

   public RustyScrapClawRenderer(EntityRendererProvider.Context context) {
      super(context, new AnimatedModel(context.bakeLayer(ModelRustyScrapClaw.LAYER_LOCATION)), 0.5F);
   }

   public ResourceLocation getTextureLocation(RustyScrapClawEntity entity) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends ModelRustyScrapClaw<RustyScrapClawEntity> {
      private final ModelPart root;
      private final HierarchicalModel<RustyScrapClawEntity> animator = new HierarchicalModel<RustyScrapClawEntity>() {
         public ModelPart root() {
            return AnimatedModel.this.root;
         }

         public void setupAnim(RustyScrapClawEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Clears the previous frame's keyframe offsets, which would otherwise add up frame
            // after frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Walk time is limbSwing scaled by 1.3, so the cycle runs faster than in the renderers
            // here that use 1.0; its strength is limbSwingAmount, capped at 1.
            this.animateWalk(RustyScrapClawAnimation.walk, limbSwing, limbSwingAmount, 1.3F, 1.0F);
            this.animate(entity.animationState1, RustyScrapClawAnimation.attack, ageInTicks, 1.0F);
         }
      };

      public AnimatedModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      public void setupAnim(RustyScrapClawEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
         super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }
   }
}
