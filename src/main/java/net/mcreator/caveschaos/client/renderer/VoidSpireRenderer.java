/*
 * Draws the void spire with its baked model and a base texture, plus an eyes layer that adds a
 * glowing texture over the model. The glow layer is suppressed while the entity reports itself
 * hidden. The base texture is drawn regardless of that state.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.client.model.VoidSpire;
import net.mcreator.caveschaos.entity.VoidSpireEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class VoidSpireRenderer extends MobRenderer<VoidSpireEntity, VoidSpire<VoidSpireEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos",
			"textures/entities/void_spire.png");
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos",
			"textures/entities/void_spire_glow.png");

	public VoidSpireRenderer(EntityRendererProvider.Context context) {
		super(context, new VoidSpire<>(context.bakeLayer(VoidSpire.LAYER_LOCATION)), 0.5f);
		this.addLayer(new EyesLayer<VoidSpireEntity, VoidSpire<VoidSpireEntity>>(this) {
			@Override
			public RenderType renderType() {
				// The eyes render type with the glow texture is what the inherited EyesLayer
				// render draws the parent model with.
				return RenderType.eyes(GLOW_TEXTURE);
			}

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, VoidSpireEntity entity,
					float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				// Only render the eye layer if the entity is NOT hidden
				if (!entity.isHidden()) {
					// The hidden check wraps the whole base render, so a hidden spire shows no
					// glow but keeps its normal textured body. Removing the override would make
					// the eyes glow at all times.
					super.render(poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks,
							netHeadYaw, headPitch);
				}
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(VoidSpireEntity entity) {
		return TEXTURE;
	}
}
