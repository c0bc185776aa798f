// Stand-in for Minecraft's ModelPart (host not available here): a pose, boxes and named children; render records each box's quads.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float x, y, z, xRot, yRot, zRot;
	public float xScale = 1.0F, yScale = 1.0F, zScale = 1.0F;
	public boolean visible = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public PartPose getInitialPose() {
		return initialPose;
	}

	public void setInitialPose(PartPose pose) {
		initialPose = pose;
	}

	public void resetPose() {
		loadPose(initialPose);
	}

	public void loadPose(PartPose pose) {
		x = pose.x;
		y = pose.y;
		z = pose.z;
		xRot = pose.xRot;
		yRot = pose.yRot;
		zRot = pose.zRot;
		xScale = yScale = zScale = 1.0F;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart getChild(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	public void offsetPos(Vector3f offset) {
		x += offset.x;
		y += offset.y;
		z += offset.z;
	}

	public void offsetRotation(Vector3f offset) {
		xRot += offset.x;
		yRot += offset.y;
		zRot += offset.z;
	}

	public void offsetScale(Vector3f offset) {
		xScale += offset.x;
		yScale += offset.y;
		zScale += offset.z;
	}

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0 || yRot != 0 || zRot != 0)
			poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		if (xScale != 1 || yScale != 1 || zScale != 1)
			poseStack.scale(xScale, yScale, zScale);
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		render(poseStack, buffer, packedLight, packedOverlay, -1);
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!visible || cubes.isEmpty() && children.isEmpty())
			return;
		poseStack.pushPose();
		translateAndRotate(poseStack);
		for (Cube cube : cubes)
			cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		poseStack.popPose();
	}

	public static final class Cube {
		// Corner indexes (bit 0 = max x, bit 1 = max y, bit 2 = max z) and normal of each face: down, up, west, east, north, south.
		private static final int[][] FACES = { { 5, 4, 0, 1 }, { 2, 3, 7, 6 }, { 0, 4, 6, 2 }, { 5, 1, 3, 7 }, { 1, 0, 2, 3 }, { 4, 5, 7, 6 } };
		private static final float[][] NORMALS = { { 0, -1, 0 }, { 0, 1, 0 }, { -1, 0, 0 }, { 1, 0, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		private final float[] min, max, uv;

		/**
		 * Always maps the texture unmirrored and builds all six faces with one uniform growth,
		 * where Minecraft's Cube also takes a mirror flag, per-axis growth and a set of visible
		 * faces.
		 */
		public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth, float grow, float texWidth, float texHeight) {
			min = new float[] { (x - grow) / 16.0F, (y - grow) / 16.0F, (z - grow) / 16.0F };
			max = new float[] { (x + width + grow) / 16.0F, (y + height + grow) / 16.0F, (z + depth + grow) / 16.0F };
			float u = texU, v = texV, w = width, h = height, d = depth;
			float[] pixels = { u + d, v, u + d + w, v + d, u + d + w, v, u + d + w + w, v + d, u, v + d, u + d, v + d + h, u + d + w, v + d, u + d + w + d, v + d + h,
					u + d, v + d, u + d + w, v + d + h, u + d + w + d, v + d, u + d + w + d + w, v + d + h };
			uv = new float[pixels.length];
			for (int i = 0; i < pixels.length; i++)
				uv[i] = pixels[i] / (i % 2 == 0 ? texWidth : texHeight);
		}

		public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
			for (int face = 0; face < 6; face++) {
				Vector3f normal = pose.normal().transform(new Vector3f(NORMALS[face]));
				for (int i = 0; i < 4; i++) {
					int corner = FACES[face][i];
					buffer.addVertex(pose.pose(), (corner & 1) == 0 ? min[0] : max[0], (corner & 2) == 0 ? min[1] : max[1], (corner & 4) == 0 ? min[2] : max[2]).setColor(color)
							.setUv(uv[face * 4 + (i == 0 || i == 3 ? 2 : 0)], uv[face * 4 + (i < 2 ? 1 : 3)]).setOverlay(packedOverlay).setLight(packedLight)
							.setNormal(normal.x, normal.y, normal.z);
				}
			}
		}
	}
}
