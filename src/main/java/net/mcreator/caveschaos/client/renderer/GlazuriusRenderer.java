/*
 * Draws the Glazurius mob with its baked model layer and a 0.6 shadow radius, and returns one
 * texture for every entity.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.Glazurius;
import net.mcreator.caveschaos.entity.GlazuriusEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GlazuriusRenderer extends MobRenderer<GlazuriusEntity, Glazurius<GlazuriusEntity>> {
	/**
	 * Parsed once per renderer from a namespace:path string and returned unchanged for each
	 * entity.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/glazurius.png");

	public GlazuriusRenderer(EntityRendererProvider.Context context) {
		super(context, new Glazurius<>(context.bakeLayer(Glazurius.LAYER_LOCATION)), 0.6f);
	}

	@Override
	public ResourceLocation getTextureLocation(GlazuriusEntity entity) {
		return this.entityTexture;
	}
}
