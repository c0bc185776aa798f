/*
 * Draws the sweetea creeper with its baked model and switches between an awake texture and a sleep
 * texture based on the entity's current state number.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.ModelSweeteaCreeper;
import net.mcreator.caveschaos.entity.SweeteaCreeperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SweeteaCreeperRenderer extends MobRenderer<SweeteaCreeperEntity, ModelSweeteaCreeper<SweeteaCreeperEntity>> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos",
			"textures/entities/sweetea_creeper.png");
	private static final ResourceLocation SLEEP_TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos",
			"textures/entities/sweetea_creeper_sleep.png");

	public SweeteaCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSweeteaCreeper<>(context.bakeLayer(ModelSweeteaCreeper.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(SweeteaCreeperEntity entity) {
		// States 1 and 2 use the sleep texture. States 0 and 3, and any other value such as -1 or
		// 7, fall back to the normal texture, so an unexpected state still renders.
		return switch (entity.getCurrentState()) {
		case 1, 2 -> SLEEP_TEXTURE;
		case 0, 3 -> TEXTURE;
		default -> TEXTURE;
		};
	}
}
