/*
 * Renders the pulse entity as a flat ring on the ground, built from 32 quads around its origin.
 * Each frame it reads the synced LIFETIME_TICKS value plus partialTicks and turns it into a 0 to 1
 * progress over 12 ticks. From that progress it derives the outer radius, an inner edge 0.6 blocks
 * inside it, and an alpha that falls to zero. The emissive render type and full-bright light keep
 * world lighting from dimming the ring.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.entity.HorizonPulseEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/**
 * Draws the pulse as a flat ring on the ground that grows with its damage radius and fades out.
 */
public class HorizonPulseRenderer extends EntityRenderer<HorizonPulseEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/pulse_wave.png");
	/**
	 * Number of quads around the ring; a higher count makes the circle rounder but adds four
	 * vertices per step.
	 */
	private static final int SEGMENTS = 32;

	public HorizonPulseRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void render(HorizonPulseEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Same curve as the entity's hit ring: 0 to 6 blocks over its 12-tick life.
		float progress = Math.min((entity.getEntityData().get(HorizonPulseEntity.LIFETIME_TICKS) + partialTicks) / 12.0F, 1.0F);
		// For example, at 3 ticks with zero partial, progress is 0.25, outer is 1.5 blocks, inner
		// is 0.9 and alpha is 0.75.
		float outer = progress * 6.0F;
		// Clamped at zero, so while outer is under 0.6 the band fills in to a disc instead of
		// turning inside out.
		float inner = Math.max(0.0F, outer - 0.6F);
		float alpha = 1.0F - progress;
		// Nothing is drawn at progress 0 (zero radius) or at progress 1 (fully faded).
		if (outer > 0.0F && alpha > 0.0F) {
			VertexConsumer builder = buffer.getBuffer(RenderType.entityTranslucentEmissive(TEXTURE));
			Matrix4f matrix = poseStack.last().pose();
			for (int i = 0; i < SEGMENTS; i++) {
				// The angles of this segment's two edges. For example, i = 8 spans π/2 to 9π/16.
				double a0 = Math.PI * 2 * i / SEGMENTS, a1 = Math.PI * 2 * (i + 1) / SEGMENTS;
				float c0 = (float) Math.cos(a0), s0 = (float) Math.sin(a0), c1 = (float) Math.cos(a1), s1 = (float) Math.sin(a1);
				// U runs once around the ring; V is 1 on the inner edge and 0 on the outer edge.
				float u0 = (float) i / SEGMENTS, u1 = (float) (i + 1) / SEGMENTS;
				// Inner edge first, then the outer edge in reverse, so each quad winds around its
				// piece of the band. The y of 0.05 lifts the ring just off the ground.
				builder.addVertex(matrix, c0 * inner, 0.05F, s0 * inner).setColor(1f, 1f, 1f, alpha).setUv(u0, 1).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(0, 1, 0);
				builder.addVertex(matrix, c1 * inner, 0.05F, s1 * inner).setColor(1f, 1f, 1f, alpha).setUv(u1, 1).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(0, 1, 0);
				builder.addVertex(matrix, c1 * outer, 0.05F, s1 * outer).setColor(1f, 1f, 1f, alpha).setUv(u1, 0).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(0, 1, 0);
				builder.addVertex(matrix, c0 * outer, 0.05F, s0 * outer).setColor(1f, 1f, 1f, alpha).setUv(u0, 0).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(0, 1, 0);
			}
		}
		// The base render runs whether or not the ring was drawn.
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(HorizonPulseEntity entity) {
		return TEXTURE;
	}
}
