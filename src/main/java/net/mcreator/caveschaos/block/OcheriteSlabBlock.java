/*
 * A slab with hardness 2 and blast resistance 3 that drops only with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OcheriteSlabBlock extends SlabBlock {
	public OcheriteSlabBlock() {
		super(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).requiresCorrectToolForDrops());
	}
}
