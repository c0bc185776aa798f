// Stand-in for Minecraft's DecoratedPotPattern (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceLocation;

public record DecoratedPotPattern(ResourceLocation assetId) {
}
