// Stand-in for Minecraft's WallBlock (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
	public WallBlock(Properties properties) {
		super(properties);
	}
}
