/*
 * Plain orange-mapped block with copper-bulb sounds, hardness 2 and blast resistance 3 that yields
 * drops only when mined with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class RustyDebrisBlock extends Block {
	public RustyDebrisBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).sound(SoundType.COPPER_BULB).strength(2f, 3f).requiresCorrectToolForDrops());
	}
}
