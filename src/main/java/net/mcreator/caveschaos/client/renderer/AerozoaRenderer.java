/*
 * Draws the Aerozoa mob at 1.5 times size with a translucent base texture, then redraws the same
 * model through an added layer with a glow texture at full brightness. The model given to the
 * renderer is a wrapper. Each frame its private hierarchical animator resets every part and plays
 * the idle keyframes driven by the entity's animation state, and only then does the wrapped
 * model's own setup run on the posed parts. Both texture locations are fixed, so every Aerozoa
 * uses the same pair.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelAerozoa;
import net.mcreator.caveschaos.client.model.animations.AerozoaAnimation;
import net.mcreator.caveschaos.entity.AerozoaEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class AerozoaRenderer extends MobRenderer<AerozoaEntity, ModelAerozoa<AerozoaEntity>> {
   private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/aerozoa.png");

   public AerozoaRenderer(EntityRendererProvider.Context context) {
      // The baked layer is wrapped in AnimatedModel so the renderer's per-frame setupAnim goes
      // through the animator; 0.5 is the shadow radius.
      super(context, new net.mcreator.caveschaos.client.renderer.AerozoaRenderer.AnimatedModel(context.bakeLayer(ModelAerozoa.LAYER_LOCATION)), 0.5F);
      // Layers render after the body, so the glow pass is painted over the base texture using the
      // same pose.
      this.addLayer(new net.mcreator.caveschaos.client.renderer.AerozoaRenderer.FullbrightLayer(this));
   }

   /**
    * Ignores the visibility and glowing flags and always returns a translucent type, so alpha in
    * the base texture shows through.
    */
   public RenderType getRenderType(AerozoaEntity entity, boolean bodyVisible, boolean translucent, boolean glowing) {
      return RenderType.entityTranslucent(this.getTextureLocation(entity));
   }

   /**
    * This uniform scale is applied before the model and its layers draw, so the glow pass is
    * scaled too.
    */
   protected void scale(AerozoaEntity entity, PoseStack poseStack, float partialTicks) {
      poseStack.scale(1.5F, 1.5F, 1.5F);
   }

   public ResourceLocation getTextureLocation(AerozoaEntity entity) {
      return this.entityTexture;
   }

   /**
    * Returning true keeps the body drawn even when the entity is invisible.
    */
   protected boolean isBodyVisible(AerozoaEntity entity) {
      return true;
   }

   private class FullbrightLayer extends RenderLayer<AerozoaEntity, ModelAerozoa<AerozoaEntity>> {
      final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/aerozoa_glow.png");

      public FullbrightLayer(RenderLayerParent<AerozoaEntity, ModelAerozoa<AerozoaEntity>> renderer) {
         super(renderer);
      }

      public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, AerozoaEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
         // An emissive translucent type makes the glow texture ignore scene lighting and blend
         // over the body.
         VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityTranslucentEmissive(this.LAYER_TEXTURE));
         // 15728880 (0xF000F0) is packed full block and sky light, used instead of the incoming
         // light so the glow stays bright in darkness; the overlay still carries the hurt tint.
         this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880, LivingEntityRenderer.getOverlayCoords(entity, 0.0F));
      }
   }

   private static final class AnimatedModel extends ModelAerozoa<AerozoaEntity> {
      /**
       * The raw HierarchicalModel is used only for its keyframe helpers; its root is the wrapper's
       * root, so the poses it writes are the ones drawn.
       */
      private final HierarchicalModel animator = new HierarchicalModel<AerozoaEntity>() {
         public ModelPart root() {
            // Read at call time, after the constructor has assigned the field, so it is not null
            // once animation starts.
            return AnimatedModel.this.root;
         }

         public void setupAnim(AerozoaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Resetting every part first stops keyframe offsets from piling up from one frame to
            // the next.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Idle plays only while the entity has started animationState0; ageInTicks times it at
            // speed 1.
            this.animate(entity.animationState0, AerozoaAnimation.idle, ageInTicks, 1.0F);
         }
      };
      private final ModelPart root;

      public AnimatedModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      public void setupAnim(AerozoaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // The animator runs first because it resets all parts; calling super first would have its
         // adjustments wiped.
         this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
         super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }
   }
}
