/*
 * Renders the moon mini mob from its baked model layer, with one fixed texture for every entity.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.MoonMini;
import net.mcreator.caveschaos.entity.MoonMiniEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MoonMiniRenderer extends MobRenderer<MoonMiniEntity, MoonMini<MoonMiniEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/moon_mini.png");

    public MoonMiniRenderer(EntityRendererProvider.Context context) {
        // The 0.3 passed after the model is the shadow radius, the smallest of the mob renderers
        // here.
        super(context, new MoonMini<>(context.bakeLayer(MoonMini.LAYER_LOCATION)), 0.3f);
    }

    @Override
    public ResourceLocation getTextureLocation(MoonMiniEntity entity) {
        return TEXTURE;
    }
}
