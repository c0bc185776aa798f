/*
 * Builds an 8 x 8 x 8 cube model. The constructor takes the baked root and keeps its glazed_eye
 * child, and renderToBuffer draws that child with the given pose, light, overlay and colour.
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

/**
 * Item model of the Glazed Eye, drawn by GlazedEyeItemRenderer, with one root part, "glazed_eye",
 * that GlazedEyeAnimation moves. Its boxes are a blank placeholder.
 */
public class GlazedEye<T extends Entity> extends EntityModel<T> {
	/**
	 * The path "glazed_eye" and the layer "main" must match wherever this mesh is registered and
	 * baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("caveschaos", "glazed_eye"), "main");
	/**
	 * Public, so code outside this class can read or pose the part; setupAnim here leaves it
	 * alone.
	 */
	public final ModelPart glazed_eye;

	public GlazedEye(ModelPart root) {
		// Must equal the child name used in createBodyLayer, or the lookup fails.
		this.glazed_eye = root.getChild("glazed_eye");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// With the pivot at y = 24 and the box from -8 to 0, the cube spans y 16 to 24 and -4 to 4
		// on x and z, in sixteenths of a block.
		partdefinition.addOrReplaceChild("glazed_eye", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// An 8-unit cube unwraps from (0, 0) to 2 × (8 + 8) = 32 by 16 texels, which fits the 64 x
		// 64 sheet.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Empty: the part keeps whatever pose it already has.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Only the root part is drawn, with the colour passed through unchanged.
		glazed_eye.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
