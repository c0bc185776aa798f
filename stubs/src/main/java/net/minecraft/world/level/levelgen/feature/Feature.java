// Stand-in for Minecraft's Feature (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private final Codec<FC> configCodec;

	public Feature(Codec<FC> configCodec) {
		this.configCodec = configCodec;
	}

	public Codec<FC> configCodec() {
		return configCodec;
	}

	/**
	 * Abstract in Minecraft; false here.
	 */
	public boolean place(FeaturePlaceContext<FC> context) {
		return false;
	}
}
