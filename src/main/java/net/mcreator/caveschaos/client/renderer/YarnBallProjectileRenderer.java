/*
 * Renders the yarn ball as a white wool block scaled to 0.4, turned to the ball's yaw and rolled
 * about its X axis over time. The order of transforms matters: lift, turn, roll, shrink, then
 * recentre, so every rotation happens about the ball's middle.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.entity.YarnBallProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;

/**
 * Draws the yarn ball as a small wool block rolling forward along its flight.
 */
public class YarnBallProjectileRenderer extends EntityRenderer<YarnBallProjectileEntity> {
	private final BlockRenderDispatcher blockRenderer;

	public YarnBallProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.blockRenderer = context.getBlockRenderDispatcher();
	}

	@Override
	public void render(YarnBallProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		// Half the 0.4 hitbox up, so the ball turns around its own centre.
		poseStack.translate(0.0F, 0.2F, 0.0F);
		// Yaw is blended by partialTicks so the ball turns smoothly between ticks.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entity.yRotO, entity.getYRot())));
		// Rolls 25 degrees a tick, one full turn in 14.4 ticks.
		poseStack.mulPose(Axis.XP.rotationDegrees((entity.tickCount + partialTicks) * 25.0F));
		// Shrinks the one-block wool model to 0.4, matching the hitbox.
		poseStack.scale(0.4F, 0.4F, 0.4F);
		// Coming after the scale, this moves the block's 0..1 span so its centre sits on the
		// pivot; without it the block would roll about one corner.
		poseStack.translate(-0.5F, -0.5F, -0.5F);
		blockRenderer.renderSingleBlock(Blocks.WHITE_WOOL.defaultBlockState(), poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(YarnBallProjectileEntity entity) {
		// The render method here never reads this; the block renderer uses the wool block's own
		// model.
		return ResourceLocation.withDefaultNamespace("textures/block/white_wool.png");
	}
}
