/*
 * Draws a flat square wave above a pulse resonator while its pulse timer runs. The wave grows with
 * the block entity's stored redstone power and fades and turns as the pulse advances. Only
 * pulseTicks and redstonePower are read from the block entity.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.block.entity.PulseResonatorBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class PulseResonatorRenderer implements BlockEntityRenderer<PulseResonatorBlockEntity> {
   private static final ResourceLocation WAVE_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/pulse_wave.png");

   public PulseResonatorRenderer(BlockEntityRendererProvider.Context context) {
   }

   public void render(PulseResonatorBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
      int ticks = entity.pulseTicks;
      int power = entity.redstonePower;

      // Only ticks 1 to 29 draw, so progress stays below 1 and alpha above 0. Example: ticks 15,
      // partialTicks 0 and power 15 give progress 0.5, scale 0.5 + 0.5 × 30 = 15.5, alpha 0.5 and
      // a 45° turn; power 0 holds the scale at 0.5.
      if (ticks > 0 && ticks < 30) {
         float progress = (ticks + partialTicks) / 30.0f;
         float maxScale = power * 2.0f; 
         float scale = 0.5f + (progress * maxScale);
         float alpha = 1.0f - progress;

         poseStack.pushPose();
         poseStack.translate(0.5, 0.75, 0.5); 
         // Only x and z scale, so the quad widens without leaving its plane.
         poseStack.scale(scale, 1.0f, scale);
         poseStack.mulPose(Axis.YP.rotationDegrees(progress * 90.0f));

         VertexConsumer builder = buffer.getBuffer(RenderType.entityTranslucent(WAVE_TEXTURE));
         Matrix4f matrix = poseStack.last().pose();

         float halfSize = 0.5f;

         // Unit square at local y 0 facing up; a constant light value replaces packedLight, so its
         // brightness ignores the light at the block.
         builder.addVertex(matrix, -halfSize, 0, -halfSize).setColor(1f, 1f, 1f, alpha).setUv(0, 0).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 1, 0);
         
         builder.addVertex(matrix, -halfSize, 0, halfSize).setColor(1f, 1f, 1f, alpha).setUv(0, 1).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 1, 0);
         
         builder.addVertex(matrix, halfSize, 0, halfSize).setColor(1f, 1f, 1f, alpha).setUv(1, 1).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 1, 0);
         
         builder.addVertex(matrix, halfSize, 0, -halfSize).setColor(1f, 1f, 1f, alpha).setUv(1, 0).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 1, 0);

         poseStack.popPose();
      }
   }
}
