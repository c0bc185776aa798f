// Stand-in for Minecraft's BlockRenderDispatcher (host not available here): records a block as a unit cube in a buffer named after its texture.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
	private static final ModelPart.Cube BLOCK = new ModelPart.Cube(0, 0, 0, 0, 0, 16, 16, 16, 0, 16, 16);

	public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		renderSingleBlock(state, poseStack, bufferSource, packedLight, packedOverlay, ModelData.EMPTY, null);
	}

	/**
	 * Draws any block as one cube textured by its registry name, ignoring model data; the host
	 * draws the block's baked model.
	 */
	public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, ModelData modelData, RenderType renderType) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		ResourceLocation texture = id == null ? ResourceLocation.withDefaultNamespace("missingno") : id.withPath("textures/block/" + id.getPath() + ".png");
		BLOCK.compile(poseStack.last(), bufferSource.getBuffer(renderType != null ? renderType : RenderType.entityCutout(texture)), packedLight, packedOverlay, -1);
	}
}
