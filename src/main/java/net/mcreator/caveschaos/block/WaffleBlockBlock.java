/*
 * Block with bamboo-wood sounds, hardness 1 and blast resistance 3 that sets no tool requirement
 * for its drops.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WaffleBlockBlock extends Block {
	public WaffleBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.BAMBOO_WOOD).strength(1f, 3f));
	}
}
