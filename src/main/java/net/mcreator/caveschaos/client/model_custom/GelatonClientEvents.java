/*
 * Registers the Gelaton model's layer definition with the client renderer setup event, so that a
 * renderer can bake ModelGelaton from its LAYER_LOCATION.
 */
package net.mcreator.caveschaos.client.model_custom;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GelatonClientEvents {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelGelaton.LAYER_LOCATION, ModelGelaton::createBodyLayer);
	}

}
