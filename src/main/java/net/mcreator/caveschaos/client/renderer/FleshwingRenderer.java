/*
 * Draws the Fleshwing mob with its baked model layer and a 0.4 shadow radius, and returns the same
 * texture for every entity.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.Fleshwing;
import net.mcreator.caveschaos.entity.FleshwingEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FleshwingRenderer extends MobRenderer<FleshwingEntity, Fleshwing<FleshwingEntity>> {
	public FleshwingRenderer(EntityRendererProvider.Context context) {
		super(context, new Fleshwing<>(context.bakeLayer(Fleshwing.LAYER_LOCATION)), 0.4f);
	}

	@Override
	public ResourceLocation getTextureLocation(FleshwingEntity entity) {
		return TEXTURE;
	}

	/**
	 * This static field is initialized when the class loads, so it is set before any instance
	 * calls getTextureLocation, even though it is declared after that method.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/fleshwing.png");
}
