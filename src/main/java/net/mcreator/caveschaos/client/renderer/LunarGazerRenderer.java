/*
 * Draws the Lunar Gazer mob with its baked model layer and a 0.6 shadow radius, and returns the
 * same texture for every entity.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.LunarGazer;
import net.mcreator.caveschaos.entity.LunarGazerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LunarGazerRenderer extends MobRenderer<LunarGazerEntity, LunarGazer<LunarGazerEntity>> {
    public LunarGazerRenderer(EntityRendererProvider.Context context) {
        super(context, new LunarGazer<>(context.bakeLayer(LunarGazer.LAYER_LOCATION)), 0.6F);
    }

    @Override
    public ResourceLocation getTextureLocation(LunarGazerEntity entity) {
        return TEXTURE;
    }

    /**
     * This static field is initialized at class load, which is before any instance calls
     * getTextureLocation, even though it is declared below that method.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/lunar_gazer.png");
}
