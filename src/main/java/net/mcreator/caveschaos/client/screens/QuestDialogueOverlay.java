/*
 * Draws a typewriter-style dialogue box over the client HUD before each GUI render, for the first
 * nearby quest NPC flagged as talking. The player's synced variables gate and drive it through the
 * show flag, start tick, line number and success flag. The NPC supplies the translation key
 * prefix, name, box texture and head icon. Text appears at two characters per game tick from the
 * start tick, and the box hides after 400 ticks. The static lastDisplayedLength carries over
 * between frames so a click sounds only when more text appears, and every path that draws nothing
 * resets it to zero.
 */
package net.mcreator.caveschaos.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class QuestDialogueOverlay {
	/**
	 * Length of the text shown on the previous frame. Zero means no line is in progress, so the
	 * first visible character of the next line clicks.
	 */
	private static int lastDisplayedLength = 0;

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		// Screen centre; the box is centred on posX and placed 75 px below posY.
		int posX = w / 2;
		int posY = h / 2;

		Player entity = Minecraft.getInstance().player;
		if (entity == null) {
			lastDisplayedLength = 0;
			return;
		}

		CaveschaosModVariables.PlayerVariables vars = entity.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		if (vars.showVoltLotlDialogueOverlay) {
			// The search box is the player's bounding box grown by 6 blocks on each side. The
			// first talking NPC in the returned list becomes the speaker, so with two talking NPCs
			// in range the list order decides which one is shown.
			AABB range = entity.getBoundingBox().inflate(6.0D);
			List<AbstractQuestNPC> closeNpcs = entity.level().getEntitiesOfClass(AbstractQuestNPC.class, range);
			AbstractQuestNPC speakingNpc = null;
			for (AbstractQuestNPC npc : closeNpcs) {
				if (npc.getEntityData().get(AbstractQuestNPC.IS_TALKING)) {
					speakingNpc = npc;
					break;
				}
			}
			if (speakingNpc == null) {
				lastDisplayedLength = 0;
				return;
			}
			// A start tick later than the current game time hides the box, as does one more than
			// 400 ticks old (20 seconds at 20 ticks per second).
			long elapsed = entity.level().getGameTime() - (long) vars.voltLotlDialogueStartTick;
			if (elapsed > 400 || elapsed < 0) {
				lastDisplayedLength = 0;
				return;
			}
			int stage = speakingNpc.getNPCQuestStage(vars);
			int line = (int) vars.voltLotlDialogueLine;

			String status;
			// The success flag forces "success", and stage 0 always uses "success" too; only a
			// later stage without the flag uses "request".
			if (vars.voltLotlDialogueSuccess) {
				status = "success";
			} else {
				if (stage == 0) {
					status = "success";
				} else {
					status = "request";
				}
			}

			String translationKey = speakingNpc.getDialoguePrefix() + ".dialogue.stage_" + stage + "." + status + ".line_" + line;
			String fullText = Component.translatable(translationKey).getString();

			float typingSpeed = 0.5f;
			long time = entity.level().getGameTime();
			// Dividing by 0.5 doubles the elapsed ticks, so 7 ticks reveal 14 characters; a
			// 10-character text is capped at 10, and Math.max keeps the substring end from going
			// negative.
			int currentLength = (int) Math.min(fullText.length(), Math.max(0, elapsed / typingSpeed));
			String displayedText = fullText.substring(0, currentLength);

			// The click plays only when the text grows, not on every frame, because several frames
			// can render within one tick. A shorter text is a new line, which counts from zero.
			if (currentLength < lastDisplayedLength) lastDisplayedLength = 0;
			if (currentLength > lastDisplayedLength) {
				entity.level().playLocalSound(entity.getX(), entity.getY(), entity.getZ(), SoundEvents.UI_BUTTON_CLICK.value(), SoundSource.MASTER, 0.1f, 2.0f, false);
				lastDisplayedLength = currentLength;
			}

			RenderSystem.disableDepthTest();
			RenderSystem.depthMask(false);
			RenderSystem.enableBlend();
			RenderSystem.setShader(GameRenderer::getPositionTexShader);
			RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

			int boxWidth = 260;
			int boxHeight = 60;
			int guiX = posX - boxWidth / 2;
			int guiY = posY + 75;

			event.getGuiGraphics().blit(speakingNpc.getBoxTexture(), guiX, guiY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);

			// A sine with a 0.2 rad/tick step repeats about every 31 ticks and moves the icon up
			// to 1.5 px; the int cast truncates this to an offset of -1, 0 or 1.
			float bobbing = (float) Math.sin(time * 0.2f) * 1.5f;
			event.getGuiGraphics().blit(speakingNpc.getHeadIcon(), guiX + 8, (int) (guiY + 6 + bobbing), 0, 0, 48, 48, 48, 48);

			event.getGuiGraphics().drawString(Minecraft.getInstance().font, Component.literal(speakingNpc.getNpcName()), guiX + 10, guiY + 8, 0xFFFFFF, true);
			// The text starts 70 px into the box and wraps at 180 px, so it ends 10 px before the
			// box's 260 px right edge.
			event.getGuiGraphics().drawWordWrap(Minecraft.getInstance().font, Component.literal(displayedText), guiX + 70, guiY + 10, 180, 0xFFFFFF);

			RenderSystem.depthMask(true);
			RenderSystem.defaultBlendFunc();
			RenderSystem.enableDepthTest();
			RenderSystem.disableBlend();
		} else {
			// Turning the show flag off also clears the progress, so the next dialogue starts
			// clicking from its first character.
			lastDisplayedLength = 0;
		}
	}
}
