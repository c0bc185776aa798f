/*
 * Pink-mapped block with snow sounds, hardness 1 and a low blast resistance of 0.5 that drops
 * items only for the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class StrawberryCreamBlockBlock extends Block {
	public StrawberryCreamBlockBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PINK).sound(SoundType.SNOW).strength(1f, 0.5f).requiresCorrectToolForDrops());
	}
}
