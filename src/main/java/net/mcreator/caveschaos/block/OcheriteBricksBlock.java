/*
 * A plain full block with hardness 1 and blast resistance 2 that drops only with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OcheriteBricksBlock extends Block {
	public OcheriteBricksBlock() {
		super(BlockBehaviour.Properties.of().strength(1.0F, 2.0F).requiresCorrectToolForDrops());
	}
}
