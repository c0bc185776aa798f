/*
 * Draws the singularity creeper with its baked model and one fixed texture, whatever the entity's
 * state.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.SingularityCreeper;
import net.mcreator.caveschaos.entity.SingularityCreeperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SingularityCreeperRenderer extends MobRenderer<SingularityCreeperEntity, SingularityCreeper<SingularityCreeperEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos",
			"textures/entities/singularity_creeper.png");

	public SingularityCreeperRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its registered layer, and 0.5 is the shadow radius in blocks.
		super(context, new SingularityCreeper<>(context.bakeLayer(SingularityCreeper.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SingularityCreeperEntity entity) {
		return TEXTURE;
	}
}
