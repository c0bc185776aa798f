/*
 * Describes and draws a one-part entity model. createBodyLayer builds a single box on a 64 by 64
 * texture. The baked root is passed to the constructor, which keeps the named child for
 * renderToBuffer to draw. setupAnim poses nothing, so the part is drawn with whatever rotation and
 * offset it holds.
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

// Blank placeholder geometry: one "tri_gyrator" part with one box; the renderer's AnimatedModel poses it with TriGyratorAnimation.
public class ModelTriGyrator<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key pairing the id caveschaos:model_tri_gyrator with the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("caveschaos", "model_tri_gyrator"), "main");
	public final ModelPart tri_gyrator;

	/**
	 * The root must be baked from createBodyLayer's mesh, because getChild needs the exact
	 * "tri_gyrator" name and fails when it is absent.
	 */
	public ModelTriGyrator(ModelPart root) {
		this.tri_gyrator = root.getChild("tri_gyrator");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box is 16 pixels wide and deep (one block) and 22 tall. With the y 24 offset it
		// spans model y 2 to 24, standing on the feet line. Its UV net from offset 0,0 is 64 by 38
		// pixels, using the texture's full width.
		partdefinition.addOrReplaceChild("tri_gyrator", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -22.0F, -8.0F, 16.0F, 22.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so any animation has to come from outside this method.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int rgb) {
		// Renders the part and its children under the current pose stack, with light, overlay and
		// packed color passed through.
		tri_gyrator.render(poseStack, vertexConsumer, packedLight, packedOverlay, rgb);
	}
}
