// Stand-in for Minecraft's BakedModel (host not available here): models carry no display transforms here, so applyTransform leaves the pose as is.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.item.ItemDisplayContext;

public interface BakedModel {
	default BakedModel applyTransform(ItemDisplayContext displayContext, PoseStack poseStack, boolean applyLeftHandTransform) {
		return this;
	}
}
