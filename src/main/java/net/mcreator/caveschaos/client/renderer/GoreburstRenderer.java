/*
 * Draws the Goreburst mob with its baked model layer and a 0.5 shadow radius, and returns the same
 * texture for every entity.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.Goreburst;
import net.mcreator.caveschaos.entity.GoreburstEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoreburstRenderer extends MobRenderer<GoreburstEntity, Goreburst<GoreburstEntity>> {
	public GoreburstRenderer(EntityRendererProvider.Context context) {
		super(context, new Goreburst<>(context.bakeLayer(Goreburst.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GoreburstEntity entity) {
		return TEXTURE;
	}

	/**
	 * Being static, this field is set when the class loads, so getTextureLocation can use it even
	 * though it is declared after that method.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/goreburst.png");
}
