/*
 * Builds a static block model for an entity. createBodyLayer defines one root child,
 * "shardcaster", with eleven boxes, plus a tilted child "cube_r1" with three more boxes, on a 64
 * by 64 texture. The constructor takes the baked root and looks up that child by name, so the name
 * must match the one used in createBodyLayer. setupAnim is empty, so the model never animates.
 * renderToBuffer draws the single part, and that part draws its child with it.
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

public class ModelShardcaster<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which createBodyLayer is registered and later baked; the model layer file name and
	 * the "main" layer must stay paired with that registration.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("caveschaos", "model_shardcaster"), "main");
	public final ModelPart shardcaster;

	public ModelShardcaster(ModelPart root) {
		// The name passed here must equal the child name added in createBodyLayer, or the lookup
		// fails when the model is baked.
		this.shardcaster = root.getChild("shardcaster");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Box coordinates are relative to the pose offset (-1, 19, 3). The boxes grown by 0.1 sit
		// on the same origins as larger boxes and wrap their ends as thin caps. The two 9-long
		// barrels are shrunk by 0.1 so those caps stand out around them.
		PartDefinition shardcaster = partdefinition.addOrReplaceChild("shardcaster", CubeListBuilder.create().texOffs(0, 13).addBox(-4.5F, -5.0F, -8.0F, 9.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(28, 14).addBox(-3.75F, -10.0F, -7.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 35).addBox(0.75F, -10.0F, -7.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(36, 35).addBox(0.75F, -10.0F, -7.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.1F))
		.texOffs(36, 39).addBox(-3.75F, -10.0F, -7.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.1F))
		.texOffs(0, 23).addBox(-3.75F, -4.0F, -17.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F))
		.texOffs(40, 0).addBox(-3.75F, -4.0F, -17.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.texOffs(40, 14).addBox(0.75F, -4.0F, -17.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.texOffs(24, 23).addBox(0.75F, -4.0F, -17.0F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F))
		.texOffs(12, 35).addBox(0.75F, -4.0F, -11.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.1F))
		.texOffs(24, 35).addBox(-3.75F, -4.0F, -11.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.offset(-1.0F, 19.0F, 3.0F));

		// The offset is relative to the shardcaster part; -0.3927 radians tilts these boxes about
		// the X axis, roughly a sixteenth of a turn.
		shardcaster.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(28, 7).addBox(-2.5F, -3.0F, 0.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(26, 0).addBox(-2.5F, -3.0F, 6.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(0, 0).addBox(-2.5F, -3.0F, 0.0F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, -4.25F, -0.3927F, 0.0F, 0.0F));

		// 64 by 64 must match the texture's size, since every texOffs value above is a pixel
		// position within it.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		shardcaster.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
