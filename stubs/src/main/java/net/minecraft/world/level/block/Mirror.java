// Stand-in for Minecraft's Mirror (host not available here): LEFT_RIGHT flips along z, FRONT_BACK along x.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation getRotation(Direction direction) {
		return mirror(direction) == direction ? Rotation.NONE : Rotation.CLOCKWISE_180;
	}

	public Direction mirror(Direction direction) {
		if (this == LEFT_RIGHT && direction.getStepZ() != 0 || this == FRONT_BACK && direction.getStepX() != 0)
			return direction.getOpposite();
		return direction;
	}
}
