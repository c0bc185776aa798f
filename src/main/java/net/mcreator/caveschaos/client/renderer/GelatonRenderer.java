package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.client.model_custom.ModelGelaton;
import net.mcreator.caveschaos.entity.GelatonEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Gelaton mob renderer; while it trades, the coin it took is shown held in front of its body.
 */
public class GelatonRenderer extends MobRenderer<GelatonEntity, ModelGelaton<GelatonEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/gelaton.png");

	public GelatonRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius in blocks.
		super(context, new ModelGelaton<>(context.bakeLayer(ModelGelaton.LAYER_LOCATION)), 0.5f);
		ItemRenderer itemRenderer = context.getItemRenderer();
		this.addLayer(new RenderLayer<GelatonEntity, ModelGelaton<GelatonEntity>>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, GelatonEntity entity, float limbSwing, float limbSwingAmount,
					float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Whatever is in the main hand is drawn; an empty hand draws nothing.
				ItemStack held = entity.getMainHandItem();
				if (held.isEmpty())
					return;
				// Push and pop keep the offset and flip from leaking into later layers.
				poseStack.pushPose();
				// Layers draw in the flipped model space (feet at y 1.5, facing -z): half a block up, in
				// front of the body, flipped back upright at half size.
				poseStack.translate(0.0F, 1.0F, -0.45F);
				poseStack.scale(-0.5F, -0.5F, 0.5F);
				// GROUND context gives the same transform as a dropped item. The entity id seeds
				// the model's random variation.
				itemRenderer.renderStatic(held, ItemDisplayContext.GROUND, light, OverlayTexture.NO_OVERLAY, poseStack, bufferSource, entity.level(), entity.getId());
				poseStack.popPose();
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(GelatonEntity entity) {
		return TEXTURE;
	}
}
