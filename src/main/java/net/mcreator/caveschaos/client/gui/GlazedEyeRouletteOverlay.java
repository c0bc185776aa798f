/*
 * Heads-up display layer that draws a slot-machine card strip in the top-right corner while the
 * main-hand item is the glazed eye and its roulette state is not 0. The RouletteData component is
 * read from the held stack on every draw. In state 1 each of the three slots cycles through three
 * card textures based on game time. In state 2 all three slots show the card chosen by ammoType.
 * Drawing is translated to the corner and scaled 2×, with the cards drawn first and the frame
 * drawn over them.
 */
package net.mcreator.caveschaos.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

public class GlazedEyeRouletteOverlay {
    private static final ResourceLocation FRAME_TEX = ResourceLocation.parse("caveschaos:textures/gui/cards/roulette_frame.png");
    private static final ResourceLocation CAKE_TEX = ResourceLocation.parse("caveschaos:textures/gui/cards/cake_card.png");
    private static final ResourceLocation CHERRY_TEX = ResourceLocation.parse("caveschaos:textures/gui/cards/cherry_card.png");
    private static final ResourceLocation MINT_TEX = ResourceLocation.parse("caveschaos:textures/gui/cards/mint_card.png");
    private static final ResourceLocation PAW_TEX = ResourceLocation.parse("caveschaos:textures/gui/cards/cats_paw_card.png");

    /**
     * registerBelowAll places this layer beneath every other GUI layer, so other HUD elements draw
     * on top of it.
     */
    public static void init(final RegisterGuiLayersEvent event) {
        event.registerBelowAll(
                ResourceLocation.parse("caveschaos:glazed_eye_roulette"),
                (guiGraphics, deltaTracker) -> {
                    Minecraft mc = Minecraft.getInstance();
                    if (mc.player == null) return;

                    ItemStack mainHandItem = mc.player.getMainHandItem();
                    if (mainHandItem.getItem() != CaveschaosModItems.GLAZED_EYE.get()) return;

                    CaveschaosModDataComponents.RouletteData data = mainHandItem.get(CaveschaosModDataComponents.ROULETTE.get());
                    // A missing component or state 0 draws nothing.
                    if (data == null || data.state() == 0) return;

                    int screenWidth = guiGraphics.guiWidth();

                    // 1. Define scale and size
                    float scale = 2.0F;
                    int frameWidth = 68;  // Width of the frame texture
                    int frameHeight = 29; // Height of the frame texture

                    // 2. Calculate position so it's in the top right corner
                    // We subtract the scaled width from the screen width to get the far right
                    int renderX = screenWidth - (int) (frameWidth * scale) - 5;
                    int renderY = 5;

                    // 3. Apply the transformation (Translate then Scale)
                    PoseStack poseStack = guiGraphics.pose();
                    poseStack.pushPose();
                    poseStack.translate(renderX, renderY, 0);
                    poseStack.scale(scale, scale, 1.0F);

                    // --- DRAWING CARDS ---
                    // Note: Since we scaled 2x, these coordinates are in the
                    // pixel space of the 68x29 frame texture.
                    for (int slot = 0; slot < 3; slot++) {
                        // Slot positions 5, 26 and 47 are in frame pixels, 21 apart, with each
                        // card 16×16 at y 8.
                        int cardX = switch (slot) { case 0 -> 5; case 1 -> 26; default -> 47; };
                        int cardY = 8;

                        ResourceLocation activeCard = null;
                        if (data.state() == 1) {
                            int speedOffset = slot * 3;
                            // The card changes every 2 ticks, and the 3-tick offset per slot keeps
                            // the slots out of step. Example at time 10: slot 0 gives 5 % 3 = 2
                            // (mint), slot 1 gives 13/2 = 6 % 3 = 0 (cake), slot 2 gives 16/2 = 8
                            // % 3 = 2 (mint).
                            int frame = (int) ((mc.level.getGameTime() + speedOffset) / 2L % 3);
                            activeCard = switch (frame) { case 0 -> CAKE_TEX; case 1 -> CHERRY_TEX; default -> MINT_TEX; };
                        } else if (data.state() == 2) {
                            // All three slots show the same card. Value 4 (paw) appears only here
                            // and never while spinning; any other value leaves the slots empty.
                            activeCard = switch (data.ammoType()) { case 1 -> CAKE_TEX; case 2 -> CHERRY_TEX; case 3 -> MINT_TEX; case 4 -> PAW_TEX; default -> null; };
                        }

                        if (activeCard != null) {
                            guiGraphics.blit(activeCard, cardX, cardY, 0, 0, 16, 16, 16, 16);
                        }
                    }
                    // The frame is drawn after the cards so that it overlays their edges.
                    guiGraphics.blit(FRAME_TEX, 0, 0, 0, 0, frameWidth, frameHeight, frameWidth, frameHeight);

                    // Popping restores the pose stack, so the 2× scale does not leak into the
                    // layers drawn after this one.
                    poseStack.popPose();
                }
        );
    }
}
