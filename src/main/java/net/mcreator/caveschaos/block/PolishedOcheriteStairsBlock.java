/*
 * Stair block with hardness 1 and blast resistance 2 that drops only with the correct tool, built
 * on air's default state.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedOcheriteStairsBlock extends StairBlock {
	public PolishedOcheriteStairsBlock() {
		super(Blocks.AIR.defaultBlockState(),
				BlockBehaviour.Properties.of().strength(1f, 2f).requiresCorrectToolForDrops());
	}

	public float getExplosionResistance() {
		return 2f;
	}
}
