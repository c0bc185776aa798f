/*
 * Renders the scrap lurker mob with its base texture, a glow layer over the whole model, and
 * keyframe animations for walking, hiding and showing. AnimatedModel forwards setupAnim to an
 * inner HierarchicalModel that shares the same root. That inner model resets the parts, applies
 * the walk from limb swing and plays hide and show from the entity's animationState1 and
 * animationState2. The base model's setupAnim then runs on the posed parts, and the glow layer
 * redraws them.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelScrapLurker;
import net.mcreator.caveschaos.client.model.animations.ScrapLurkerAnimation;
import net.mcreator.caveschaos.entity.ScrapLurkerEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class ScrapLurkerRenderer extends MobRenderer<ScrapLurkerEntity, ModelScrapLurker<ScrapLurkerEntity>> {
   private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/scrap_lurker.png");

   public ScrapLurkerRenderer(EntityRendererProvider.Context context) {
      super(context, new AnimatedModel(context.bakeLayer(ModelScrapLurker.LAYER_LOCATION)), 0.5F);
      // This layer is drawn after the base model on every frame, with no condition, using the glow
      // texture in the eyes render type.
      this.addLayer(new RenderLayer<ScrapLurkerEntity, ModelScrapLurker<ScrapLurkerEntity>>(this) {
         final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/scrap_lurker_glow.png");

         public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, ScrapLurkerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
            // A constant light value replaces the light argument, so the glow doesn't dim with the
            // light where the lurker stands.
            this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
         }
      });
   }

   public ResourceLocation getTextureLocation(ScrapLurkerEntity entity) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends ModelScrapLurker<ScrapLurkerEntity> {
      private final ModelPart root;
      private final HierarchicalModel animator = new HierarchicalModel<ScrapLurkerEntity>() {
         public ModelPart root() {
            return AnimatedModel.this.root;
         }

         public void setupAnim(ScrapLurkerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Resets to the default pose first, because keyframe animations add onto the current
            // pose.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animateWalk(ScrapLurkerAnimation.walk, limbSwing, limbSwingAmount, 1.0F, 1.0F);
            // Hide and show are both evaluated each frame; each one contributes only while its
            // animation state on the entity is running.
            this.animate(entity.animationState1, ScrapLurkerAnimation.hide, ageInTicks, 1.0F);
            this.animate(entity.animationState2, ScrapLurkerAnimation.show, ageInTicks, 1.0F);
         }
      };

      public AnimatedModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      public void setupAnim(ScrapLurkerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // Keyframes first, then the base setupAnim, so any changes the base makes apply to the
         // animated pose.
         this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
         super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }
   }
}
