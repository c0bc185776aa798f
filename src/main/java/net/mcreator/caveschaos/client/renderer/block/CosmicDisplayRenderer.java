package net.mcreator.caveschaos.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;

public class CosmicDisplayRenderer implements BlockEntityRenderer<CosmicDisplayBlockEntity> {

	private static final ResourceLocation SCREEN_TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/cosmic_screen.png");

	// Define a fixed max width (pixel equivalent) and spacing
	private static final int MAX_TEXT_WIDTH = 280;
	private static final int LINE_SPACING = 2;

	public CosmicDisplayRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(CosmicDisplayBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					   int packedOverlay) {
		// Nothing is drawn while the block entity is not projecting, so no screen or text appears
		// at all.
		if (!blockEntity.isProjecting()) return;

		String text = blockEntity.getStoredText();
		// Null or empty text skips rendering entirely, so an empty screen quad is never shown.
		if (text == null || text.isEmpty()) return;

		Font font = Minecraft.getInstance().font;

		// 1. Split text into lines based on a fixed pixel width
		List<FormattedCharSequence> lines = font.split(Component.literal(text), MAX_TEXT_WIDTH);
		// Guards the later math: with zero lines the height formula would give a negative spacing
		// term.
		if (lines.isEmpty()) return;

		// 2. Calculate Dynamic Dimensions based on the WRAPPED text
		int maxLineWidthPixels = 0;
		for (FormattedCharSequence line : lines) {
			maxLineWidthPixels = Math.max(maxLineWidthPixels, font.width(line));
		}

		// Calculate total height (Font Height + Spacing) * Line Count
		int totalHeightPixels = (font.lineHeight * lines.size()) + (lines.size() - 1) * LINE_SPACING;

		poseStack.pushPose();

		// 3. Floating Animation
		float time = (blockEntity.getLevel().getGameTime() + partialTick) / 12.0f;
		float floatOffset = Mth.sin(time) * 0.04f;
		// Multi-line text is raised by 0.05 per line so taller panels clear the block; one line
		// stays at 0.7.
		float heightOffset = 0.7f + (lines.size() > 1 ? (lines.size() * 0.05f) : 0);

		poseStack.translate(0.5f, heightOffset + floatOffset, 0.5f);
		// Rotating by the camera orientation makes the panel always face the viewer, like a
		// billboard.
		poseStack.mulPose(Minecraft.getInstance().getEntityRenderDispatcher().cameraOrientation());

		Matrix4f matrix = poseStack.last().pose();

		// 4. Calculate Scale
		// Pixels to Scale Unit conversion
		float scalePerPixel = 0.012f;

		// 5. Draw the Background Quad (Dynamic Size)
		// We add a small padding for the frame effect
		float halfWidth = maxLineWidthPixels * scalePerPixel / 2 + 0.08f;
		// The padding of 0.08 and 0.06 blocks adds a frame around the text; 100 pixels wide gives
		// 0.6 + 0.08 = 0.68 half-width.
		float halfHeight = totalHeightPixels * scalePerPixel / 2 + 0.06f;

		// Ensure minimum size so it doesn't look weird with 1 small line
		if (halfWidth < 0.25f)
			halfWidth = 0.25f;

		// The quad is lit with full brightness rather than packedLight, so it glows regardless of
		// surrounding light.
		VertexConsumer screenConsumer = bufferSource.getBuffer(RenderType.entityTranslucentCull(SCREEN_TEXTURE));

		// Quad vertices centered at 0,0 with calculated width/height
		screenConsumer.addVertex(matrix, -halfWidth, -halfHeight, 0).setColor(255, 255, 255, 255).setUv(0, 1).setLight(15728880)
				.setOverlay(packedOverlay).setNormal(0, 0, 1);
		screenConsumer.addVertex(matrix, halfWidth, -halfHeight, 0).setColor(255, 255, 255, 255).setUv(1, 1).setLight(15728880)
				.setOverlay(packedOverlay).setNormal(0, 0, 1);
		screenConsumer.addVertex(matrix, halfWidth, halfHeight, 0).setColor(255, 255, 255, 255).setUv(1, 0).setLight(15728880).setOverlay(packedOverlay)
				.setNormal(0, 0, 1);
		screenConsumer.addVertex(matrix, -halfWidth, halfHeight, 0).setColor(255, 255, 255, 255).setUv(0, 0).setLight(15728880).setOverlay(packedOverlay)
				.setNormal(0, 0, 1);

		// Flushing the screen batch before the text is drawn makes the translucent quad land
		// first, so the text is not hidden behind it.
		if (bufferSource instanceof MultiBufferSource.BufferSource immediate)
			immediate.endBatch(RenderType.entityTranslucentCull(SCREEN_TEXTURE));

		// 6. Draw the Text
		poseStack.translate(0, 0, 0.02f);
		// Negative Y scale flips font space, where Y grows downward, into world space, where Y
		// grows upward.
		poseStack.scale(scalePerPixel, -scalePerPixel, scalePerPixel);

		// Calculate starting Y to center the whole block of text
		float startY = -(totalHeightPixels / 2.0f);

		for (int i = 0; i < lines.size(); i++) {
			FormattedCharSequence line = lines.get(i);

			// Center each line horizontally
			float xOffset = -font.width(line) / 2;

			// Increment Y by line height + spacing
			float yOffset = startY + (i * (font.lineHeight + LINE_SPACING));

			// Text uses full brightness too, matching the background quad.
			font.drawInBatch(line,           // Text
				xOffset,        // Dynamic X Center
				yOffset,        // Dynamic Y Stack
				0xFF00FFFF,  // Cyan Color
				false,          // No Shadow
				poseStack.last().pose(), bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
		}

		// Only an immediate buffer source is flushed here; other sources are left for their owner
		// to flush.
		if (bufferSource instanceof MultiBufferSource.BufferSource immediate)
			immediate.endBatch();

		// Must match the pushPose above so later renderers see an unchanged pose stack.
		poseStack.popPose();
	}
}
