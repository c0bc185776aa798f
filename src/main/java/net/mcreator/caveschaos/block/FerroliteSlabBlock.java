/*
 * A slab with deepslate-tile sounds, hardness 3 and resistance 6, that drops only with the correct
 * tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;

public class FerroliteSlabBlock extends SlabBlock {
   public FerroliteSlabBlock() {
      super(Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(3.0F, 6.0F).requiresCorrectToolForDrops());
   }
}
