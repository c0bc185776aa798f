/*
 * Plain orange-mapped block with copper-bulb sounds and the tougher hardness 5 and blast
 * resistance 6 that drops items only for the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class RustyPlatingBlock extends Block {
	public RustyPlatingBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).sound(SoundType.COPPER_BULB).strength(5f, 6f).requiresCorrectToolForDrops());
	}
}
