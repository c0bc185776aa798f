/*
 * Client particle that draws a horizontal square of its sprite at its spawn point. Over 20 ticks
 * it grows from half-width 0.5 to 3.0 blocks and fades out. Each tick recomputes quadSize and
 * alpha from age, and render reads those values to emit two quads on one y plane, one per face, at
 * full brightness.
 */
package net.mcreator.caveschaos.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;

/**
 * A flat ring on the ground that widens and fades where it was spawned. The spawn velocity is
 * ignored: servers send it as random spread, not as a direction.
 */
public class PulseWaveParticle extends TextureSheetParticle {
	private static final float START_SIZE = 0.5F;
	private static final float END_SIZE = 3.0F;

	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new PulseWaveParticle(level, x, y, z, spriteSet);
	}

	protected PulseWaveParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		// A 20-tick life; the base tick removes the particle once its age reaches this.
		this.lifetime = 20;
		// No collision, so the square stays at the exact height it spawned at.
		this.hasPhysics = false;
		this.quadSize = START_SIZE;
		this.pickSprite(spriteSet);
	}

	@Override
	public void tick() {
		super.tick();
		// Fraction of life used, clamped to 1. For example, at age 10 of 20 it is 0.5, so the size
		// becomes 0.5 + 2.5 × 0.5 = 1.75 and alpha becomes 0.5.
		float progress = Math.min(1.0F, (float) this.age / this.lifetime);
		this.quadSize = START_SIZE + (END_SIZE - START_SIZE) * progress;
		this.alpha = 1.0F - progress;
	}

	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
		Vec3 cam = camera.getPosition();
		// Vertices are placed relative to the camera position, since the particle buffer is drawn
		// in camera-relative coordinates.
		float cx = (float) (this.x - cam.x), cy = (float) (this.y - cam.y), cz = (float) (this.z - cam.z);
		// quadSize is used as a half-width, so the square is 2s across: 1 block at spawn and 6
		// blocks at the end.
		float s = this.quadSize;
		float u0 = getU0(), u1 = getU1(), v0 = getV0(), v1 = getV1();
		// Lies flat; the second winding shows it from below too.
		buffer.addVertex(cx - s, cy, cz - s).setUv(u0, v0).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		// Every vertex uses packed light 15728880, full block and sky light, so the world's
		// lighting never darkens the ring.
		buffer.addVertex(cx - s, cy, cz + s).setUv(u0, v1).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		buffer.addVertex(cx + s, cy, cz + s).setUv(u1, v1).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		buffer.addVertex(cx + s, cy, cz - s).setUv(u1, v0).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		buffer.addVertex(cx + s, cy, cz - s).setUv(u1, v0).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		buffer.addVertex(cx + s, cy, cz + s).setUv(u1, v1).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		buffer.addVertex(cx - s, cy, cz + s).setUv(u0, v1).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
		buffer.addVertex(cx - s, cy, cz - s).setUv(u0, v0).setColor(rCol, gCol, bCol, alpha).setLight(15728880);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Uses the translucent sheet so the falling alpha set in tick blends the ring out
		// smoothly.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
