// Stand-in for Minecraft's TextureSheetParticle (host not available here): a particle drawn as one quad of its sprite.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.phys.Vec3;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	/**
	 * Fixed here; Minecraft picks a random size from 0.1 to 0.2.
	 */
	protected float quadSize = 0.1F;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	protected void setSprite(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	public void pickSprite(SpriteSet sprites) {
		setSprite(sprites.get(level.random));
	}

	protected float getU0() {
		return sprite.getU0();
	}

	protected float getU1() {
		return sprite.getU1();
	}

	protected float getV0() {
		return sprite.getV0();
	}

	protected float getV1() {
		return sprite.getV1();
	}

	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTick) {
		Vec3 camera0 = camera.getPosition();
		float cx = (float) (xo + (x - xo) * partialTick - camera0.x), cy = (float) (yo + (y - yo) * partialTick - camera0.y), cz = (float) (zo + (z - zo) * partialTick - camera0.z);
		// The quad lies unrotated in the x-y plane; Minecraft's faces the camera.
		float[][] corners = { { -1, -1, getU1(), getV1() }, { -1, 1, getU1(), getV0() }, { 1, 1, getU0(), getV0() }, { 1, -1, getU0(), getV1() } };
		for (float[] c : corners)
			buffer.addVertex(cx + c[0] * quadSize, cy + c[1] * quadSize, cz).setUv(c[2], c[3]).setColor(rCol, gCol, bCol, alpha).setLight(getLightColor(partialTick));
	}
}
