// Stand-in for Minecraft's CatVariant (host not available here): a cat's look, known by its key.
package net.minecraft.world.entity.animal;

import net.minecraft.resources.ResourceLocation;

public record CatVariant(ResourceLocation texture) {
}
