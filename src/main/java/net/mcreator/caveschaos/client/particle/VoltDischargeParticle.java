/*
 * Client spark particle. The provider passes the spawn velocity to the base particle, and tick
 * cuts that velocity by 30 percent each tick while setting a fading, flickering alpha.
 * getLightColor keeps the spark full-bright whatever the world light. It lives 6 to 10 ticks, with
 * a fixed small size and a pale blue tint.
 */
package net.mcreator.caveschaos.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A short full-bright spark that flies along its spawn velocity, slows down and flickers out.
 */
public class VoltDischargeParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new VoltDischargeParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected VoltDischargeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		// nextInt(5) gives 0 to 4, so the life is 6 to 10 ticks.
		this.lifetime = 6 + world.random.nextInt(5);
		this.hasPhysics = false;
		this.quadSize = 0.12F;
		this.rCol = 0.6F;
		this.gCol = 0.9F;
		this.bCol = 1.0F;
		this.pickSprite(spriteSet);
	}

	@Override
	public void tick() {
		super.tick();
		// Velocity drops to 70 percent each tick; after 3 ticks it is about 0.34 of the starting
		// speed.
		this.xd *= 0.7;
		this.yd *= 0.7;
		this.zd *= 0.7;
		// Every other tick dims, so the spark flickers as it fades.
		float fade = 1.0F - (float) this.age / this.lifetime;
		// For example, with lifetime 8: at age 4 fade is 0.5 and the age is even, so alpha is 0.5.
		// At age 5 fade is 0.375, halved to about 0.19.
		this.alpha = this.age % 2 == 0 ? fade : fade * 0.5F;
	}

	@Override
	protected int getLightColor(float partialTicks) {
		// Packed full-bright light, 15728880, used for every frame of the spark.
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
