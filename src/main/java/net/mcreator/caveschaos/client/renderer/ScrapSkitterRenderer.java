/*
 * Renders the Scrap Skitter mob with its baked model and one fixed texture, leaving posing,
 * lighting and the shadow to MobRenderer.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.ModelScrapSkitter;
import net.mcreator.caveschaos.entity.ScrapSkitterEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ScrapSkitterRenderer extends MobRenderer<ScrapSkitterEntity, ModelScrapSkitter<ScrapSkitterEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/scrap_skitter.png");

	public ScrapSkitterRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its layer once per renderer; the last argument is the shadow
		// radius, 0.4 of a block.
		super(context, new ModelScrapSkitter<>(context.bakeLayer(ModelScrapSkitter.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation getTextureLocation(ScrapSkitterEntity entity) {
		return TEXTURE;
	}
}
