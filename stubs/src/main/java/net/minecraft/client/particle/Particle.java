// Stand-in for Minecraft's Particle (host not available here): position, motion, age and colour as plain fields; tick moves it by its motion.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected boolean hasPhysics = true;
	protected int age, lifetime;
	protected float bbWidth = 0.6F, bbHeight = 1.8F;
	protected float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		setPos(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		lifetime = (int) (4.0F / (level.random.nextFloat() * 0.9F + 0.1F));
	}

	/**
	 * Copies the motion exactly; Minecraft adds random jitter.
	 */
	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void setSize(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	/**
	 * No gravity, friction or collision, unlike Minecraft.
	 */
	public void tick() {
		xo = x;
		yo = y;
		zo = z;
		if (age++ >= lifetime)
			remove();
		else
			setPos(x + xd, y + yd, z + zd);
	}

	public abstract void render(VertexConsumer buffer, Camera camera, float partialTick);

	public abstract ParticleRenderType getRenderType();

	/**
	 * Always full-bright; Minecraft reads light at the particle.
	 */
	protected int getLightColor(float partialTick) {
		return 15728880;
	}

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}
}
