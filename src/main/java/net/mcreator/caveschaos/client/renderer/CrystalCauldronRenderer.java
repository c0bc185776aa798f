/*
 * Draws a see-through blue box around each block position the cauldron block entity has cached,
 * but only while its active tick count is positive. A single static render type turns off depth
 * testing, so the boxes show through any terrain in front of them. render moves the pose from the
 * block entity's origin to each cached position, then renderNeonCrystal emits the six quads of a
 * slightly enlarged unit cube into the shared buffer. The renderer keeps no per-instance state,
 * and its constructor ignores the context.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.mcreator.caveschaos.block.entity.CrystalCauldronBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;

import org.joml.Matrix4f;

public class CrystalCauldronRenderer implements BlockEntityRenderer<CrystalCauldronBlockEntity> {
	
	/**
	 * Quads carry only position and color, with a 1536 buffer size and translucent blending.
	 * NO_DEPTH_TEST lets the boxes draw over blocks between the camera and the position. NO_CULL
	 * draws both sides of each face, so a box is still visible when the camera is inside it.
	 */
	private static final RenderType XRAY_BOXES = RenderType.create("caveschaos_xray_boxes", 
			DefaultVertexFormat.POSITION_COLOR, 
			VertexFormat.Mode.QUADS, 
			1536, 
			false, 
			false, 
			RenderType.CompositeState.builder()
					.setShaderState(RenderStateShard.POSITION_COLOR_SHADER)
					.setLayeringState(RenderStateShard.NO_LAYERING)
					.setTransparencyState(RenderStateShard.TRANSLUCENT_TRANSPARENCY)
					.setWriteMaskState(RenderStateShard.COLOR_DEPTH_WRITE)
					.setDepthTestState(RenderStateShard.NO_DEPTH_TEST)
					.setCullState(RenderStateShard.NO_CULL)
					.createCompositeState(false));

	public CrystalCauldronRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(CrystalCauldronBlockEntity cauldron, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Returns before requesting a buffer when the cauldron is inactive or has nothing cached,
		// so nothing is drawn and no vertices are queued.
		if (cauldron.getActiveTicks() <= 0 || cauldron.getCachedOres().isEmpty()) return;

		VertexConsumer vertexConsumer = bufferSource.getBuffer(XRAY_BOXES);
		BlockPos cauldronPos = cauldron.getBlockPos();

		// Each position gets its own push and pop, so one translation never carries into the next.
		// Offsets are relative because the pose starts at the block entity's own origin: an ore at
		// (10,5,3) with the cauldron at (8,7,3) gives (2,-2,0).
		for (BlockPos orePos : cauldron.getCachedOres()) {
			poseStack.pushPose();
			double xOffset = orePos.getX() - cauldronPos.getX();
			double yOffset = orePos.getY() - cauldronPos.getY();
			double zOffset = orePos.getZ() - cauldronPos.getZ();
			poseStack.translate(xOffset, yOffset, zOffset);

			// RGB 0,178,255 at alpha 35 out of 255, about 14% opacity.
			this.renderNeonCrystal(poseStack.last(), vertexConsumer, 0, 178, 255, 35);
			
			poseStack.popPose();
		}
	}

	private void renderNeonCrystal(PoseStack.Pose pose, VertexConsumer consumer, int r, int g, int b, int a) {
		Matrix4f mat = pose.pose();
		// The cube runs from -0.002 to 1.002, so it sits just outside the block's unit volume and
		// is 1.004 wide on each axis.
		float min = -0.002f; 
		float max = 1.002f;

		// QUADS mode takes four vertices per face. The faces come in this order: bottom (y=min),
		// top (y=max), z=min, z=max, x=min, x=max. Each vertex sets only position and color, which
		// matches the POSITION_COLOR format.
		consumer.addVertex(mat, min, min, min).setColor(r, g, b, a);
		consumer.addVertex(mat, max, min, min).setColor(r, g, b, a);
		consumer.addVertex(mat, max, min, max).setColor(r, g, b, a);
		consumer.addVertex(mat, min, min, max).setColor(r, g, b, a);

		consumer.addVertex(mat, min, max, min).setColor(r, g, b, a);
		consumer.addVertex(mat, min, max, max).setColor(r, g, b, a);
		consumer.addVertex(mat, max, max, max).setColor(r, g, b, a);
		consumer.addVertex(mat, max, max, min).setColor(r, g, b, a);

		consumer.addVertex(mat, min, min, min).setColor(r, g, b, a);
		consumer.addVertex(mat, min, max, min).setColor(r, g, b, a);
		consumer.addVertex(mat, max, max, min).setColor(r, g, b, a);
		consumer.addVertex(mat, max, min, min).setColor(r, g, b, a);

		consumer.addVertex(mat, min, min, max).setColor(r, g, b, a);
		consumer.addVertex(mat, max, min, max).setColor(r, g, b, a);
		consumer.addVertex(mat, max, max, max).setColor(r, g, b, a);
		consumer.addVertex(mat, min, max, max).setColor(r, g, b, a);

		consumer.addVertex(mat, min, min, min).setColor(r, g, b, a);
		consumer.addVertex(mat, min, min, max).setColor(r, g, b, a);
		consumer.addVertex(mat, min, max, max).setColor(r, g, b, a);
		consumer.addVertex(mat, min, max, min).setColor(r, g, b, a);

		consumer.addVertex(mat, max, min, min).setColor(r, g, b, a);
		consumer.addVertex(mat, max, max, min).setColor(r, g, b, a);
		consumer.addVertex(mat, max, max, max).setColor(r, g, b, a);
		consumer.addVertex(mat, max, min, max).setColor(r, g, b, a);
	}
}
