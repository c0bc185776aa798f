/*
 * Registers, on the client, the geometry definition for each of the 19 entity models. The single
 * handler runs when the client fires the layer-definition registration event. It pairs each
 * model's layer location with that model's body-layer factory, which a renderer later uses to bake
 * its model. Adding a model means adding one line here; a renderer that asks for a location not
 * registered here finds no definition.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.client.model.ModelAerozoa;
import net.mcreator.caveschaos.client.model.ModelCandyCaneStalker;
import net.mcreator.caveschaos.client.model.ModelClink;
import net.mcreator.caveschaos.client.model.ModelCrystalTumbler;
import net.mcreator.caveschaos.client.model.ModelMarshmallowMeowslime;
import net.mcreator.caveschaos.client.model.ModelMeowcherry;
import net.mcreator.caveschaos.client.model.ModelRustshot;
import net.mcreator.caveschaos.client.model.ModelRustyScrapClaw;
import net.mcreator.caveschaos.client.model.ModelRustySentryMine;
import net.mcreator.caveschaos.client.model.ModelScrapLurker;
import net.mcreator.caveschaos.client.model.ModelScrapSentry;
import net.mcreator.caveschaos.client.model.ModelScrapSkitter;
import net.mcreator.caveschaos.client.model.ModelShardcaster;
import net.mcreator.caveschaos.client.model.ModelSpectralFlutter;
import net.mcreator.caveschaos.client.model.ModelSteamConductor;
import net.mcreator.caveschaos.client.model.ModelSweeteaCreeper;
import net.mcreator.caveschaos.client.model.ModelTriGyrator;
import net.mcreator.caveschaos.client.model.ModelVoltBolt;
import net.mcreator.caveschaos.client.model.ModelVoltLotl;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Limiting the subscriber to Dist.CLIENT keeps dedicated servers from loading this class and,
 * through it, the client-only model classes it references.
 */
@EventBusSubscriber(Dist.CLIENT)
public class CaveschaosModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The order of these lines carries no meaning, since each is an independent pairing; each
		// location should be distinct so one model's definition does not collide with another's.
		event.registerLayerDefinition(ModelClink.LAYER_LOCATION, ModelClink::createBodyLayer);
		event.registerLayerDefinition(ModelScrapSentry.LAYER_LOCATION, ModelScrapSentry::createBodyLayer);
		event.registerLayerDefinition(ModelMarshmallowMeowslime.LAYER_LOCATION, ModelMarshmallowMeowslime::createBodyLayer);
		event.registerLayerDefinition(ModelSteamConductor.LAYER_LOCATION, ModelSteamConductor::createBodyLayer);
		event.registerLayerDefinition(ModelRustyScrapClaw.LAYER_LOCATION, ModelRustyScrapClaw::createBodyLayer);
		event.registerLayerDefinition(ModelCrystalTumbler.LAYER_LOCATION, ModelCrystalTumbler::createBodyLayer);
		event.registerLayerDefinition(ModelVoltBolt.LAYER_LOCATION, ModelVoltBolt::createBodyLayer);
		event.registerLayerDefinition(ModelShardcaster.LAYER_LOCATION, ModelShardcaster::createBodyLayer);
		event.registerLayerDefinition(ModelCandyCaneStalker.LAYER_LOCATION, ModelCandyCaneStalker::createBodyLayer);
		event.registerLayerDefinition(ModelAerozoa.LAYER_LOCATION, ModelAerozoa::createBodyLayer);
		event.registerLayerDefinition(ModelSpectralFlutter.LAYER_LOCATION, ModelSpectralFlutter::createBodyLayer);
		event.registerLayerDefinition(ModelScrapLurker.LAYER_LOCATION, ModelScrapLurker::createBodyLayer);
		event.registerLayerDefinition(ModelRustshot.LAYER_LOCATION, ModelRustshot::createBodyLayer);
		event.registerLayerDefinition(ModelScrapSkitter.LAYER_LOCATION, ModelScrapSkitter::createBodyLayer);
		event.registerLayerDefinition(ModelVoltLotl.LAYER_LOCATION, ModelVoltLotl::createBodyLayer);
		event.registerLayerDefinition(ModelMeowcherry.LAYER_LOCATION, ModelMeowcherry::createBodyLayer);
		event.registerLayerDefinition(ModelRustySentryMine.LAYER_LOCATION, ModelRustySentryMine::createBodyLayer);
		event.registerLayerDefinition(ModelTriGyrator.LAYER_LOCATION, ModelTriGyrator::createBodyLayer);
		event.registerLayerDefinition(ModelSweeteaCreeper.LAYER_LOCATION, ModelSweeteaCreeper::createBodyLayer);
	}
}
