/*
 * Draws the slime-like mob translucently and picks its model scale from its size. A
 * squash-and-stretch factor, interpolated between ticks, is layered on top of that scale. scale
 * combines the size scale, the entity's own scale and the squish; getRenderType always returns a
 * translucent type for the fixed texture.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.client.model.ModelMarshmallowMeowslime;
import net.mcreator.caveschaos.entity.MarshmallowMeowslimeEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class MarshmallowMeowslimeRenderer
        extends MobRenderer<MarshmallowMeowslimeEntity, ModelMarshmallowMeowslime<MarshmallowMeowslimeEntity>> {
    private final ResourceLocation entityTexture = ResourceLocation.parse("caveschaos:textures/entities/marshmallow_meowslime.png");

    public MarshmallowMeowslimeRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelMarshmallowMeowslime<>(context.bakeLayer(ModelMarshmallowMeowslime.LAYER_LOCATION)), 0.4f);
    }

    @Override
    protected void scale(MarshmallowMeowslimeEntity entity, PoseStack poseStack, float partialTicks) {
        // Size 1 maps to 0.5 and size 2 to 1.12. Any other size, including 0, negative values and
        // 3 or more, maps to 2.0.
        int size = entity.getSize();
        float absoluteModelScale = 1.0F;
        if (size == 1) {
            absoluteModelScale = 0.5f;
        } else if (size == 2) {
            absoluteModelScale = 1.12F;
        } else {
            absoluteModelScale = 2.0F;
        }
        float entityScale = entity.getScale();
        // Divides the size scale by the entity's own scale, using 1 when that scale is zero or
        // negative so there is no division by zero. For example, size 2 with scale 2 gives 0.56.
        float finalScale = absoluteModelScale / (entityScale > 0 ? entityScale : 1.0f);
        // Larger sizes divide the squish down more: size 2 divides by 2, so a raw squish of 1
        // becomes 0.5.
        float squish = Mth.lerp(partialTicks, entity.oSquish, entity.squish) / (size * 0.5F + 1.0F);
        float squishScale = 1.0F / (squish + 1.0F);
        // With squish 0.5, squishScale is 0.667, so x and z shrink to 0.667× and y grows to 1.5×,
        // each then multiplied by finalScale. Negative squish flattens and widens the mob instead.
        poseStack.scale(squishScale * finalScale, 1.0F / squishScale * finalScale, squishScale * finalScale);
    }

    @Override
    protected RenderType getRenderType(MarshmallowMeowslimeEntity entity, boolean includeTexture,
                                       boolean translucent, boolean glowing) {
        // Ignores the three flags and always returns a translucent type for this texture.
        return RenderType.entityTranslucent(getTextureLocation(entity));
    }

    @Override
    public ResourceLocation getTextureLocation(MarshmallowMeowslimeEntity entity) {
        return this.entityTexture;
    }
}
