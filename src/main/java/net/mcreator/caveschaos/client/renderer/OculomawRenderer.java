/*
 * Renders the oculomaw mob from its baked model layer, with one fixed texture for every entity.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.Oculomaw;
import net.mcreator.caveschaos.entity.OculomawEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OculomawRenderer extends MobRenderer<OculomawEntity, Oculomaw<OculomawEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/oculomaw.png");

    public OculomawRenderer(EntityRendererProvider.Context context) {
        // The 0.7 passed after the model is the shadow radius, wider than the 0.3 or 0.5 the other
        // mob renderers here use.
        super(context, new Oculomaw<>(context.bakeLayer(Oculomaw.LAYER_LOCATION)), 0.7f);
    }

    @Override
    public ResourceLocation getTextureLocation(OculomawEntity entity) {
        return TEXTURE;
    }
}
