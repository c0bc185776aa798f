/*
 * Describes and draws a one-part entity model. createBodyLayer builds one box on a 64 by 64
 * texture. The baked root is handed to the constructor, which keeps the named child, and
 * renderToBuffer draws it. setupAnim sets no pose, so the part keeps whatever rotation and offset
 * it holds.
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

// Blank placeholder geometry: one "volt_bolt" part with one long box, its length along y.
public class ModelVoltBolt<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key pairing the id caveschaos:model_volt_bolt with the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("caveschaos", "model_volt_bolt"), "main");
	public final ModelPart volt_bolt;

	/**
	 * getChild looks up the exact "volt_bolt" name from createBodyLayer, so the root must come
	 * from baking that mesh.
	 */
	public ModelVoltBolt(ModelPart root) {
		this.volt_bolt = root.getChild("volt_bolt");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The 2 by 8 by 2 box is centered on x and z, from -1 to 1. With the y 24 offset it spans
		// model y 16 to 24. Its UV net from offset 0,0 needs only 8 by 10 of the 64 by 64 texture.
		partdefinition.addOrReplaceChild("volt_bolt", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -8.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so the model itself never moves the part.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Draws the part with the current pose stack and passes light, overlay and packed color
		// through unchanged.
		volt_bolt.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
