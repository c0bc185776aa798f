// Stand-in for Minecraft's IronBarsBlock (host not available here): a plain block; its shape states are not modelled.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
	public IronBarsBlock(Properties properties) {
		super(properties);
	}
}
