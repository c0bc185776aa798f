/*
 * A slab with hardness 1 and blast resistance 2 that drops only with the correct tool, and no
 * custom sound.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedOcheriteSlabBlock extends SlabBlock {
    public PolishedOcheriteSlabBlock() {
        super(BlockBehaviour.Properties.of().strength(1.0F, 2.0F).requiresCorrectToolForDrops());
    }
}
