/*
 * Binds entity types from the mod's entity register, plus one block entity type, to the client
 * renderer that draws each of them, all in one handler for the renderer registration event.
 * Because the class is subscribed only on the client distribution, the renderer classes are not
 * loaded on a dedicated server. Each line reads a registered type through its holder's get(),
 * which works here because this event fires after registries are filled. The renderer is passed as
 * a constructor reference that the game calls later with its renderer context, not at this point.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.client.renderer.AerozoaRenderer;
import net.mcreator.caveschaos.client.renderer.BloodShurikenRenderer;
import net.mcreator.caveschaos.client.renderer.CandyCaneStalkerRenderer;
import net.mcreator.caveschaos.client.renderer.ClinkRenderer;
import net.mcreator.caveschaos.client.renderer.CrystalTumblerRenderer;
import net.mcreator.caveschaos.client.renderer.FleshwingRenderer;
import net.mcreator.caveschaos.client.renderer.GastrithAcidPuddleRenderer;
import net.mcreator.caveschaos.client.renderer.GelatonRenderer;
import net.mcreator.caveschaos.client.renderer.GlazuriusRenderer;
import net.mcreator.caveschaos.client.renderer.GoreburstRenderer;
import net.mcreator.caveschaos.client.renderer.HorizonPulseRenderer;
import net.mcreator.caveschaos.client.renderer.LunarGazerRenderer;
import net.mcreator.caveschaos.client.renderer.MarshmallowMeowslimeRenderer;
import net.mcreator.caveschaos.client.renderer.MeowcherryRenderer;
import net.mcreator.caveschaos.client.renderer.MoonMiniRenderer;
import net.mcreator.caveschaos.client.renderer.OculomawRenderer;
import net.mcreator.caveschaos.client.renderer.RustshotRenderer;
import net.mcreator.caveschaos.client.renderer.RustyScrapClawRenderer;
import net.mcreator.caveschaos.client.renderer.RustySentryMineRenderer;
import net.mcreator.caveschaos.client.renderer.ScrapLurkerRenderer;
import net.mcreator.caveschaos.client.renderer.ScrapSentryRenderer;
import net.mcreator.caveschaos.client.renderer.ScrapSkitterRenderer;
import net.mcreator.caveschaos.client.renderer.SingularityCreeperRenderer;
import net.mcreator.caveschaos.client.renderer.SpectralFlutterRenderer;
import net.mcreator.caveschaos.client.renderer.SweeteaCreeperRenderer;
import net.mcreator.caveschaos.client.renderer.TriGyratorRenderer;
import net.mcreator.caveschaos.client.renderer.TumblerangProjectileRenderer;
import net.mcreator.caveschaos.client.renderer.VoidSpireRenderer;
import net.mcreator.caveschaos.client.renderer.VoltBoltRenderer;
import net.mcreator.caveschaos.client.renderer.VoltLotlRenderer;
import net.mcreator.caveschaos.client.renderer.VortexTetherRenderer;
import net.mcreator.caveschaos.client.renderer.block.CosmicDisplayRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class CaveschaosModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// registerEntityRenderer ties the entity type's class to the renderer's type argument, so
		// a renderer that cannot accept that entity class fails to compile rather than failing at
		// runtime.
		event.registerEntityRenderer(CaveschaosModEntities.RUSTSHOT.get(), RustshotRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.VOLT_BOLT.get(), VoltBoltRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.SCRAP_SKITTER.get(), ScrapSkitterRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.SCRAP_SENTRY.get(), ScrapSentryRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.VOLT_LOTL.get(), VoltLotlRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), RustySentryMineRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.RUSTY_SCRAP_CLAW.get(), RustyScrapClawRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.TRI_GYRATOR.get(), TriGyratorRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.SCRAP_LURKER.get(), ScrapLurkerRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.SPECTRAL_FLUTTER.get(), SpectralFlutterRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.CRYSTAL_TUMBLER.get(), CrystalTumblerRenderer::new);
		// ThrownItemRenderer draws the entity as a flat, camera-facing item sprite. Its type bound
		// requires the entity class to supply that item, so this line compiles only if the crystal
		// needle entity does.
		event.registerEntityRenderer(CaveschaosModEntities.CRYSTAL_NEEDLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.CLINK.get(), ClinkRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.AEROZOA.get(), AerozoaRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.TUMBLERANG_PROJECTILE.get(), TumblerangProjectileRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.MARSHMALLOW_MEOWSLIME.get(), MarshmallowMeowslimeRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.MEOWCHERRY.get(), MeowcherryRenderer::new);
		// Same item-sprite renderer as the crystal needle, with the same requirement on the cherry
		// pit entity class.
		event.registerEntityRenderer(CaveschaosModEntities.CHERRY_PIT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.GELATON.get(), GelatonRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.CANDY_CANE_STALKER.get(), CandyCaneStalkerRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.SWEETEA_CREEPER.get(), SweeteaCreeperRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.GLAZURIUS.get(), GlazuriusRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.VOID_SPIRE.get(), VoidSpireRenderer::new);
		// The void shard is also drawn as an item sprite, so its entity class must supply the item
		// shown.
		event.registerEntityRenderer(CaveschaosModEntities.VOID_SHARD.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.MOON_MINI.get(), MoonMiniRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.LUNAR_GAZER.get(), LunarGazerRenderer::new);
		// The block entity renderer shares this registration event. Unlike the entity lines, its
		// constructor reference receives the block entity renderer context, and it is the only
		// block entity bound in this method.
		event.registerBlockEntityRenderer(CaveschaosModBlockEntities.COSMIC_DISPLAY.get(), CosmicDisplayRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.SINGULARITY_CREEPER.get(), SingularityCreeperRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.VORTEX_TETHER.get(), VortexTetherRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.HORIZON_PULSE.get(), HorizonPulseRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.OCULOMAW.get(), OculomawRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.GOREBURST.get(), GoreburstRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.FLESHWING.get(), FleshwingRenderer::new);
		event.registerEntityRenderer(CaveschaosModEntities.BLOOD_SHURIKEN_PROJECTILE.get(), BloodShurikenRenderer::new);
		// The acid spit is drawn as an item sprite, under the same item-supplier requirement as
		// the other ThrownItemRenderer lines.
		event.registerEntityRenderer(CaveschaosModEntities.GASTRITH_ACID_SPIT.get(), ThrownItemRenderer::new);
		// The acid puddle gets its own renderer class, while the spit registered just before it is
		// drawn as an item sprite.
		event.registerEntityRenderer(CaveschaosModEntities.GASTRITH_ACID_PUDDLE.get(), GastrithAcidPuddleRenderer::new);
	}
}
