// Stand-in for Minecraft's BannerPattern (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceLocation;

public record BannerPattern(ResourceLocation assetId, String translationKey) {
}
