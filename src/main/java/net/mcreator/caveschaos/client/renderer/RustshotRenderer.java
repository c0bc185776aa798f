/*
 * Renders the Rustshot mob with its baked model and one fixed texture, leaving posing, lighting
 * and the shadow to MobRenderer.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.ModelRustshot;
import net.mcreator.caveschaos.entity.RustshotEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RustshotRenderer extends MobRenderer<RustshotEntity, ModelRustshot<RustshotEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/rustshot.png");

	public RustshotRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its layer once per renderer; the last argument is the shadow
		// radius, half a block.
		super(context, new ModelRustshot<>(context.bakeLayer(ModelRustshot.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(RustshotEntity entity) {
		return TEXTURE;
	}
}
