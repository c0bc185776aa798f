/*
 * Renders the Spectral Flutter mob with its baked model and one fixed texture, leaving posing,
 * lighting and the shadow to MobRenderer.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.ModelSpectralFlutter;
import net.mcreator.caveschaos.entity.SpectralFlutterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpectralFlutterRenderer extends MobRenderer<SpectralFlutterEntity, ModelSpectralFlutter<SpectralFlutterEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/spectral_flutter.png");

	public SpectralFlutterRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its layer once per renderer; the last argument is the shadow
		// radius, 0.3 of a block.
		super(context, new ModelSpectralFlutter<>(context.bakeLayer(ModelSpectralFlutter.LAYER_LOCATION)), 0.3f);
	}

	@Override
	public ResourceLocation getTextureLocation(SpectralFlutterEntity entity) {
		return TEXTURE;
	}
}
