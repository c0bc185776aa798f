/*
 * Tells the client how to draw the mod's block entities, entities and models, and sets up one GUI
 * overlay. It does this through three event handlers that NeoForge calls on the client. The first
 * pairs block-entity types and entity types with renderer factories. The second pairs each model's
 * layer location with the static method that builds its body layer. The third passes the GUI layer
 * event to the roulette overlay. The handlers share no state; they only read registry entries
 * through get(), so those entries must already exist when the events fire.
 */
package net.mcreator.caveschaos.client;

import net.mcreator.caveschaos.client.gui.GlazedEyeRouletteOverlay;
import net.mcreator.caveschaos.client.model.Fleshwing;
import net.mcreator.caveschaos.client.model.GlazedEye;
import net.mcreator.caveschaos.client.model.Glazurius;
import net.mcreator.caveschaos.client.model.Goreburst;
import net.mcreator.caveschaos.client.model.LunarGazer;
import net.mcreator.caveschaos.client.model.MoonMini;
import net.mcreator.caveschaos.client.model.Oculomaw;
import net.mcreator.caveschaos.client.model.Prismor;
import net.mcreator.caveschaos.client.model.SingularityCreeper;
import net.mcreator.caveschaos.client.model.VoidSpire;
import net.mcreator.caveschaos.client.renderer.CakeProjectileRenderer;
import net.mcreator.caveschaos.client.renderer.CandyCaneBombRenderer;
import net.mcreator.caveschaos.client.renderer.CherryProjectileRenderer;
import net.mcreator.caveschaos.client.renderer.CrystalCauldronRenderer;
import net.mcreator.caveschaos.client.renderer.GingerbreadAltarRenderer;
import net.mcreator.caveschaos.client.renderer.HotMarshmallowPuddleRenderer;
import net.mcreator.caveschaos.client.renderer.MintCandyProjectileRenderer;
import net.mcreator.caveschaos.client.renderer.PrismorRenderer;
import net.mcreator.caveschaos.client.renderer.PulseResonatorRenderer;
import net.mcreator.caveschaos.client.renderer.YarnBallProjectileRenderer;
import net.mcreator.caveschaos.client.renderer.block.HrumaniusCoreRenderer;
import net.mcreator.caveschaos.client.renderer.block.SaturinOrbitalRingRenderer;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class CaveschaosModClientRegister {

    /**
     * Each call pairs a registered type with a factory that takes the renderer context. The game
     * calls these factories later, when it builds its renderers, not inside this method. The order
     * of the calls here has no effect because each type is registered on its own.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {

        // Registrace renderu pro Gingerbread Altar
        event.registerBlockEntityRenderer(
                CaveschaosModBlockEntities.GINGERBREAD_ALTAR.get(),
                GingerbreadAltarRenderer::new
        );

        // 1. Hot Marshmallow Puddle
        event.registerEntityRenderer(
                CaveschaosModEntities.HOT_MARSHMALLOW_PUDDLE.get(),
                HotMarshmallowPuddleRenderer::new
        );

        // 2. Candy Cane Bomb (Primed)
        event.registerEntityRenderer(
                CaveschaosModEntities.PRIMED_CANDY_CANE_BOMB.get(),
                CandyCaneBombRenderer::new
        );

        // 3. Candy Cane Shard (Projektil)
        // Vykreslí se jako předmět s měřítkem 1.0 a plným osvětlením
        event.registerEntityRenderer(
                CaveschaosModEntities.CANDY_CANE_SHARD.get(),
                (context) -> new ThrownItemRenderer<>(context, 1.0f, true)
        );

        // Render Pulse Resonatoru
        event.registerBlockEntityRenderer(
                CaveschaosModBlockEntities.PULSE_RESONATOR.get(),
                PulseResonatorRenderer::new
        );

        // 1. Registrace letící torty
        event.registerEntityRenderer(
                CaveschaosModEntities.CAKE_PROJECTILE.get(),
                CakeProjectileRenderer::new
        );

        // 2. Registrace letící třešně
        event.registerEntityRenderer(
                CaveschaosModEntities.CHERRY_PROJECTILE.get(),
                CherryProjectileRenderer::new
        );

        // 3. Registrace mentolového bonbonu
        event.registerEntityRenderer(
                CaveschaosModEntities.MINT_PROJECTILE.get(),
                MintCandyProjectileRenderer::new
        );

        // 4. Registrace kutálejícího se klubíčka
        event.registerEntityRenderer(
                CaveschaosModEntities.YARN_PROJECTILE.get(),
                YarnBallProjectileRenderer::new
        );

        // Registrace renderu Prismora
        event.registerEntityRenderer(
                CaveschaosModEntities.PRISMOR.get(),
                PrismorRenderer::new
        );

        // 5. Registrace jádra Hrumanius
        event.registerBlockEntityRenderer(
                CaveschaosModBlockEntities.HRUMANIUS_CORE.get(),
                HrumaniusCoreRenderer::new
        );

        // 6. Registrace Saturnova orbitu pro Saturin
        event.registerBlockEntityRenderer(
                CaveschaosModBlockEntities.SATURIN_ORBITAL_STABILIZER.get(),
                SaturinOrbitalRingRenderer::new
        );

        // Registrace Renderer pro Crystal Cauldron
        event.registerBlockEntityRenderer(
                CaveschaosModBlockEntities.CRYSTAL_CAULDRON.get(),
                CrystalCauldronRenderer::new
        );
    }

    /**
     * The layer location is the key under which the baked model is looked up later. A renderer
     * that asks for a location never registered here has no model to bake from. Each
     * createBodyLayer is passed as a method reference and is run by the game, not here.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Registrace vrstev modelů entit
        event.registerLayerDefinition(
                GlazedEye.LAYER_LOCATION,
                GlazedEye::createBodyLayer
        );

        event.registerLayerDefinition(
                Glazurius.LAYER_LOCATION,
                Glazurius::createBodyLayer
        );

        // Prismor also has its own entity renderer registered in registerRenderers, which relies
        // on this layer being present.
        event.registerLayerDefinition(
                Prismor.LAYER_LOCATION,
                Prismor::createBodyLayer
        );

        // The remaining models follow the same pattern: a static LAYER_LOCATION paired with a
        // static factory method.
        event.registerLayerDefinition(VoidSpire.LAYER_LOCATION, VoidSpire::createBodyLayer);

        event.registerLayerDefinition(MoonMini.LAYER_LOCATION, MoonMini::createBodyLayer);

        event.registerLayerDefinition(LunarGazer.LAYER_LOCATION, LunarGazer::createBodyLayer);

        event.registerLayerDefinition(SingularityCreeper.LAYER_LOCATION, SingularityCreeper::createBodyLayer);

        event.registerLayerDefinition(Oculomaw.LAYER_LOCATION, Oculomaw::createBodyLayer);

        event.registerLayerDefinition(Goreburst.LAYER_LOCATION, Goreburst::createBodyLayer);

        event.registerLayerDefinition(Fleshwing.LAYER_LOCATION, Fleshwing::createBodyLayer);
    }

    /**
     * The overlay class gets the event itself and handles its own registration into the GUI layer
     * list.
     */
    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiLayersEvent event) {
        // Registrace overlaye rulety Glazed Eye
        GlazedEyeRouletteOverlay.init(event);
    }

}
