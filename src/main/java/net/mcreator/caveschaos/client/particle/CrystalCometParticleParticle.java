/*
 * A textured particle that spirals around a straight axis and is drawn as a 40-point ribbon trail,
 * tinted blue-cyan at full brightness. The spawn velocity arguments act as parameters, not motion:
 * vx scales width, radius and speed; vy scales lifetime; a vz of exactly 1 points the axis
 * straight up. The start point, axis, perpendicular basis, radius, speed, angular velocity and
 * start angle are all fixed in the constructor. tick and render evaluate the same helix formula
 * from those values, so the trail follows the exact path the head took.
 */
package net.mcreator.caveschaos.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CrystalCometParticleParticle extends TextureSheetParticle {
	private final double startX;
	private final double startY;
	private final double startZ;
	private final double radius;
	private double angularVelocity;
	private final double speed;
	private final float startAngle;
	private final Vec3 moveDir;
	private final Vec3 perp1;
	private final Vec3 perp2;
	private final float baseWidth;

	public static CrystalCometParticleParticleProvider provider(SpriteSet spriteSet) {
		return new CrystalCometParticleParticleProvider(spriteSet);
	}

	public static class CrystalCometParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CrystalCometParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CrystalCometParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected CrystalCometParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// The particle has a small box and no block collision; its position is always set
		// directly.
		this.setSize(0.1F, 0.1F);
		this.hasPhysics = false;
		// A non-positive vx or vy falls back to 1. For example, vx = 2 gives baseWidth 0.4, radius
		// 0.4–1.1 and speed 0.14–0.26.
		float sizeMultiplier = vx > 0.0 ? (float)vx : 1.0F;
		float lifetimeMultiplier = vy > 0.0 ? (float)vy : 1.0F;
		this.baseWidth = 0.2F * sizeMultiplier;
		// Lifetime is 55–74 ticks times vy, clamped to at least 2. For example, vy = 0.02 gives
		// about 1, which is raised to 2.
		this.lifetime = (int)((55 + world.random.nextInt(20)) * lifetimeMultiplier);
		if (this.lifetime < 2) {
			this.lifetime = 2;
		}

		this.startX = x;
		this.startY = y;
		this.startZ = z;
		Vec3 rawDir;
		// Only a vz of exactly 1.0 selects the vertical axis. Otherwise the direction is random,
		// and its y part is drawn from −0.3 to 0.7, so it leans upward.
		if (vz == 1.0) {
			rawDir = new Vec3(0.0, 1.0, 0.0);
		} else {
			rawDir = new Vec3(world.random.nextDouble() - 0.5, world.random.nextDouble() - 0.3, world.random.nextDouble() - 0.5).normalize();
		}

		this.moveDir = rawDir;
		// When the axis is vertical, crossing with up gives zero, so the X axis is used to find
		// the first perpendicular.
		Vec3 p1 = this.moveDir.cross(new Vec3(0.0, 1.0, 0.0)).normalize();
		if (p1.lengthSqr() < 0.001) {
			p1 = this.moveDir.cross(new Vec3(1.0, 0.0, 0.0)).normalize();
		}

		this.perp1 = p1;
		// perp1 and perp2 complete an orthonormal frame, so the spiral's circle lies in the plane
		// square to the axis.
		this.perp2 = this.moveDir.cross(this.perp1).normalize();
		this.radius = (0.2 + world.random.nextDouble() * 0.35) * sizeMultiplier;
		this.speed = (0.07 + world.random.nextDouble() * 0.06) * sizeMultiplier;
		// The spiral turns at 0.14–0.26 radians per tick, and a coin flip picks clockwise or
		// counter-clockwise.
		this.angularVelocity = 0.14 + world.random.nextDouble() * 0.12;
		if (world.random.nextBoolean()) {
			this.angularVelocity *= -1.0;
		}

		this.startAngle = (float)(world.random.nextDouble() * Math.PI * 2.0);
		this.rCol = 0.15F;
		this.gCol = 0.75F;
		this.bCol = 1.0F;
		this.pickSprite(spriteSet);
	}

	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	public int getLightColor(float partialTick) {
		// Packed light at maximum block and sky levels; render also uses this value, so the comet
		// never dims in the dark.
		return 15728880;
	}

	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		if (this.age++ >= this.lifetime) {
			this.remove();
		} else {
			float currentAge = this.age;
			double currentAngle = this.startAngle + currentAge * this.angularVelocity;
			// The radius shrinks linearly to 60% by the end of life. For example, radius 0.5 at
			// half the lifetime gives 0.5 × (1 − 0.2) = 0.4.
			double currentRadius = this.radius * (1.0F - currentAge / this.lifetime * 0.4F);
			double linearDist = currentAge * this.speed;
			// Position = start + axis × distance + (perp1 × cos + perp2 × sin) × radius, a helix
			// around the axis.
			this.x = this.startX + this.moveDir.x * linearDist + this.perp1.x * Math.cos(currentAngle) * currentRadius + this.perp2.x * Math.sin(currentAngle) * currentRadius;
			this.y = this.startY + this.moveDir.y * linearDist + this.perp1.y * Math.cos(currentAngle) * currentRadius + this.perp2.y * Math.sin(currentAngle) * currentRadius;
			this.z = this.startZ + this.moveDir.z * linearDist + this.perp1.z * Math.cos(currentAngle) * currentRadius + this.perp2.z * Math.sin(currentAngle) * currentRadius;
			// The fields are already assigned; setPos is still needed so the particle's bounding
			// box follows the new position.
			this.setPos(this.x, this.y, this.z);
		}
	}

	public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
		float currentRenderAge = this.age + partialTicks;
		int segments = 40;
		float baseWidth = this.baseWidth;
		Vec3 camPos = camera.getPosition();
		float cx = (float)camPos.x;
		float cy = (float)camPos.y;
		float cz = (float)camPos.z;
		float u0 = this.getU0();
		float u1 = this.getU1();
		float v0 = this.getV0();
		float v1 = this.getV1();
		int light = this.getLightColor(partialTicks);
		// Fade falls linearly from 1 at spawn to 0 at lifetime, then is held at 0.
		float globalFade = 1.0F - currentRenderAge / this.lifetime;
		if (globalFade < 0.0F) {
			globalFade = 0.0F;
		}

		Vec3[] points = new Vec3[segments];

		for(int i = 0; i < segments; ++i) {
			// Here point 39 is the head and point 0 is 42.9 ticks behind it; ages before spawn are
			// clamped to 0. At age 10, points 0 through 29 all collapse onto the start of the
			// spiral.
			float segAge = currentRenderAge - (segments - 1 - i) * 1.1F;
			if (segAge < 0.0F) {
				segAge = 0.0F;
			}

			double sAngle = this.startAngle + segAge * this.angularVelocity;
			double sRadius = this.radius * (1.0F - segAge / this.lifetime * 0.4F);
			double sLinearDist = segAge * this.speed;
			double px = this.startX + this.moveDir.x * sLinearDist + this.perp1.x * Math.cos(sAngle) * sRadius + this.perp2.x * Math.sin(sAngle) * sRadius;
			double py = this.startY + this.moveDir.y * sLinearDist + this.perp1.y * Math.cos(sAngle) * sRadius + this.perp2.y * Math.sin(sAngle) * sRadius;
			double pz = this.startZ + this.moveDir.z * sLinearDist + this.perp1.z * Math.cos(sAngle) * sRadius + this.perp2.z * Math.sin(sAngle) * sRadius;
			points[i] = new Vec3(px, py, pz);
		}

		for(int i = 0; i < segments - 1; ++i) {
			Vec3 pA = points[i];
			Vec3 pB = points[i + 1];
			// Segments shorter than 0.01 blocks, such as the collapsed early points, are skipped
			// because their direction cannot be normalized.
			if (!(pA.distanceToSqr(pB) < 1.0E-4)) {
				float progressA = (float)i / (segments - 1);
				float progressB = (float)(i + 1) / (segments - 1);
				// Unlike the drifter, progress grows toward the head, so width and alpha are 0 at
				// the tail and largest at the head.
				float widthA = baseWidth * progressA;
				float widthB = baseWidth * progressB;
				Vec3 dir = pB.subtract(pA).normalize();
				// A vertical segment has no cross product with up, so a fixed X axis is used as
				// the side vector.
				Vec3 perpV1 = dir.cross(new Vec3(0.0, 1.0, 0.0)).normalize();
				if (perpV1.lengthSqr() < 0.001) {
					perpV1 = new Vec3(1.0, 0.0, 0.0);
				}

				Vec3 perpV2 = dir.cross(perpV1).normalize();
				float vA = v0 + (v1 - v0) * progressA;
				float vB = v0 + (v1 - v0) * progressB;
				float alphaA = progressA * globalFade;
				float alphaB = progressB * globalFade;
				// Two quads are built per segment, one along perpV1 and one along perpV2. Corners
				// are camera-relative and ordered A+, A−, B−, B+.
				float ax1 = (float)(pA.x + perpV1.x * widthA - cx);
				float ay1 = (float)(pA.y + perpV1.y * widthA - cy);
				float az1 = (float)(pA.z + perpV1.z * widthA - cz);
				float ax2 = (float)(pA.x - perpV1.x * widthA - cx);
				float ay2 = (float)(pA.y - perpV1.y * widthA - cy);
				float az2 = (float)(pA.z - perpV1.z * widthA - cz);
				float bx1 = (float)(pB.x - perpV1.x * widthB - cx);
				float by1 = (float)(pB.y - perpV1.y * widthB - cy);
				float bz1 = (float)(pB.z - perpV1.z * widthB - cz);
				float bx2 = (float)(pB.x + perpV1.x * widthB - cx);
				float by2 = (float)(pB.y + perpV1.y * widthB - cy);
				float bz2 = (float)(pB.z + perpV1.z * widthB - cz);
				buffer.addVertex(ax1, ay1, az1).setUv(u0, vA).setColor(this.rCol, this.gCol, this.bCol, alphaA).setLight(light);
				buffer.addVertex(ax2, ay2, az2).setUv(u1, vA).setColor(this.rCol, this.gCol, this.bCol, alphaA).setLight(light);
				buffer.addVertex(bx1, by1, bz1).setUv(u1, vB).setColor(this.rCol, this.gCol, this.bCol, alphaB).setLight(light);
				buffer.addVertex(bx2, by2, bz2).setUv(u0, vB).setColor(this.rCol, this.gCol, this.bCol, alphaB).setLight(light);
				float tax1 = (float)(pA.x + perpV2.x * widthA - cx);
				float tay1 = (float)(pA.y + perpV2.y * widthA - cy);
				float taz1 = (float)(pA.z + perpV2.z * widthA - cz);
				float tax2 = (float)(pA.x - perpV2.x * widthA - cx);
				float tay2 = (float)(pA.y - perpV2.y * widthA - cy);
				float taz2 = (float)(pA.z - perpV2.z * widthA - cz);
				float tbx1 = (float)(pB.x - perpV2.x * widthB - cx);
				float tby1 = (float)(pB.y - perpV2.y * widthB - cy);
				float tbz1 = (float)(pB.z - perpV2.z * widthB - cz);
				float tbx2 = (float)(pB.x + perpV2.x * widthB - cx);
				float tby2 = (float)(pB.y + perpV2.y * widthB - cy);
				float tbz2 = (float)(pB.z + perpV2.z * widthB - cz);
				buffer.addVertex(tax1, tay1, taz1).setUv(u0, vA).setColor(this.rCol, this.gCol, this.bCol, alphaA).setLight(light);
				buffer.addVertex(tax2, tay2, taz2).setUv(u1, vA).setColor(this.rCol, this.gCol, this.bCol, alphaA).setLight(light);
				buffer.addVertex(tbx1, tby1, tbz1).setUv(u1, vB).setColor(this.rCol, this.gCol, this.bCol, alphaB).setLight(light);
				buffer.addVertex(tbx2, tby2, tbz2).setUv(u0, vB).setColor(this.rCol, this.gCol, this.bCol, alphaB).setLight(light);
			}
		}

	}
}
