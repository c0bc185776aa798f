// Stand-in for Minecraft's ItemRenderer (host not available here): hands an item whose model is builtin/entity to its registered custom renderer, or records it as a thin box in a buffer named after its texture.
package net.minecraft.client.renderer.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
	private static final BakedModel ITEM_MODEL = new BakedModel() {
	};
	private static final ModelPart.Cube SPRITE = new ModelPart.Cube(0, 0, -8, -8, -0.5F, 16, 16, 1, 0, 16, 16);

	private final Map<Item, Boolean> builtinEntity = new HashMap<>();

	/**
	 * One shared placeholder for every stack, arguments ignored; the host picks the item's baked
	 * model and overrides.
	 */
	public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) {
		return ITEM_MODEL;
	}

	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
		render(stack, displayContext, false, poseStack, bufferSource, packedLight, packedOverlay, getModel(stack, level, null, seed));
	}

	public void render(ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay,
			BakedModel model) {
		if (stack.isEmpty())
			return;
		poseStack.pushPose();
		model.applyTransform(displayContext, poseStack, leftHand);
		BlockEntityWithoutLevelRenderer custom = isBuiltinEntity(stack.getItem()) ? IClientItemExtensions.of(stack).getCustomRenderer() : null;
		if (custom != null) {
			poseStack.translate(-0.5F, -0.5F, -0.5F);
			custom.renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
		} else {
			ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
			ResourceLocation texture = id == null ? ResourceLocation.withDefaultNamespace("missingno") : id.withPath("textures/item/" + id.getPath() + ".png");
			// Draws a flat textured box without glint; the host draws the baked model's quads,
			// with glint on foil stacks.
			SPRITE.compile(poseStack.last(), bufferSource.getBuffer(RenderType.entityCutout(texture)), packedLight, packedOverlay, -1);
		}
		poseStack.popPose();
	}

	// As the host: the custom renderer draws an item only when its item model's parent is builtin/entity.
	private boolean isBuiltinEntity(Item item) {
		return builtinEntity.computeIfAbsent(item, it -> {
			ResourceLocation id = BuiltInRegistries.ITEM.getKey(it);
			if (id == null)
				return false;
			try (InputStream in = ItemRenderer.class.getClassLoader().getResourceAsStream("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json")) {
				JsonElement parent = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("parent");
				// Checks only the model's direct parent, and only its path; the host follows the
				// whole parent chain.
				return parent != null && ResourceLocation.parse(parent.getAsString()).getPath().equals("builtin/entity");
			} catch (IOException e) {
				return false;
			}
		});
	}
}
