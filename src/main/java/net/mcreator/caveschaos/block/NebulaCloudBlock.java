package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Wispy nebula cloud filling the astral chasm; all its behaviour comes from the properties it is registered with.
 */
public class NebulaCloudBlock extends Block {
	/**
	 * Collision, light and sound all depend on the properties passed here.
	 */
	public NebulaCloudBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
