package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.entity.TumblerangProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;

public class TumblerangProjectileRenderer extends EntityRenderer<TumblerangProjectileEntity> {
	private final ItemRenderer itemRenderer;

	public TumblerangProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		itemRenderer = context.getItemRenderer();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void render(TumblerangProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferIn, int packedLightIn) {
		// The push and pop pair keeps the offset and rotations local to the item. Without it, the
		// name tag drawn by super.render would inherit them.
		poseStack.pushPose();
		// Vertical offset to lift it from the ground
		poseStack.translate(0.0F, 0.25F, 0.0F);
		// Visual spin facing the direction of travel
		float interpolatedYRot = Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot());
		poseStack.mulPose(Axis.YP.rotationDegrees(interpolatedYRot));
		// 90-degree upright rotation
		poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));

		// With no holding entity, null is passed, and the entity id serves as the seed.
		BakedModel bakedmodel = itemRenderer.getModel(TumblerangProjectileEntity.PROJECTILE_ITEM, entityIn.level(), null, entityIn.getId());

		// Render the item in GROUND mode
		itemRenderer.render(TumblerangProjectileEntity.PROJECTILE_ITEM, ItemDisplayContext.GROUND, false, poseStack, bufferIn, packedLightIn,
				OverlayTexture.NO_OVERLAY, bakedmodel);

		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(TumblerangProjectileEntity entity) {
		// Item sprites live on the block atlas, so that atlas is returned rather than a dedicated
		// texture.
		return TextureAtlas.LOCATION_BLOCKS;
	}
}
