// Stand-in for Minecraft's Camera (host not available here): only a position, which the client tick puts at the player's eyes.
package net.minecraft.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 position = Vec3.ZERO;

	public Vec3 getPosition() {
		return position;
	}

	public BlockPos getBlockPosition() {
		return BlockPos.containing(position.x, position.y, position.z);
	}

	public void setPosition(Vec3 position) {
		this.position = position;
	}
}
