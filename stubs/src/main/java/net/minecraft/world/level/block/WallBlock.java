// Stand-in for Minecraft's WallBlock (host not available here): a plain block; its shape states are not modelled.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
	public WallBlock(Properties properties) {
		super(properties);
	}
}
