/*
 * Entity renderer that draws the projectile's item stack through the shared ItemRenderer instead
 * of a model. Each frame it pushes a pose, turns to the interpolated yaw, spins about X by elapsed
 * time, scales down and renders the item as on the ground. It then pops the pose before the base
 * render, so these transforms do not carry into it.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.entity.CherryProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;

/**
 * Draws the projectile's ammo item facing its flight and spinning as it flies.
 */
public class CherryProjectileRenderer extends EntityRenderer<CherryProjectileEntity> {
	/**
	 * Taken from the renderer context once, then reused for every frame.
	 */
	private final ItemRenderer itemRenderer;

	public CherryProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.itemRenderer = context.getItemRenderer();
	}

	@Override
	public void render(CherryProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		// Blends the last and current yaw by partialTicks, so the turn looks smooth between ticks.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entity.yRotO, entity.getYRot())));
		// Tumbles end over end along its flight, 20 degrees a tick.
		poseStack.mulPose(Axis.XP.rotationDegrees((entity.tickCount + partialTicks) * 20.0F));
		// Three-quarter size of the usual ground-item rendering.
		poseStack.scale(0.75F, 0.75F, 0.75F);
		// The entity id is passed as the seed, so the item renders the same way each frame.
		itemRenderer.renderStatic(entity.getItem(), ItemDisplayContext.GROUND, packedLight, OverlayTexture.NO_OVERLAY, poseStack, buffer, entity.level(), entity.getId());
		poseStack.popPose();
		// Runs after popPose, so the base render is not affected by the spin or scale.
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(CherryProjectileEntity entity) {
		// The block atlas is returned here, but the item is drawn by the ItemRenderer with its own
		// textures.
		return TextureAtlas.LOCATION_BLOCKS;
	}
}
