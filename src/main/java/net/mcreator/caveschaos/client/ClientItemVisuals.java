package net.mcreator.caveschaos.client;

import net.mcreator.caveschaos.client.renderer.item.GlazedEyeItemRenderer;
import net.mcreator.caveschaos.client.renderer.item.ShardcasterItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Helper třída pro spouštění vizuálních efektů v rukou hráče.
 * Bezpečně oddělena od serveru pomocí @OnlyIn(Dist.CLIENT).
 */
@OnlyIn(Dist.CLIENT)
public class ClientItemVisuals {

    /**
     * Thin client-only forwarders, so common code can trigger renderer animations without
     * referencing renderer classes directly.
     */
    public static void triggerShardcasterAnim() {
        ShardcasterItemRenderer.triggerAnimation();
    }

    public static void triggerGlazedEyeShoot() {
        GlazedEyeItemRenderer.triggerShoot();
    }

    /**
     * Separate from the shoot trigger, so roll and shoot animations are started independently.
     */
    public static void triggerGlazedEyeRoll() {
        GlazedEyeItemRenderer.triggerRoll();
    }
}
