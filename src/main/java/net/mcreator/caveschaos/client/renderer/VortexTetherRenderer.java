package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Draws a flickering beam from the middle of one tethered entity to the middle of the other; with
 * either target gone nothing is drawn.
 */
public class VortexTetherRenderer extends EntityRenderer<VortexTetherEntity> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("caveschaos", "textures/entities/vortex_tether.png");
	private static final float HALF_WIDTH = 0.12F;

	public VortexTetherRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void render(VortexTetherEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// The targets are looked up each frame by their synced ids. An id that matches no loaded
		// entity gives null, and then nothing is drawn.
		Entity a = entity.level().getEntity(entity.getEntityData().get(VortexTetherEntity.TARGET_A_ID));
		Entity b = entity.level().getEntity(entity.getEntityData().get(VortexTetherEntity.TARGET_B_ID));
		if (a != null && b != null) {
			// The pose is at the tether, so both ends are taken relative to it.
			Vec3 from = a.position().add(0, a.getBbHeight() * 0.5, 0).subtract(entity.position());
			Vec3 to = b.position().add(0, b.getBbHeight() * 0.5, 0).subtract(entity.position());
			Vec3 dir = to.subtract(from);
			Vec3 side = dir.cross(new Vec3(0, 1, 0)).normalize();
			// A vertical beam has no horizontal side; any horizontal axis will do then.
			if (side.lengthSqr() < 0.001)
				side = new Vec3(1, 0, 0);
			// This is perpendicular to both the beam and side, so the two strips cross at right
			// angles.
			Vec3 up = dir.cross(side).normalize();
			// Alpha swings between 0.2 and 1.0. At 0.8 radians a tick, one flicker takes about 7.9
			// ticks.
			float alpha = 0.6F + 0.4F * (float) Math.sin((entity.tickCount + partialTicks) * 0.8F);
			VertexConsumer builder = buffer.getBuffer(RenderType.entityTranslucentEmissive(TEXTURE));
			Matrix4f matrix = poseStack.last().pose();
			// Two crossed strips, so the beam shows from every side.
			strip(builder, matrix, from, to, side, alpha);
			strip(builder, matrix, from, to, up, alpha);
		}
		// This runs whether or not the beam was drawn.
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	/**
	 * Draws one flat quad 2 × HALF_WIDTH = 0.24 blocks wide, running from one end of the beam to
	 * the other. The vertices go around the rectangle in order, u runs along the beam and v runs
	 * across it.
	 */
	private static void strip(VertexConsumer builder, Matrix4f matrix, Vec3 from, Vec3 to, Vec3 across, float alpha) {
		Vec3 w = across.scale(HALF_WIDTH);
		vertex(builder, matrix, from.add(w), 0, 0, alpha);
		vertex(builder, matrix, from.subtract(w), 0, 1, alpha);
		vertex(builder, matrix, to.subtract(w), 1, 1, alpha);
		vertex(builder, matrix, to.add(w), 1, 0, alpha);
	}

	private static void vertex(VertexConsumer builder, Matrix4f matrix, Vec3 p, float u, float v, float alpha) {
		// The colour is fixed and the light is full-bright, so the beam looks the same in any
		// lighting. The normal is a constant up.
		builder.addVertex(matrix, (float) p.x, (float) p.y, (float) p.z).setColor(0.7f, 0.4f, 1f, alpha).setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY).setLight(15728880).setNormal(0, 1, 0);
	}

	@Override
	public ResourceLocation getTextureLocation(VortexTetherEntity entity) {
		return TEXTURE;
	}
}
