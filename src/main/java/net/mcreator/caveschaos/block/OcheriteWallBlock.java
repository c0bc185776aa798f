package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Wall with the same colour and strength as the full ocherite block.
 */
public class OcheriteWallBlock extends WallBlock {
	public OcheriteWallBlock() {
		// 2.0 hardness and 3.0 blast resistance; broken without the correct tool, it drops
		// nothing.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(2.0F, 3.0F).requiresCorrectToolForDrops());
	}
}
