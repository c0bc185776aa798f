// Stand-in for Minecraft's BannerPattern (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block.entity;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;

public record BannerPattern(ResourceLocation assetId, String translationKey) {
	public static final Codec<BannerPattern> CODEC = RecordCodecBuilder.create(instance -> instance.group(ResourceLocation.CODEC.fieldOf("asset_id").forGetter(BannerPattern::assetId),
			Codec.STRING.fieldOf("translation_key").forGetter(BannerPattern::translationKey)).apply(instance, BannerPattern::new));
}
