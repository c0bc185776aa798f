/*
 * Shows the altar's required item floating and slowly spinning above the block. While
 * animationTicks is positive, the item spins faster, three candy canes orbit it, and a flared pink
 * beam fades in and out. Each drawn part sits inside its own push and pop so its transforms stay
 * local. Motion uses game time plus the partial tick, so it stays smooth between ticks.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.block.entity.GingerbreadAltarBlockEntity;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

public class GingerbreadAltarRenderer implements BlockEntityRenderer<GingerbreadAltarBlockEntity> {

	private static final ResourceLocation BEAM_TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/altar_beam.png");

	public GingerbreadAltarRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(GingerbreadAltarBlockEntity altar, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Builds a stack from the required item. If that stack is empty, the method returns, so
		// the canes and the beam are skipped as well.
		ItemStack displayItem = new ItemStack(altar.getRequiredItem());
		if (displayItem.isEmpty()) return;

		ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
		float gameTime = Minecraft.getInstance().level.getGameTime() + partialTicks;
		// Set to animationTicks plus the partial tick, or 0 when idle. Only the beam alpha reads
		// it.
		float progress = altar.animationTicks > 0 ? altar.animationTicks + partialTicks : 0;

		poseStack.pushPose();
		// Bobs between 1.16 and 1.24 blocks high, with a period of 2π/0.08 ≈ 78.5 ticks.
		double hover = 1.2F + Math.sin(gameTime * 0.08F) * 0.04F;
		poseStack.translate(0.5, hover, 0.5);

		// Spins at 15° per tick while animating and 2.5° per tick when idle, which is six times
		// faster.
		float rotation = (altar.animationTicks > 0) ? (gameTime * 15.0F) : (gameTime * 2.5F);
		poseStack.mulPose(Axis.YP.rotationDegrees(rotation));
		poseStack.scale(0.6F, 0.6F, 0.6F);

		itemRenderer.renderStatic(displayItem, ItemDisplayContext.GROUND, packedLight, packedOverlay, poseStack, buffer, altar.getLevel(), 0);
		poseStack.popPose();

		if (altar.animationTicks > 0) {
			ItemStack candyCane = new ItemStack(CaveschaosModItems.CANDY_CANE.get());
			int countOfCanes = 3;

			for (int i = 0; i < countOfCanes; i++) {
				poseStack.pushPose();
				// The canes are spaced 2π/3 rad (120°) apart, and the orbit advances 0.5 rad per
				// tick. For example, cane 1 starts 2.094 rad ahead of cane 0.
				float angle = (float) (gameTime * 0.5F + i * (Math.PI * 2 / countOfCanes));
				float radius = 0.45F;

				// Each cane circles 0.45 around the block's center, bobbing ±0.05 around the
				// item's hover height with phase offset i.
				double orbitX = 0.5 + Math.sin(angle) * radius;
				double orbitZ = 0.5 + Math.cos(angle) * radius;
				double orbitY = hover + Math.sin(gameTime * 0.3F + i) * 0.05F;

				poseStack.translate(orbitX, orbitY, orbitZ);
				poseStack.mulPose(Axis.YP.rotationDegrees(gameTime * 20.0F));
				poseStack.scale(0.35F, 0.35F, 0.35F);

				itemRenderer.renderStatic(candyCane, ItemDisplayContext.GROUND, packedLight, packedOverlay, poseStack, buffer, altar.getLevel(), 0);
				poseStack.popPose();
			}

			poseStack.pushPose();
			// alpha = sin(progress/40·π), so it rises from 0 to 1 as progress goes 0→20 and falls
			// back to 0 at 40. Progress 10 gives sin(π/4) ≈ 0.707, so a = 180. After 40 the sine
			// turns negative and is clamped to 0.
			float alpha = (float) Math.sin((progress / 40.0F) * Math.PI);
			if (alpha < 0) alpha = 0; if (alpha > 1) alpha = 1;
			// Pink tint (255,100,200), with only the alpha following the animation.
			int r = 255; int g = 100; int b = 200; int a = (int) (alpha * 255);
			VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityTranslucentCull(BEAM_TEXTURE));
			Matrix4f matrix = poseStack.last().pose();
			// The bottom edge is at y=1 with half-width 0.35 and the top edge at y=2.8 with
			// half-width 0.95, so the beam widens as it rises.
			float bY = 1.0F; float tY = 2.8F; float bS = 0.35F; float tS = 0.95F;

			// Centers the beam on the block's horizontal middle.
			poseStack.translate(0.5, 0.0, 0.5);

			// Four side quads with no top or bottom. UV v=1 is the base and v=0 the top, so the
			// texture stretches up the flare. Light 15728880 is the packed full-bright value
			// (block and sky light 15), so the beam ignores world lighting. Because the cull
			// render type is used, each quad's vertex winding decides which side is drawn.
			vertexConsumer.addVertex(matrix, -bS, bY, -bS).setColor(r, g, b, a).setUv(0, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, -1);
			vertexConsumer.addVertex(matrix, bS, bY, -bS).setColor(r, g, b, a).setUv(1, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, -1);
			vertexConsumer.addVertex(matrix, tS, tY, -tS).setColor(r, g, b, a).setUv(1, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, -1);
			vertexConsumer.addVertex(matrix, -tS, tY, -tS).setColor(r, g, b, a).setUv(0, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, -1);
			vertexConsumer.addVertex(matrix, bS, bY, bS).setColor(r, g, b, a).setUv(0, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, 1);
			vertexConsumer.addVertex(matrix, -bS, bY, bS).setColor(r, g, b, a).setUv(1, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, 1);
			vertexConsumer.addVertex(matrix, -tS, tY, tS).setColor(r, g, b, a).setUv(1, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, 1);
			vertexConsumer.addVertex(matrix, tS, tY, tS).setColor(r, g, b, a).setUv(0, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(0, 0, 1);

			vertexConsumer.addVertex(matrix, bS, bY, -bS).setColor(r, g, b, a).setUv(0, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(1, 0, 0);
			vertexConsumer.addVertex(matrix, bS, bY, bS).setColor(r, g, b, a).setUv(1, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(1, 0, 0);
			vertexConsumer.addVertex(matrix, tS, tY, tS).setColor(r, g, b, a).setUv(1, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(1, 0, 0);
			vertexConsumer.addVertex(matrix, tS, tY, -tS).setColor(r, g, b, a).setUv(0, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(1, 0, 0);

			vertexConsumer.addVertex(matrix, -bS, bY, bS).setColor(r, g, b, a).setUv(0, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(-1, 0, 0);
			vertexConsumer.addVertex(matrix, -bS, bY, -bS).setColor(r, g, b, a).setUv(1, 1).setLight(15728880).setOverlay(packedOverlay).setNormal(-1, 0, 0);
			vertexConsumer.addVertex(matrix, -tS, tY, -tS).setColor(r, g, b, a).setUv(1, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(-1, 0, 0);
			vertexConsumer.addVertex(matrix, -tS, tY, tS).setColor(r, g, b, a).setUv(0, 0).setLight(15728880).setOverlay(packedOverlay).setNormal(-1, 0, 0);

			poseStack.popPose();
		}
	}
}
