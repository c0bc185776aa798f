/*
 * A stair block with hardness 2 that drops only with the correct tool; its base state is air.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OcheriteStairsBlock extends StairBlock {
	public OcheriteStairsBlock() {
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().strength(2.0F, 3.0F).requiresCorrectToolForDrops());
	}

	@Override
	public float getExplosionResistance() {
		return 3f;
	}
}
