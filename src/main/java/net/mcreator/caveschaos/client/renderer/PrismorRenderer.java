/*
 * Renders the prismor mob from its baked model layer with a 0.5 shadow radius and a single
 * texture.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.Prismor;
import net.mcreator.caveschaos.entity.PrismorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PrismorRenderer extends MobRenderer<PrismorEntity, Prismor<PrismorEntity>> {
   public PrismorRenderer(EntityRendererProvider.Context context) {
      super(context, new Prismor<>(context.bakeLayer(Prismor.LAYER_LOCATION)), 0.5F);
   }

   public ResourceLocation getTextureLocation(PrismorEntity entity) {
      // Parses the same string on each call, so every prismor gets the one texture.
      return ResourceLocation.parse("caveschaos:textures/entities/prismor.png");
   }
}
