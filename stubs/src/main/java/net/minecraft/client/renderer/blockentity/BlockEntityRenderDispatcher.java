// Stand-in for Minecraft's BlockEntityRenderDispatcher (host not available here): the registered factories; renderers made on first use and run at the block's origin.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
	public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
		BlockEntityRendererProvider<?> provider = providers.get(blockEntity.getType());
		return provider == null ? null : (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), type -> provider.create(new BlockEntityRendererProvider.Context()));
	}

	/**
	 * Always uses full-bright light and skips the distance check; the host reads the level's light
	 * at the block.
	 */
	public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
		BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
		if (renderer != null)
			renderer.render(blockEntity, partialTick, poseStack, bufferSource, 15728880, OverlayTexture.NO_OVERLAY);
	}
}
