/*
 * A pane-style bars block that uses copper-grate sounds and strength 1 for both hardness and blast
 * resistance.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OrnateRustyBarsBlock extends IronBarsBlock {
	public OrnateRustyBarsBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.COPPER_GRATE).strength(1.0F));
	}
}
