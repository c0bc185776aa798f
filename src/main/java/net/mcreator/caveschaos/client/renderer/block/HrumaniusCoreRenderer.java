/*
 * Draws a pulsing red glow at the middle of the core block as two crossed upright quads, turned
 * and scaled from the client level's game time. No block entity state is read, so every core shows
 * the same beat at the same moment. It needs a loaded client level when called.
 */
package net.mcreator.caveschaos.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.block.entity.HrumaniusCoreBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

/**
 * A glow inside the core that slowly turns and swells with a heartbeat, driven by game time only.
 */
public class HrumaniusCoreRenderer implements BlockEntityRenderer<HrumaniusCoreBlockEntity> {
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/hrumanius_core_glow.png");

	/**
	 * Needs nothing from the context; all state comes from game time.
	 */
	public HrumaniusCoreRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(HrumaniusCoreBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Adding partialTicks to the whole-tick game time keeps the spin and beat smooth between
		// ticks.
		float time = Minecraft.getInstance().level.getGameTime() + partialTicks;
		// One beat every 30 ticks: the glow swells from 0.6 to 0.75 wide and back during the first half.
		float beat = Math.max(0.0F, (float) Math.sin(time * Math.PI / 15.0));
		// Half the quad's width: 0.3 at rest, 0.375 at peak, for example at time 7.5 where
		// sin(pi/2) gives beat 1.
		float half = 0.3F + 0.075F * beat;
		poseStack.pushPose();
		// Moves the origin to the block's centre so the quads spin in place.
		poseStack.translate(0.5, 0.5, 0.5);
		// 1.5 degrees a tick, one full turn every 240 ticks.
		poseStack.mulPose(Axis.YP.rotationDegrees(time * 1.5F));
		VertexConsumer builder = buffer.getBuffer(RenderType.entityTranslucentEmissive(GLOW_TEXTURE));
		Matrix4f matrix = poseStack.last().pose();
		// Alpha follows the same beat, from 0.55 at rest to 0.9 at peak.
		float alpha = 0.55F + 0.35F * beat;
		// Two crossed upright quads, so the glow shows from every side.
		builder.addVertex(matrix, -half, -half, 0).setColor(1f, 0.3f, 0.3f, alpha).setUv(0, 1).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 0, 1);
		builder.addVertex(matrix, half, -half, 0).setColor(1f, 0.3f, 0.3f, alpha).setUv(1, 1).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 0, 1);
		builder.addVertex(matrix, half, half, 0).setColor(1f, 0.3f, 0.3f, alpha).setUv(1, 0).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 0, 1);
		builder.addVertex(matrix, -half, half, 0).setColor(1f, 0.3f, 0.3f, alpha).setUv(0, 0).setOverlay(packedOverlay).setLight(15728880).setNormal(0, 0, 1);
		// Second quad lies in the YZ plane facing +X, crossing the first at right angles.
		builder.addVertex(matrix, 0, -half, -half).setColor(1f, 0.3f, 0.3f, alpha).setUv(0, 1).setOverlay(packedOverlay).setLight(15728880).setNormal(1, 0, 0);
		builder.addVertex(matrix, 0, -half, half).setColor(1f, 0.3f, 0.3f, alpha).setUv(1, 1).setOverlay(packedOverlay).setLight(15728880).setNormal(1, 0, 0);
		builder.addVertex(matrix, 0, half, half).setColor(1f, 0.3f, 0.3f, alpha).setUv(1, 0).setOverlay(packedOverlay).setLight(15728880).setNormal(1, 0, 0);
		builder.addVertex(matrix, 0, half, -half).setColor(1f, 0.3f, 0.3f, alpha).setUv(0, 0).setOverlay(packedOverlay).setLight(15728880).setNormal(1, 0, 0);
		poseStack.popPose();
	}
}
