// Stand-in for Minecraft's RotatedPillarBlock (host not available here): a plain block; its shape states are not modelled.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
	public RotatedPillarBlock(Properties properties) {
		super(properties);
	}
}
