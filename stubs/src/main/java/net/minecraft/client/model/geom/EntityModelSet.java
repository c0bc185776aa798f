// Stand-in for Minecraft's EntityModelSet (host not available here): the registered layer definitions, baked fresh on each request.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation location) {
		Supplier<LayerDefinition> layer = layers.get(location);
		if (layer == null)
			throw new IllegalArgumentException("No model for layer " + location);
		// The supplier runs on every call; Minecraft builds each definition once per resource
		// reload.
		return layer.get().bakeRoot();
	}
}
