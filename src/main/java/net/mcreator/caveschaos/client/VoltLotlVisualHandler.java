/*
 * Drives the client-side look of a VoltLotl entity: it keeps the idle animation running and emits
 * smoke while the local player's VoltLotl quest stage is 2 or lower. It also mirrors the
 * server-synced dialogue data onto three animation states. The IS_TALKING and CURRENT_LINE entity
 * data choose which single dialogue animation plays. A change in the GIVING_EVENT value restarts
 * animation 3, with the last seen value kept in the entity's lastGivingEvent field between calls.
 */
package net.mcreator.caveschaos.client;

import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.mcreator.caveschaos.entity.VoltLotlEntity;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VoltLotlVisualHandler {
    public static void handleClientTick(VoltLotlEntity entity) {
        entity.animationState0.startIfStopped(entity.tickCount);

        LocalPlayer player = Minecraft.getInstance().player;
        if (player != null) {
            int stage = (int) player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlQuestStage;

            // Stages 2 and below, with a 20% chance per call, place one smoke particle within
            // ±0.25 blocks of the entity horizontally and 1.2 blocks above its position, drifting
            // upward at 0.05.
            if (stage <= 2 && entity.isAlive() && entity.getRandom().nextFloat() < 0.20f) {
                entity.level().addParticle(ParticleTypes.SMOKE,
                        entity.getX() + (entity.getRandom().nextDouble() - 0.5) * 0.5,
                        entity.getY() + 1.2,
                        entity.getZ() + (entity.getRandom().nextDouble() - 0.5) * 0.5,
                        0.0, 0.05, 0.0);
            }
        }

        // Sync Dialogue Animations to Server State
        if (entity.getEntityData().get(AbstractQuestNPC.IS_TALKING)) {
            // Only line values 1 to 3 change anything; any other value leaves the current
            // animation states as they are. Each branch stops the other two, so at most one
            // dialogue animation runs.
            int line = entity.getEntityData().get(AbstractQuestNPC.CURRENT_LINE);
            if (line == 1) {
                entity.animationState1.startIfStopped(entity.tickCount);
                entity.animationState2.stop();
                entity.animationState3.stop();
            } else if (line == 2) {
                entity.animationState2.startIfStopped(entity.tickCount);
                entity.animationState1.stop();
                entity.animationState3.stop();
            } else if (line == 3) {
                entity.animationState3.startIfStopped(entity.tickCount);
                entity.animationState1.stop();
                entity.animationState2.stop();
            }
        } else {
            entity.stopAllDialogueAnimations();
        }

        int currentGiving = entity.getEntityData().get(AbstractQuestNPC.GIVING_EVENT);
        if (currentGiving != entity.lastGivingEvent) {
            entity.animationState3.start(entity.tickCount);
            entity.lastGivingEvent = currentGiving;
        }
    }
}
