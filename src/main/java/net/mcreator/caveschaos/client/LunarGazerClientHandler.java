package net.mcreator.caveschaos.client;

import java.util.List;

import net.mcreator.caveschaos.entity.LunarGazerEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Runs every client tick to pull the player's view toward a nearby Lunar Gazer and to drive the
 * screen tint.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class LunarGazerClientHandler {

    /**
     * Written only in the tick handler and read by the GUI render handler; it stays false whenever
     * there is no player, no level, or the player is creative or a spectator.
     */
    private static boolean isCurrentlyGazed = false;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) {
            isCurrentlyGazed = false;
            return;
        }

        Player player = mc.player;

        // Hráči v kreativním módu a diváci jsou imunní
        if (player.isCreative() || player.isSpectator()) {
            isCurrentlyGazed = false;
            return;
        }

        // Hledáme Lunar Gazery v okruhu 22 bloků
        AABB searchBox = player.getBoundingBox().inflate(22.0D);
        // inflate(22) grows the box by 22 blocks on every side, so the search is a cube rather
        // than a sphere; corner gazers up to about 38 blocks away can match.
        List<LunarGazerEntity> gazers = mc.level.getEntitiesOfClass(LunarGazerEntity.class, searchBox);

        boolean foundGazer = false;
        if (!gazers.isEmpty()) {
            Vec3 look = player.getViewVector(1.0F);

            for (LunarGazerEntity gazer : gazers) {
                // Směr od očí hráče k očím Gazera
                double dX = gazer.getX() - player.getX();
                // Only the vertical part uses eye height; horizontal parts use foot positions,
                // which match for centred entities.
                double dY = gazer.getEyeY() - player.getEyeY();
                double dZ = gazer.getZ() - player.getZ();
                double distSq = dX * dX + dY * dY + dZ * dZ;
                double dist = Math.sqrt(distSq);
                // Skips a gazer exactly at the player's position, which would otherwise divide by
                // zero.
                if (dist == 0) continue;

                double tx = dX / dist;
                double ty = dY / dist;
                double tz = dZ / dist;

                // Skalární součin pohledu hráče a směru ke Gazerovi
                double dot = look.x * tx + look.y * ty + look.z * tz;

                // Pokud se hráč dívá přímo na Gazera (kužel ~32 stupňů daný hranicí 0.85)
                if (dot > 0.85) {
                    // dot > 0.85 means the angle to the gazer is under about 31.8 degrees, since
                    // acos(0.85) ≈ 31.8°.
                    foundGazer = true;

                    // Lunar Gazer pomalu otáčí pohled hráče k sobě
                    float targetYaw = (float) (Mth.atan2(dZ, dX) * (180.0D / Math.PI)) - 90.0F;
                    // Converted to Minecraft angles: yaw is measured from +Z, so atan2 minus 90
                    // degrees, and pitch is negated because looking up is negative.
                    float targetPitch = (float) -(Mth.atan2(dY, Math.sqrt(dX * dX + dZ * dZ)) * (180.0D / Math.PI));

                    float currentYaw = player.getYRot();
                    float currentPitch = player.getXRot();

                    // Rozdíl úhlů zabalený do rozsahu -180..180
                    float yawDiff = Mth.wrapDegrees(targetYaw - currentYaw);
                    // Wrapping prevents a 350° turn when the short way is -10°, for example target
                    // 170 and current -170 gives a diff of -20.
                    float pitchDiff = Mth.wrapDegrees(targetPitch - currentPitch);

                    // Plynulé přitahování pohledu o 18 % rozdílu za tik
                    player.setYRot(currentYaw + yawDiff * 0.18f);
                    // Moving 18% of the remaining gap each tick is exponential easing; with a 100°
                    // gap the steps are 18°, then about 14.8°, and so on, and the target is never
                    // quite reached.
                    player.setXRot(currentPitch + pitchDiff * 0.18f);
                    // Only the first matching gazer pulls the view, so several gazers never add
                    // their pulls together.
                    break;
                }
            }
        }

        isCurrentlyGazed = foundGazer;
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        // The tint follows the last tick's result, so it appears or disappears at most one tick
        // late.
        if (!isCurrentlyGazed) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        // Pokud Lunar Gazer sleduje hráče, přes celou obrazovku vykreslíme
        // poloprůhledný oranžový závoj (barva 0x27FF8800).
        guiGraphics.fill(0, 0, guiGraphics.guiWidth(), guiGraphics.guiHeight(), 0x27FF8800);
    }
}
