/*
 * A plain full block with orange map colour, hardness 2, blast resistance 3, and drops only with
 * the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class OcheriteBlock extends Block {
	public OcheriteBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(2.0F, 3.0F).requiresCorrectToolForDrops());
	}
}
