/*
 * Sand-coloured block with snow sounds, hardness 1 and blast resistance 0.5 that sets no tool
 * requirement for its drops.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class VanillaCreamBlockBlock extends Block {
	public VanillaCreamBlockBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).sound(SoundType.SNOW).strength(1f, 0.5f));
	}
}
