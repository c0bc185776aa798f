// Stand-in for Minecraft's FeatureSorter (host not available here): each step's placed features of all the given biomes, in first-seen order.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Features are merged per step in first-seen order, with no ordering check across biomes, unlike
 * Minecraft, which sorts them and throws on a cycle.
 */
public class FeatureSorter {
	public record StepFeatureData(List<PlacedFeature> features) {
	}

	/**
	 * tolerateCycles is ignored here.
	 */
	public static <T> List<StepFeatureData> buildFeaturesPerStep(List<T> biomes, Function<T, List<HolderSet<PlacedFeature>>> toFeatures, boolean tolerateCycles) {
		List<StepFeatureData> steps = new ArrayList<>();
		for (T biome : biomes) {
			List<HolderSet<PlacedFeature>> perStep = toFeatures.apply(biome);
			for (int step = 0; step < perStep.size(); step++) {
				if (steps.size() <= step)
					steps.add(new StepFeatureData(new ArrayList<>()));
				for (Holder<PlacedFeature> feature : perStep.get(step))
					if (!steps.get(step).features().contains(feature.value()))
						steps.get(step).features().add(feature.value());
			}
		}
		return steps;
	}
}
