/*
 * Draws a flat ring of 24 segments around the stabilizer block, tilted 20 degrees and turned with
 * game time. Each segment is emitted twice with opposite winding and normals so the ring shows
 * from above and below. Unlike the core glow it takes the world's light, through packedLight.
 */
package net.mcreator.caveschaos.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.block.entity.SaturinOrbitalStabilizerBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/**
 * A tilted Saturn-like ring around the stabilizer, turning with game time.
 */
public class SaturinOrbitalRingRenderer implements BlockEntityRenderer<SaturinOrbitalStabilizerBlockEntity> {
	private static final ResourceLocation RING_TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/saturin_orbital_ring.png");
	/**
	 * 24 segments of 15 degrees each make the circle.
	 */
	private static final int SEGMENTS = 24;
	/**
	 * Inner radius in blocks from the block centre.
	 */
	private static final float INNER = 0.75F;
	/**
	 * Outer radius; at 1.05 the ring reaches past the block's own faces.
	 */
	private static final float OUTER = 1.05F;

	public SaturinOrbitalRingRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(SaturinOrbitalStabilizerBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		float time = Minecraft.getInstance().level.getGameTime() + partialTicks;
		poseStack.pushPose();
		poseStack.translate(0.5, 0.5, 0.5);
		// The tilt is applied before the spin, so the ring turns within its tilted plane rather
		// than wobbling.
		poseStack.mulPose(Axis.XP.rotationDegrees(20.0F));
		// 2 degrees a tick, one full turn every 180 ticks.
		poseStack.mulPose(Axis.YP.rotationDegrees(time * 2.0F));
		VertexConsumer builder = buffer.getBuffer(RenderType.entityTranslucent(RING_TEXTURE));
		Matrix4f matrix = poseStack.last().pose();
		for (int i = 0; i < SEGMENTS; i++) {
			// Segment i spans i/24 to (i+1)/24 of a turn; i = 0 gives angles 0 and pi/12, that is
			// 0 to 15 degrees.
			double a0 = Math.PI * 2 * i / SEGMENTS, a1 = Math.PI * 2 * (i + 1) / SEGMENTS;
			float c0 = (float) Math.cos(a0), s0 = (float) Math.sin(a0), c1 = (float) Math.cos(a1), s1 = (float) Math.sin(a1);
			// Each segment is drawn from above and again from below, so the ring shows from both sides.
			quad(builder, matrix, c0, s0, c1, s1, 1, packedLight, packedOverlay);
			// Swapping the two edges reverses the winding, so this copy faces down and is not
			// culled from below.
			quad(builder, matrix, c1, s1, c0, s0, -1, packedLight, packedOverlay);
		}
		poseStack.popPose();
	}

	/**
	 * Emits one segment as a quad: two corners on the inner radius, then two on the outer, all in
	 * the ring's Y = 0 plane with the given up or down normal.
	 */
	private static void quad(VertexConsumer builder, Matrix4f matrix, float c0, float s0, float c1, float s1, float normalY, int light, int overlay) {
		builder.addVertex(matrix, c0 * INNER, 0, s0 * INNER).setColor(1f, 1f, 1f, 0.8f).setUv(0, 1).setOverlay(overlay).setLight(light).setNormal(0, normalY, 0);
		builder.addVertex(matrix, c1 * INNER, 0, s1 * INNER).setColor(1f, 1f, 1f, 0.8f).setUv(1, 1).setOverlay(overlay).setLight(light).setNormal(0, normalY, 0);
		builder.addVertex(matrix, c1 * OUTER, 0, s1 * OUTER).setColor(1f, 1f, 1f, 0.8f).setUv(1, 0).setOverlay(overlay).setLight(light).setNormal(0, normalY, 0);
		builder.addVertex(matrix, c0 * OUTER, 0, s0 * OUTER).setColor(1f, 1f, 1f, 0.8f).setUv(0, 0).setOverlay(overlay).setLight(light).setNormal(0, normalY, 0);
	}
}
