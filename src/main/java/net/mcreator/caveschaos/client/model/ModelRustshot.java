/*
 * Builds a single 11 x 19 x 11 box as an entity model. createBodyLayer describes the mesh, the
 * constructor keeps the baked "rustshot" child, and renderToBuffer draws that child with the
 * caller's pose, light and overlay.
 */
package net.mcreator.caveschaos.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// Blank placeholder geometry: one "rustshot" part with one box the size of the hitbox.
public class ModelRustshot<T extends Entity> extends EntityModel<T> {
	/**
	 * The path "model_rustshot" and the layer "main" must match wherever this mesh is registered
	 * and baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("caveschaos", "model_rustshot"), "main");
	public final ModelPart rustshot;

	public ModelRustshot(ModelPart root) {
		// Must equal the child name given in createBodyLayer, or the lookup fails.
		this.rustshot = root.getChild("rustshot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The pivot sits at y = 24 and the box runs from -19 to 0, so it spans y 5 to 24, with
		// -5.5 to 5.5 on x and z.
		partdefinition.addOrReplaceChild("rustshot", CubeListBuilder.create().texOffs(0, 0).addBox(-5.5F, -19.0F, -5.5F, 11.0F, 19.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The UV layout from (0, 0) takes 2 × (11 + 11) = 44 by 11 + 19 = 30 texels of the 64 x 64
		// sheet.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so this class never changes the part's pose.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Only the root part is drawn; the colour argument passes through unchanged.
		rustshot.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
