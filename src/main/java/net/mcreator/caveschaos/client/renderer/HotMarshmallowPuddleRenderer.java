/*
 * Renders the puddle entity as one textured square lying on the ground, centered on the entity and
 * as wide as its hitbox. It is drawn with the world light passed to render and full white color.
 * The pose is pushed, lifted slightly and popped around the quad, and the base render runs after
 * it.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.entity.HotMarshmallowPuddleEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/**
 * Draws the puddle as a flat quad on the ground, as wide as its hitbox.
 */
public class HotMarshmallowPuddleRenderer extends EntityRenderer<HotMarshmallowPuddleEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/hot_marshmallow_puddle.png");

	public HotMarshmallowPuddleRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void render(HotMarshmallowPuddleEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Half the hitbox width: a 1.5-wide hitbox gives corners at ±0.75 and a 1.5-block square.
		// There is no scale factor, so the size changes only when the hitbox does.
		float half = entity.getBbWidth() * 0.5F;
		poseStack.pushPose();
		// A hair above the ground so the floor does not hide it.
		poseStack.translate(0.0F, 0.01F, 0.0F);
		// Translucent entity render type, so transparent parts of the texture show the ground
		// beneath.
		VertexConsumer builder = buffer.getBuffer(RenderType.entityTranslucent(TEXTURE));
		// The matrix is taken after the translate, so every vertex includes the lift.
		Matrix4f matrix = poseStack.last().pose();
		// The whole texture, UV 0 to 1, is stretched over the square, and the normal points
		// straight up.
		builder.addVertex(matrix, -half, 0, -half).setColor(1f, 1f, 1f, 1f).setUv(0, 0).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(0, 1, 0);
		builder.addVertex(matrix, -half, 0, half).setColor(1f, 1f, 1f, 1f).setUv(0, 1).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(0, 1, 0);
		builder.addVertex(matrix, half, 0, half).setColor(1f, 1f, 1f, 1f).setUv(1, 1).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(0, 1, 0);
		builder.addVertex(matrix, half, 0, -half).setColor(1f, 1f, 1f, 1f).setUv(1, 0).setOverlay(OverlayTexture.NO_OVERLAY).setLight(packedLight).setNormal(0, 1, 0);
		// Popped before super.render, so the base renderer's drawing is not shifted by the lift.
		poseStack.popPose();
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(HotMarshmallowPuddleEntity entity) {
		// The same texture that the quad's render type is built from.
		return TEXTURE;
	}
}
