// Stand-in for Minecraft's SlabBlock (host not available here): a plain block; its shape states are not modelled.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
	}
}
