// Stand-in for Minecraft's EntityRenderDispatcher (host not available here): the registered renderer factories, renderers made on first use, and the camera's turn.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	/**
	 * Stays the identity unless a caller changes the returned object, whereas the host sets it
	 * from the camera each frame.
	 */
	private final Quaternionf cameraOrientation = new Quaternionf();

	public Quaternionf cameraOrientation() {
		return cameraOrientation;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> {
			EntityRendererProvider<?> provider = providers.get(type);
			if (provider == null)
				throw new IllegalStateException("No renderer registered for " + type);
			Minecraft minecraft = Minecraft.getInstance();
			return provider.create(new EntityRendererProvider.Context(this, minecraft.getItemRenderer(), minecraft.getBlockRenderer(), minecraft.getEntityModels()));
		});
	}

	/**
	 * Skips the host's render offset, shadows and fire.
	 */
	public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
			int packedLight) {
		poseStack.pushPose();
		poseStack.translate(x, y, z);
		getRenderer(entity).render(entity, rotationYaw, partialTick, poseStack, bufferSource, packedLight);
		poseStack.popPose();
	}
}
