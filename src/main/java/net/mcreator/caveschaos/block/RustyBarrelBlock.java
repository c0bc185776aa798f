package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Decorative rusted metal barrel; it holds nothing and drops only with the correct tool.
 */
public class RustyBarrelBlock extends Block {
	public RustyBarrelBlock() {
		// 2.5 hardness and 6.0 blast resistance; it has no block entity, so nothing spills when it
		// breaks.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).sound(SoundType.COPPER).strength(2.5F, 6.0F).requiresCorrectToolForDrops());
	}
}
