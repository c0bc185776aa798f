// Stand-in for Minecraft's ModelLayerLocation (host not available here): a model id and layer name, usable as a map key.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Its toString is the record form, not Minecraft's model#layer form.
 */
public record ModelLayerLocation(ResourceLocation model, String layer) {
}
