// Stand-in for Minecraft's NoneFeatureConfiguration (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
	public static final Codec<NoneFeatureConfiguration> CODEC = Codec.of(json -> INSTANCE, config -> new JsonObject());
}
