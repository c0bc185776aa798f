/*
 * A stone-like block with pink map colour, calcite sounds, hardness 2, blast resistance 6, and
 * drops only with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class OvergrownMeowstoneBlock extends Block {
	public OvergrownMeowstoneBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PINK).sound(SoundType.CALCITE).strength(2.0F, 6.0F).requiresCorrectToolForDrops());
	}
}
