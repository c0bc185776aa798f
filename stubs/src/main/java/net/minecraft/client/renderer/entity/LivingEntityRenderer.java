// Stand-in for Minecraft's LivingEntityRenderer (host not available here): poses the model like the host (turn, scale, flip), runs setupAnim, draws the model and each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		float ageInTicks = entity.tickCount + partialTick;
		// Uses the current body yaw with no partial-tick blending and none of the host's sleeping
		// or death turns.
		poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - entity.yBodyRot));
		scale(entity, poseStack, partialTick);
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(0.0F, -1.501F, 0.0F);
		float headPitch = entity.getXRot();
		// Limb swing and its amount are always zero and the head turn is not blended between
		// ticks, unlike the host.
		model.setupAnim(entity, 0.0F, 0.0F, ageInTicks, entity.yHeadRot - entity.yBodyRot, headPitch);
		boolean bodyVisible = isBodyVisible(entity);
		RenderType type = getRenderType(entity, bodyVisible, !bodyVisible, false);
		int overlay = getOverlayCoords(entity, 0.0F);
		if (type != null)
			model.renderToBuffer(poseStack, bufferSource.getBuffer(type), packedLight, overlay, bodyVisible ? -1 : 654311423);
		for (RenderLayer<T, M> layer : layers)
			layer.render(poseStack, bufferSource, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, entity.yHeadRot - entity.yBodyRot, headPitch);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	protected RenderType getRenderType(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
		ResourceLocation texture = getTextureLocation(entity);
		return translucent ? RenderType.entityTranslucent(texture) : bodyVisible ? model.renderType(texture) : null;
	}

	protected boolean isBodyVisible(T entity) {
		// Always true; the host hides an invisible entity's body.
		return true;
	}

	protected void scale(T entity, PoseStack poseStack, float partialTick) {
	}

	public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
		return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(entity.hurtTime > 0 || entity.deathTime > 0));
	}
}
