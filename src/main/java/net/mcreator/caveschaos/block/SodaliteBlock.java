/*
 * Plain cyan-mapped block with calcite sounds, hardness 2.2 and blast resistance 6 that yields
 * drops only when broken with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class SodaliteBlock extends Block {
	public SodaliteBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_CYAN).sound(SoundType.CALCITE).strength(2.2f, 6f).requiresCorrectToolForDrops());
	}
}
