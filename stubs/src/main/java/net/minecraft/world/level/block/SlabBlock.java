// Stand-in for Minecraft's SlabBlock (host not available here): plain, only what this mod calls.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
	}
}
