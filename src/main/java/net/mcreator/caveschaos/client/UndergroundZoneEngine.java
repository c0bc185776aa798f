/*
 * Works out on each client tick which of the mod's cave biomes the camera is in or near. It keeps
 * shared static state: a light factor that eases toward that biome's configured value, the biome's
 * fog colour, and a title image that fades in and out when the detected biome changes. The tick
 * handler writes this state; the GUI handler reads it to draw the title after the crosshair layer.
 * Other code reads the factor through getInterpolatedFactor with a partial tick, and the colour
 * through getCurrentFogColor. Because all of it is static, it outlives a world until later ticks
 * overwrite it.
 */
package net.mcreator.caveschaos.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * Klientský engine podzemních zón:
 * plynulý faktor osvětlení, barva mlhy a titulky při vstupu do vlastních biomů.
 */
@EventBusSubscriber(
        value = Dist.CLIENT,
        modid = "caveschaos"
)
public class UndergroundZoneEngine {
    /**
     * fileW and fileH are the texture's size in pixels; displayW and displayH are the GUI size it
     * is scaled to. The listed sizes keep about the file's aspect ratio, for example 1018x148
     * scales to 200x29, since 148*200/1018 is about 29.
     */
    private record TitleConfig(ResourceLocation texture, int fileW, int fileH, int displayW, int displayH) {}

    // Mapa spojující jeskynní biomy s jejich faktorem osvětlení
    public static final Map<ResourceKey<Biome>, Float> LIGHT_CONFIG = Map.of(
            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "sweet_meow")), 1.0f,
            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "rusty_pulse")), 0.2f,
            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_bloom")), 0.2f,
            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "astral_chasm")), 0.2f,
            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "flesh_call")), 1.0f
    );

    // KONFIGURACE TITULKŮ V PODOBĚ 'PNG' OBRÁZKŮ
    private static final Map<ResourceKey<Biome>, TitleConfig> TITLE_CONFIGS = Map.of(
            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "sweet_meow")),
            new TitleConfig(ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/gui/titles/sweet_meow.png"), 1018, 148, 200, 29),

            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "rusty_pulse")),
            new TitleConfig(ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/gui/titles/rusty_pulse.png"), 1024, 152, 200, 30),

            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "spectral_bloom")),
            new TitleConfig(ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/gui/titles/spectral_bloom.png"), 1024, 116, 200, 23),

            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "astral_chasm")),
            new TitleConfig(ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/gui/titles/astral_chasm.png"), 1024, 134, 200, 26),

            ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "flesh_call")),
            new TitleConfig(ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/gui/titles/flesh_call.png"), 1024, 178, 200, 35)
    );

    /**
     * Only ever moves toward a target taken from LIGHT_CONFIG or toward 0, so it stays between 0
     * and the largest configured factor, which is 1.0.
     */
    private static float currentFactor = 0.0f;
    /**
     * Holds currentFactor as it was before this tick's update, and is the start point for
     * interpolation between ticks.
     */
    private static float prevCurrentFactor = 0.0f;
    /**
     * Stays unchanged when no biome is detected, so while the factor fades out, the last biome's
     * colour is still used.
     */
    private static int currentFogColor = 0xC0D8FF;

    // Logika pro titulek biomu na obrazovce (zobrazí se při změně biomu)
    private static ResourceKey<Biome> lastBiomeKey = null;
    /**
     * Non-null only while titleDisplayTicks counts down from TOTAL_ANIM_TICKS to 0; it is cleared
     * on the tick the count reaches 0.
     */
    private static TitleConfig activeTitle = null;
    private static int titleDisplayTicks = 0;
    private static final int TOTAL_ANIM_TICKS = 50; // 2.5 sekundy na zobrazení titulku

    /**
     * Blends linearly between the last two tick values. For example, prev 0.4, current 0.44 and
     * partialTicks 0.5 give 0.42.
     */
    public static float getInterpolatedFactor(float partialTicks) {
        return prevCurrentFactor + (currentFactor - prevCurrentFactor) * partialTicks;
    }

    /**
     * Returns the initial default until a custom biome with a non-zero fog colour has been found.
     */
    public static int getCurrentFogColor() {
        return currentFogColor;
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // Returns before prevCurrentFactor is updated, so both factor values freeze while no world
        // or player is loaded.
        if (mc.player == null || mc.level == null) return;

        // Saved before any change, so getInterpolatedFactor blends from last tick's value to this
        // tick's value.
        prevCurrentFactor = currentFactor;
        BlockPos cameraPos = mc.gameRenderer.getMainCamera().getBlockPosition();

        float targetFactor = 0.0f;
        int detectedColor = 0;
        ResourceKey<Biome> currentDetectedBiome = null;

        // Nad y=25 kamery se efekt vypíná, pokud kamera není přímo ve vlastním biomu
        boolean isDirectlyInCustomBiome = mc.level.getBiome(cameraPos).unwrapKey().map(LIGHT_CONFIG::containsKey).orElse(false);

        // At or below y=25 the scan can also pick up biomes above or below the camera. Higher up,
        // the effect runs only when the camera itself is in one of the configured biomes.
        if (cameraPos.getY() <= 25 || isDirectlyInCustomBiome) {
            // Samples from 20 blocks above to 50 blocks below the camera, so a biome can be
            // detected before the camera enters it.
            int[] yOffsets = {0, 5, 10, 15, 20, -5, -10, -15, -20, -30, -40, -50};

            for (int offset : yOffsets) {
                // above() with a negative offset moves down, so -50 samples 50 blocks below the
                // camera.
                BlockPos scanPos = cameraPos.immutable().above(offset);
                Holder<Biome> biomeHolder = mc.level.getBiome(scanPos);

                float factor = biomeHolder.unwrapKey().map(LIGHT_CONFIG::get).orElse(0.0f);
                // Because the test is strictly greater, the first sample that reaches the highest
                // factor wins. Order in yOffsets therefore breaks ties: two 0.2 biomes at +5 and
                // -5 give the one above, along with its fog colour.
                if (factor > targetFactor) {
                    targetFactor = factor;
                    detectedColor = biomeHolder.value().getFogColor();
                    currentDetectedBiome = biomeHolder.unwrapKey().orElse(null);
                }
            }
            // The fog colour changes only when a biome was found and it reports a non-zero colour.
            if (targetFactor > 0.0f && detectedColor != 0) currentFogColor = detectedColor;
        } else {
            targetFactor = 0.0f;
        }

        // LOGIKA PŘICHÁZEJÍCÍHO TITULKU (spustí se při změně biomu, s resetem animace)
        if (currentDetectedBiome != lastBiomeKey) {
            // Updated even when the new key is null or has no title. This means leaving a biome
            // and coming back shows its title again.
            lastBiomeKey = currentDetectedBiome;
            if (currentDetectedBiome != null && TITLE_CONFIGS.containsKey(currentDetectedBiome)) {
                activeTitle = TITLE_CONFIGS.get(currentDetectedBiome);
                // Restarts the countdown and replaces any title still on screen.
                titleDisplayTicks = TOTAL_ANIM_TICKS;
            }
        }

        // Also runs on the tick a title starts, so the first render already sees 49 ticks left.
        if (titleDisplayTicks > 0) {
            titleDisplayTicks--;
            if (titleDisplayTicks == 0) activeTitle = null;
        }

        // Lerp
        if (currentFactor < targetFactor) {
            // Moves 0.04 per tick without overshooting. Going from 0 to 1.0 takes 25 ticks; going
            // from 0 to 0.2 takes 5.
            currentFactor = Math.min(targetFactor, currentFactor + 0.04f);
        } else if (currentFactor > targetFactor) {
            currentFactor = Math.max(targetFactor, currentFactor - 0.04f);
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiLayerEvent.Post event) {
        // Titulek se kreslí jen po vrstvě zaměřovače
        if (!event.getName().equals(VanillaGuiLayers.CROSSHAIR)) return;
        // Nothing to draw unless a title countdown is running.
        if (activeTitle == null) return;

        Minecraft mc = Minecraft.getInstance();
        GuiGraphics graphics = event.getGuiGraphics();

        int screenWidth = mc.getWindow().getGuiScaledWidth();

        // Vodorovné vycentrování titulku
        int x = (screenWidth - activeTitle.displayW()) / 2;
        // A fixed 50 GUI pixels from the top of the screen.
        int y = 50;

        // PRŮHLEDNOST PRO NÁBĚH A ZMIZENÍ
        float alpha = 1.0f;
        // Alpha rises over the first 10 elapsed ticks and falls over the last 14, and is 1 in
        // between. For example, 49 ticks left gives elapsed 1 and alpha 0.1; 7 ticks left gives
        // 0.5.
        int elapsed = TOTAL_ANIM_TICKS - titleDisplayTicks;
        if (elapsed < 10) alpha = elapsed / 10.0f; // 0.5s náběh
        else if (titleDisplayTicks < 14) alpha = titleDisplayTicks / 14.0f; // 0.7s mizení

        // Blending must be on for the alpha passed to setColor to make the blit translucent.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        graphics.setColor(1.0f, 1.0f, 1.0f, alpha); // Alpha pro vykreslení GUI

        // Celá textura (fileW x fileH) se zmenší na displayW x displayH
        graphics.blit(
                activeTitle.texture(),
                x, y,
                activeTitle.displayW(), activeTitle.displayH(),
                0.0f, 0.0f, // Výřez z textury
                activeTitle.fileW(), activeTitle.fileH(),
                activeTitle.fileW(), activeTitle.fileH() // Velikost souboru textury
        );

        // Resets the shader colour so GUI drawing after this is not left translucent.
        graphics.setColor(1.0f, 1.0f, 1.0f, 1.0f); // Obnovení plné neprůhlednosti
        RenderSystem.disableBlend();
    }
}
