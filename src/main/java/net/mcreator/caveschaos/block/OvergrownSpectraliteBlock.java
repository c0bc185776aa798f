/*
 * A stone-like block with diamond map colour, deepslate sounds, hardness 3, blast resistance 5,
 * and drops only with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class OvergrownSpectraliteBlock extends Block {
	public OvergrownSpectraliteBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.DIAMOND).sound(SoundType.DEEPSLATE).strength(3.0F, 5.0F).requiresCorrectToolForDrops());
	}
}
