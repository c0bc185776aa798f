/*
 * Renders the rusty sentry mine: an idle-animated model that swells and trembles as the entity's
 * swell scale rises, a translucent red tint pass that strengthens with the swell, and a glow pass
 * drawn every frame. render() reads getSwellScale(partialTicks), scales the pose around the mob's
 * mid-height, then calls the normal mob render. As a result the base model and both layers, which
 * LivingEntityRenderer draws after the base pass, all inherit the swell.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelRustySentryMine;
import net.mcreator.caveschaos.client.model.animations.RustySentryMineAnimation;
import net.mcreator.caveschaos.entity.RustySentryMineEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RustySentryMineRenderer extends MobRenderer<RustySentryMineEntity, ModelRustySentryMine<RustySentryMineEntity>> {
   private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/rusty_sentry_mine.png");

   public RustySentryMineRenderer(EntityRendererProvider.Context context) {
      super(context, new AnimatedModel(context.bakeLayer(ModelRustySentryMine.LAYER_LOCATION)), 0.5F);
      this.addLayer(new RenderLayer<RustySentryMineEntity, ModelRustySentryMine<RustySentryMineEntity>>(this) {
         public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, RustySentryMineEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            float swell = entity.getSwellScale(partialTicks);
            // At swell 0 or below the tint pass is skipped. Example at swell 0.5: g = lerp(0.5,
            // 0.4, 0) = 0.2 and alpha 0.35, so the packed color has alpha byte 89, red 255, green
            // 51 and blue 0; at swell 1, green reaches 0 and alpha 0.7.
            if (swell > 0.0F) {
               // Reuses the base texture in translucent mode, so the tint follows the model's own
               // shape over the base pass.
               VertexConsumer vc = bufferSource.getBuffer(RenderType.entityTranslucent(RustySentryMineRenderer.this.entityTexture));
               float g = Mth.lerp(swell, 0.4F, 0.0F);
               float alpha = swell * 0.7F;
               int packedColor = (int)(alpha * 255.0F) << 24 | 16711680 | (int)(g * 255.0F) << 8 | 0;
               this.getParentModel().renderToBuffer(poseStack, vc, light, LivingEntityRenderer.getOverlayCoords(entity, 0.0F), packedColor);
            }

         }
      });
      this.addLayer(new RenderLayer<RustySentryMineEntity, ModelRustySentryMine<RustySentryMineEntity>>(this) {
         final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/rusty_sentry_mine_glow.png");

         public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, RustySentryMineEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Drawn every frame regardless of swell, with a constant light value in place of the
            // light argument, so it doesn't follow the light where the mine stands.
            VertexConsumer vc = bufferSource.getBuffer(RenderType.eyes(this.GLOW_TEXTURE));
            int blueColor = -11744001;
            this.getParentModel().renderToBuffer(poseStack, vc, 15728880, LivingEntityRenderer.getOverlayCoords(entity, 0.0F), blueColor);
         }
      });
   }

   public void render(RustySentryMineEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
      float swell = entity.getSwellScale(partialTicks);
      float ageInTicks = entity.tickCount + partialTicks;
      poseStack.pushPose();
      float height = entity.getBbHeight();
      // Translating up by half the bounding-box height, scaling, then translating back scales
      // around the mob's middle instead of its feet, so the swell grows both upward and downward.
      poseStack.translate(0.0, height / 2.0F, 0.0);
      if (swell > 0.0F) {
         // Example at swell 1: s = 1.2 and shake = sin(age × 2) × 0.015, so x and z wobble between
         // 1.185 and 1.215 while y stays at 1.2.
         float s = 1.0F + swell * 0.2F;
         float shake = Mth.sin(ageInTicks * 2.0F) * swell * 0.015F;
         poseStack.scale(s + shake, s, s + shake);
      }

      poseStack.translate(0.0, -height / 2.0F, 0.0);
      super.render(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
      // Pops the pushed pose so the swell scale doesn't leak into later renderers.
      poseStack.popPose();
   }

   public ResourceLocation getTextureLocation(RustySentryMineEntity entity) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends ModelRustySentryMine<RustySentryMineEntity> {
      private final ModelPart root;
      private final HierarchicalModel<RustySentryMineEntity> animator = new HierarchicalModel<RustySentryMineEntity>() {
         public ModelPart root() {
            return AnimatedModel.this.root;
         }

         public void setupAnim(RustySentryMineEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Keyframes add onto the current pose, so the parts go back to their default pose
            // before the idle animation is applied.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(entity.animationState0, RustySentryMineAnimation.idle, ageInTicks, 1.0F);
         }
      };

      public AnimatedModel(ModelPart root) {
         super(root);
         this.root = root;
      }

      public void setupAnim(RustySentryMineEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
         super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
      }
   }
}
