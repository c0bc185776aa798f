package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Fleshy artery segment; like a log it lies along the axis it was placed on, so tubes can run
 * across floors and walls.
 */
public class AorticTubeBlock extends RotatedPillarBlock {
	public AorticTubeBlock() {
		// Hardness 1.5 and blast resistance 6. Without the correct tool, breaking it drops
		// nothing.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.SLIME_BLOCK).strength(1.5F, 6.0F).requiresCorrectToolForDrops());
	}
}
