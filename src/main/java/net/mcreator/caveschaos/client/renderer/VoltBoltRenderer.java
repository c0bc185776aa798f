/*
 * Renders the volt bolt projectile from its own baked model rather than an item, turning it by
 * interpolated yaw and pitch and lifting it so the model's length lies along the flight. It is lit
 * at full brightness whatever the light around it.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.client.model.ModelVoltBolt;
import net.mcreator.caveschaos.entity.VoltBoltEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Draws the bolt's model full-bright, turned to point along its flight like an arrow.
 */
public class VoltBoltRenderer extends EntityRenderer<VoltBoltEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/volt_bolt.png");
	/**
	 * Baked once in the constructor and reused for every bolt drawn.
	 */
	private final ModelVoltBolt<VoltBoltEntity> model;

	public VoltBoltRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new ModelVoltBolt<>(context.bakeLayer(ModelVoltBolt.LAYER_LOCATION));
	}

	@Override
	public void render(VoltBoltEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		// Yaw and pitch are both blended by partialTicks; the -90 and +90 offsets turn the upright
		// model on its side to point along the flight.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entity.yRotO, entity.getYRot()) - 90.0F));
		poseStack.mulPose(Axis.ZP.rotationDegrees(Mth.lerp(partialTicks, entity.xRotO, entity.getXRot()) + 90.0F));
		// Turned on its side, the model's length lies along the flight; this centres its 16-24 px span on the bolt.
		poseStack.translate(0.0F, -1.25F, 0.0F);
		// 15728880 packs maximum block and sky light, so packedLight is ignored and the emissive
		// translucent type keeps the bolt glowing in dark caves.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityTranslucentEmissive(TEXTURE)), 15728880, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(VoltBoltEntity entity) {
		return TEXTURE;
	}
}
