/*
 * A plain stone-like block with yellow map colour, calcite sounds, hardness 2, blast resistance 6,
 * and drops only with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class MeowstoneBlock extends Block {
	public MeowstoneBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).sound(SoundType.CALCITE).strength(2.0F, 6.0F).requiresCorrectToolForDrops());
	}
}
